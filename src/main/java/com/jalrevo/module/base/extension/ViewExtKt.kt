/*
 * Extension helpers for Android views: deferred work after measuring, click and long-click wiring,
 * debounced clicks, showing and hiding the soft keyboard, string lookup and drawing a view into a
 * bitmap. Each function acts only on its receiver view and shares no state. The debounced clicks
 * rely on the view's own clickable flag and its message queue to re-enable it.
 */
package com.jalrevo.module.base.extension

import app.ui.click.ClickListener
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Runs [f] once, as soon as the view has a non-zero measured size.
 */
fun <T : View> T.afterMeasured(f: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before calling f, so f cannot run a second time even if
                // it triggers another layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun <T : View> T.click(block: (T) -> Unit) = setOnClickListener(ClickListener(block, 1))

val View.bitmap: Bitmap
    get() {
        // The bitmap takes the view's current width and height, and createBitmap throws on a zero
        // size, so call this only after layout, for example from afterMeasured.
        val returnedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        draw(canvas)
        canvas.save()
        return returnedBitmap
    }

fun View.getString(id: Int): String {
    return resources.getString(id)
}

/**
 * Returns the result of hideSoftInputFromWindow, or false if a RuntimeException is thrown.
 */
fun View.hideKeyboard() = try {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
} catch (e: RuntimeException) {
    false
}

fun <T : View> T.longClick(block: (T) -> Boolean) =
    setOnLongClickListener { block(it as T) }

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        // Focus is requested before showSoftInput so that the view is focused when the keyboard
        // targets it.
        this@showKeyboard.requestFocus()
        showSoftInput(this@showKeyboard, 0)
    }
}

/**
 * Makes the view unclickable for [delayMillis] after each click.
 */
fun View.singleClick(delayMillis: Long = 2000, onClick: (View) -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clearing clickable before onClick runs blocks touch clicks until the posted runnable
            // sets it back after delayMillis, which is 2000 ms by default.
            this@singleClick.isClickable = false
            onClick.invoke(this@singleClick)
            this@singleClick.postDelayed(object : Runnable {
                override fun run() {
                    this@singleClick.isClickable = true
                }
            }, delayMillis)
        }
    })
}

/**
 * Same debounce with a fixed 2000 ms delay; a null listener still disables clicks for that period.
 */
fun View.singleClick(listener: View.OnClickListener?) {
    this.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            this@singleClick.isClickable = false
            listener?.onClick(this@singleClick)
            this@singleClick.postDelayed(object : Runnable {
                override fun run() {
                    this@singleClick.isClickable = true
                }
            }, 2000)
        }
    })
}
