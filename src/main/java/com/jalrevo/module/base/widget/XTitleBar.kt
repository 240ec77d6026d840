/*
 * Builds a title bar view that reads its options from XML attributes and applies them once
 * inflation finishes. `init` fills the attribute fields, and `initView` reads them.
 * `onFinishInflate` inflates the child layout into this view, stores it in `binding`, and then
 * runs `initView` to set the status-bar spacing and styling, the left icon and text, and a default
 * left-button listener. Every public setter works through `binding`, so calls made before
 * `onFinishInflate` change nothing.
 */
package com.jalrevo.module.base.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseTitleBarBinding
import statusbar.StatusBarUtil

class XTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Read from attributes in init; when false, initView sizes the status placeholder view to the
     * status bar height.
     */
    private var fitsSystemWindow = false
    private var darkMode = true
    private var leftIconId = R.drawable.module_base_title_back
    private var leftText: String? = null
    var binding: ModuleBaseTitleBarBinding? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.XTitleBar)
        fitsSystemWindow = ta.getBoolean(R.styleable.XTitleBar_fitsSystemWindows, false)
        darkMode = ta.getBoolean(R.styleable.XTitleBar_darkMode, true)
        // Keeps the built-in back icon when the attribute is absent.
        leftIconId = ta.getResourceId(R.styleable.XTitleBar_left_icon, leftIconId)
        leftText = ta.getString(R.styleable.XTitleBar_left_text)
        ta.recycle()
    }

    private fun initView(context: Context) {
        if (!fitsSystemWindow) {
            // Make the placeholder view as tall as the system status bar.
            val params = binding?.vStatusBar?.layoutParams
            params?.height = StatusBarUtil.getStatusBarHeight(context)
            binding?.vStatusBar?.layoutParams = params
        }
        // Precondition: the view's context must be an Activity, or this cast throws
        // ClassCastException.
        val activity = context as Activity
        val alpha = 0
        StatusBarUtil.setStatusBarColor(activity, alpha)
        if (darkMode) {
            StatusBarUtil.setDarkMode(activity)
        }
        // Null or empty text leaves the left text view at its layout's default visibility.
        if (!leftText.isNullOrEmpty()) {
            binding?.leftTitleText?.let {
                it.text = leftText
                it.visibility = View.VISIBLE
            }
        }

        binding?.leftIcon?.setImageResource(leftIconId)

        // Default left listener; setLeftClickListener replaces it, because a view holds only one
        // click listener.
        binding?.leftBtn?.setOnClickListener(ClickBlockListener(context))
    }

    companion object {
        /**
         * Requires an AppCompatActivity context; any other context makes the cast throw.
         */
        @JvmStatic
        fun onBackClick(context: Context, view: View?) {
            (context as AppCompatActivity).onBackPressed()
        }
    }

    fun getStatusView(): View? {
        return binding?.vStatusBar
    }

    fun hideLeft() {
        binding?.leftBtn?.visibility = View.GONE
    }

    fun hideRightIcon() {
        binding?.ivRight?.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToParent true, the layout's views are added to this bar; initView must come
        // after this line because it reads binding.
        binding = ModuleBaseTitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context)
    }

    fun setLeftClickListener(action: () -> Unit) {
        binding?.leftBtn?.setOnClickListener { action() }
    }

    fun setLeftTitle(titleTxt: String) {
        binding?.leftTitleText?.let {
            it.text = titleTxt
            it.visibility = View.VISIBLE
        }
    }

    fun setMiddleTitle(titleTxt: String) {
        binding?.middleTitleText?.let {
            it.text = titleTxt
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the right text and sets its listener in one call; setRightText and setRightTitle set
     * the same view without a listener.
     */
    fun setRightClickListener(text: String, action: () -> Unit) {
        binding?.tvRight?.visibility = View.VISIBLE
        binding?.tvRight?.text = text
        binding?.tvRight?.setOnClickListener { action() }
    }

    /**
     * Shows the right icon and sets both its image and its listener.
     */
    fun setRightIcon(resId: Int, action: () -> Unit) {
        binding?.ivRight?.visibility = View.VISIBLE
        binding?.ivRight?.setImageResource(resId)
        binding?.ivRight?.setOnClickListener { action() }
    }

    fun setRightText(text: String) {
        binding?.tvRight?.visibility = View.VISIBLE
        binding?.tvRight?.text = text
    }

    fun setRightTextColor(color: Int) {
        binding?.tvRight?.setTextColor(color)
    }

    fun setRightTitle(text: String) {
        binding?.tvRight?.visibility = View.VISIBLE
        binding?.tvRight?.text = text
    }

    fun updateRightDrawable(drawable: Drawable) {
        binding?.tvRight?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * False uses GONE, so the right text also stops taking layout space.
     */
    fun updateRightText(visiable: Boolean) {
        binding?.tvRight?.visibility = if (visiable) View.VISIBLE else View.GONE
    }
}
