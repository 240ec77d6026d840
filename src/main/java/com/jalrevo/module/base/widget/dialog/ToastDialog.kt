/*
 * Shows a centered, full-width dialog with an optional title, a tip and one confirm button. isBack
 * stops outside touches and the back key from closing it; confirming runs the callback, then
 * dismisses.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jalrevo.module.base.databinding.ModuleBaseDialogToastLayoutBinding

/**
 * 提示弹窗：标题、提示文案和确认按钮
 */

class ToastDialog(
    context: Context,
    private val tip: String?,
    private val title: String?,
    private val isBack: Boolean = false,
    private val confirmAction: (() -> Unit)? = null
) : BaseBindingDialog<ModuleBaseDialogToastLayoutBinding>(context) {

    /**
     * Zero decor padding plus a MATCH_PARENT width lets the content span the screen; with no
     * window every step is skipped.
     */
    private fun setFull() {
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = lp
    }

    override fun initView(binding: ModuleBaseDialogToastLayoutBinding) {
        if (isBack) {
            setCanceledOnTouchOutside(false)//点击背景不关闭
            setCancelable(false)
        }
        setFull()
        if (!title.isNullOrEmpty()) {
            binding.titleTv.text = title
            binding.titleTv.visibility = View.VISIBLE
        } else {
            binding.titleTv.visibility = View.GONE
        }
        // An empty or null tip leaves textTv with whatever text the layout gives it.
        if (!tip.isNullOrEmpty()) {
            binding.textTv.text = tip
        }
        binding.confirmTv.setOnClickListener {
            // Blocks clicks on this view for 2000 ms after a tap, so quick repeat taps cannot run
            // confirmAction twice.
            it.isClickable = false
            confirmAction?.invoke()
            dismiss()
            it.postDelayed({
                it.isClickable = true
            }, 2000)
        }
    }

    override fun onCreateViewBinding(): ModuleBaseDialogToastLayoutBinding {
        return ModuleBaseDialogToastLayoutBinding.inflate(layoutInflater)
    }
}
