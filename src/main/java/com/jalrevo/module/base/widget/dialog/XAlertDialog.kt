/*
 * Configurable alert dialog with a title, a message, optional positive and negative buttons and a
 * close icon. Callers fill it through the nested Builder, whose only public exit is show(): it
 * copies every collected value into the dialog's private fields with the setters, shows the
 * dialog, then widens its window. initView reads those fields and wires the views, so a setter or
 * flag change must happen before that hook runs to be visible. Every click handler defined here
 * dismisses first, then calls the matching listener if one was set.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseAlertDialogBinding
import screen.ScreenUtil

/**
 * 通用 AlertDialog
 */
class XAlertDialog(context: Context) :
    BaseBindingDialog<ModuleBaseAlertDialogBinding>(context) {
    /**
     * 对话框消息内容
     */
    private var mMessage: CharSequence? = null

    /**
     * 对话框标题
     */
    private var mTitle: String? = null

    /**
     * 正向按钮文本
     */
    private var mPositiveButton: String? = null

    /**
     * 正向按钮文本大小
     */
    private var mPositiveTxtSize = -1f

    /**
     * 反向按钮文本
     */
    private var mNegativeButton: String? = null

    /**
     * 反向按钮文字大小
     */
    private var mNegativeTxtSize = -1f

    /**
     * 设置正向按钮监听
     */
    private var mPositiveButtonListener: View.OnClickListener? = null

    /**
     * 设置反向按钮监听
     */
    private var mNegativeButtonListener: View.OnClickListener? = null

    /**
     * 设置关闭按钮监听
     */
    private var mCloseListener: View.OnClickListener? = null

    /**
     * 是否隐藏关闭按钮
     */
    var hideCloseImg: Boolean = false

    /**
     * 是否隐藏中间文案
     */
    var hideMsg: Boolean = false

    /**
     * 设置文案Gravity
     */
    private var mMessageGravity: Int = 0

    /**
     * Keeps the close icon in step with cancelability: setCancelable(false) hides it, true shows
     * it. hideCloseImg is also a public var that Builder.create assigns directly, so whichever
     * write comes last before initView decides the icon.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        hideCloseImg = !flag
    }

    fun setCloseListener(mCloseListener: View.OnClickListener?) {
        this.mCloseListener = mCloseListener
    }

    fun setMessage(mMessage: CharSequence?) {
        this.mMessage = mMessage
    }

    fun setMessageGravity(mMessageGravity: Int) {
        this.mMessageGravity = mMessageGravity
    }

    fun setNegativeButton(mNegativeButton: String?) {
        this.mNegativeButton = mNegativeButton
    }

    fun setNegativeButtonListener(mNegativeButtonListener: View.OnClickListener?) {
        this.mNegativeButtonListener = mNegativeButtonListener
    }

    fun setNegativeTxtSize(mNegativeTxtSize: Float) {
        this.mNegativeTxtSize = mNegativeTxtSize
    }

    fun setPositiveButton(mPositiveButton: String?) {
        this.mPositiveButton = mPositiveButton
    }

    fun setPositiveButtonListener(mPositiveButtonListener: View.OnClickListener?) {
        this.mPositiveButtonListener = mPositiveButtonListener
    }

    fun setPositiveTxtSize(mPositiveTxtSize: Float) {
        this.mPositiveTxtSize = mPositiveTxtSize
    }

    fun setTitle(mTitle: String?) {
        this.mTitle = mTitle
    }

    /**
     * Texts, sizes and visibility are copied into the views here; the listeners, by contrast, are
     * read only when a click happens, so they can still be replaced afterwards.
     */
    override fun initView(binding: ModuleBaseAlertDialogBinding) {
        binding.imageViewClose.setOnClickListener(DialogClickListener(this, 0))
        binding.tvMessage.text = mMessage
        // Zero is the unset marker and equals Gravity.NO_GRAVITY, so an explicit 0 always becomes
        // CENTER_HORIZONTAL; the default is also written back into the field.
        if (mMessageGravity == 0) {
            mMessageGravity = Gravity.CENTER_HORIZONTAL
        }
        binding.tvMessage.gravity = mMessageGravity
        binding.tvTitle.text = mTitle

        // INVISIBLE keeps the close icon's space in the layout, while a hidden message uses GONE
        // and gives up its space.
        binding.imageViewClose.visibility = if (hideCloseImg) View.INVISIBLE else View.VISIBLE
        binding.tvMessage.visibility = if (hideMsg) View.GONE else View.VISIBLE

        // TextUtils.isEmpty treats null and "" alike, so either leaves the button hidden. Both
        // empty branches hide viewGap, so the gap keeps its layout visibility only when both
        // buttons have text.
        if (TextUtils.isEmpty(mPositiveButton)) {
            binding.textViewOk.visibility = View.GONE
            binding.viewGap.visibility = View.GONE
        } else {
            binding.textViewOk.visibility = View.VISIBLE

            // -1f is the unset marker; any other value, even 0, replaces the layout's size and is
            // taken in sp by the textSize setter. Example: setPositiveTxtSize(16f) gives a 16sp
            // label.
            if (mPositiveTxtSize != -1f) binding.textViewOk.textSize = mPositiveTxtSize
            binding.textViewOk.text = mPositiveButton
            binding.textViewOk.setOnClickListener(ClickBlockListener(this))
        }

        if (TextUtils.isEmpty(mNegativeButton)) {
            binding.textViewCancel.visibility = View.GONE
            binding.viewGap.visibility = View.GONE
        } else {
            binding.textViewCancel.visibility = View.VISIBLE

            if (mNegativeTxtSize != -1f) binding.textViewCancel.textSize = mNegativeTxtSize
            binding.textViewCancel.text = mNegativeButton
            // Dismisses before notifying, so the listener runs after dismiss() has been called and
            // receives the clicked view.
            binding.textViewCancel.setOnClickListener {
                dismiss()
                mNegativeButtonListener?.onClick(it)
            }
        }

        // 两个按钮都没有时，显示默认的取消按钮
        if (TextUtils.isEmpty(mPositiveButton) && TextUtils.isEmpty(mNegativeButton)) {
            // Fallback for a dialog with neither button text: the cancel view gets the default
            // negative label and its own click listener, since the else-branch above never ran;
            // viewGap stays hidden from both empty branches.
            binding.textViewCancel.visibility = View.VISIBLE
            if (mNegativeTxtSize != -1f) {
                binding.textViewCancel.textSize = mNegativeTxtSize
            }
            binding.textViewCancel.setText(R.string.dialog_negative_btn)
            binding.textViewCancel.setOnClickListener(DialogClickListener(this, 1))
        }
    }

    /**
     * Dismisses, then forwards to the listener from setCloseListener; view may be null and is
     * passed on unchanged.
     */
    fun handleCloseClick(view: View?) {
        dismiss()
        mCloseListener?.onClick(view)
    }

    /**
     * Only dismisses; no listener is consulted and view is ignored.
     */
    fun handleDefaultCancelClick(view: View?) {
        dismiss()
    }

    /**
     * Dismisses, then calls the listener from setPositiveButtonListener, which is read here at
     * click time.
     */
    fun handlePositiveClick(view: View?) {
        dismiss()
        mPositiveButtonListener?.onClick(view)
    }

    /**
     * Collects settings with the same defaults as the dialog (-1f sizes, gravity 0, both hide
     * flags false) and returns itself from each setter for chaining. Values are copied into a
     * dialog only when show() runs, so each show() call builds a new dialog from the current
     * settings.
     */
    class Builder(private val mContext: Context) {
        private var mMessage: CharSequence? = null
        private var mTitle: String? = null
        private var mPositiveButton: String? = null
        private var mPositiveTxtSize = -1f
        private var mNegativeButton: String? = null
        private var mNegativeTxtSize = -1f
        private var mPositiveButtonListener: View.OnClickListener? = null
        private var mNegativeButtonListener: View.OnClickListener? = null
        private var mCloseButtonListener: View.OnClickListener? = null
        private var hideCloseImg = false
        private var hideMsg = false
        private var mMessageGravity = 0
        fun setMessage(message: String): Builder {
            mMessage = message
            return this
        }

        fun setTitle(title: String): Builder {
            mTitle = title
            return this
        }

        fun setMessage(@StringRes message: Int): Builder {
            mMessage = mContext.getString(message)
            return this
        }

        fun setMessage(message: CharSequence): Builder {
            mMessage = message
            return this
        }

        fun setTitle(@StringRes title: Int): Builder {
            mTitle = mContext.getString(title)
            return this
        }

        /**
         * Single-argument forms pass a null listener, so setPositiveButton("OK") after
         * setPositiveButton("OK", l) drops l.
         */
        fun setPositiveButton(value: String): Builder {
            return setPositiveButton(value, null)
        }

        fun setPositiveButton(value: String, listener: View.OnClickListener?): Builder {
            mPositiveButton = value
            mPositiveButtonListener = listener
            return this
        }

        fun setPositiveButton(@StringRes value: Int): Builder {
            return setPositiveButton(value, null)
        }

        fun setPositiveButton(
            @StringRes value: Int, listener: View.OnClickListener?
        ): Builder {
            mPositiveButton = mContext.getString(value)
            mPositiveButtonListener = listener
            return this
        }

        /**
         * As with the positive forms, this resets the negative listener to null.
         */
        fun setNegativeButton(value: String): Builder {
            return setNegativeButton(value, null)
        }

        fun setNegativeButton(value: String, listener: View.OnClickListener?): Builder {
            mNegativeButton = value
            mNegativeButtonListener = listener
            return this
        }

        fun setNegativeButton(@StringRes value: Int): Builder {
            return setNegativeButton(value, null)
        }

        fun setNegativeButton(
            @StringRes value: Int, listener: View.OnClickListener?
        ): Builder {
            mNegativeButton = mContext.getString(value)
            mNegativeButtonListener = listener
            return this
        }

        fun setCloseButtonListener(listener: View.OnClickListener): Builder {
            mCloseButtonListener = listener
            return this
        }

        fun setHideCloseImg(hideCloseImg: Boolean): Builder {
            this.hideCloseImg = hideCloseImg
            return this
        }

        fun setHideMsg(hideMsg: Boolean): Builder {
            this.hideMsg = hideMsg
            return this
        }

        fun setMessageGravity(mMessageGravity: Int): Builder {
            this.mMessageGravity = mMessageGravity
            return this
        }

        fun setPositiveTxtSize(positiveTxtSize: Float): Builder {
            mPositiveTxtSize = positiveTxtSize
            return this
        }

        fun setNegativeTxtSize(negativeTxtSize: Float): Builder {
            mNegativeTxtSize = negativeTxtSize
            return this
        }

        /**
         * Private, so show() is the only way out of the Builder. hideCloseImg is assigned directly
         * and setCancelable is never called here, so the dialog keeps its default cancelability
         * while the icon follows the Builder flag.
         */
        private fun create(): XAlertDialog {
            val dialog = XAlertDialog(mContext)
            dialog.setMessage(mMessage)
            dialog.setTitle(mTitle)
            dialog.setNegativeButton(mNegativeButton)
            dialog.setPositiveButton(mPositiveButton)
            dialog.setNegativeTxtSize(mNegativeTxtSize)
            dialog.setPositiveTxtSize(mPositiveTxtSize)
            dialog.setNegativeButtonListener(mNegativeButtonListener)
            dialog.setPositiveButtonListener(mPositiveButtonListener)
            dialog.setCloseListener(mCloseButtonListener)
            dialog.hideCloseImg = hideCloseImg
            dialog.hideMsg = hideMsg
            dialog.setMessageGravity(mMessageGravity)
            return dialog
        }

        /**
         * Shows first, then resizes: the window attributes are fetched from the shown dialog,
         * given a new width and assigned back so the window applies them. The shown dialog is
         * returned to the caller.
         */
        fun show(): XAlertDialog {
            val dialog = create()
            dialog.show()
            val window = dialog.window
            val lp = window?.attributes
            // Width is 91.6% of the value ScreenUtil.getScreenWidth returns, truncated by toInt():
            // for 1080 that is 989.28, stored as 989. Height is left as it was.
            lp?.width = (ScreenUtil.getScreenWidth(mContext) * .916f).toInt()
            window?.attributes = lp
            return dialog
        }
    }
}
