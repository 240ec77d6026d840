package com.jalrevo.lib.webview.container

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * The thin load bar above the page: [progress] (0..100) of the width in a gradient from the start
 * to the end colour. [startAnimation] moves it on by itself while the page loads (up to 90) or to
 * the end, after which it hides.
 */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    @JvmField var barHeight: Int = dpToPx(3)
    @JvmField var showing: Boolean = false
    @JvmField var progress: Int = 0

    private var startColor = 0xFF2F80ED.toInt()
    private var endColor = 0xFF2F80ED.toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null

    fun setColor(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25 + 0.5, which gives 8 px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /** Moves the bar on by itself: to 90 while loading, or to 100 and then hides when [finished]. */
    fun startAnimation(finished: Boolean) {
        // Only one run at a time. A new run starts from the current progress.
        animator?.cancel()
        // Loading runs stop at 90, so the bar never looks full before the page finishes.
        val target = if (finished) 100 else 90
        animator = ValueAnimator.ofInt(progress, target).apply {
            duration = if (finished) 300L else 8000L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Int
                invalidate()
                // Only a finishing run hides the bar, once it reaches 100.
                if (finished && progress >= 100) {
                    showing = false
                    visibility = GONE
                }
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops updates once the view has left the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // A width of 1080 at progress 40 draws to 432 px.
        val right = width * progress.coerceIn(0, 100) / 100f
        // The gradient spans only the drawn part, so both colours show at any progress. The 1 px
        // minimum keeps its two points apart at 0.
        paint.shader = LinearGradient(0f, 0f, right.coerceAtLeast(1f), 0f, startColor, endColor, Shader.TileMode.CLAMP)
        canvas.drawRect(0f, 0f, right, height.toFloat(), paint)
    }
}
