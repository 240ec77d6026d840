/*
 * A bottom-sheet dialog for choosing an amount range as a filter: the user picks one of three
 * preset ranges or types a start and end amount, and the result is passed to the `amount`
 * callback. Two text watchers keep each field prefixed with the currency string and parse its
 * digits into the `startAmount`/`endAmount` Long fields. `setEnabled` decides from those fields
 * and the field texts whether confirm is allowed. The companion functions hold the focus and click
 * handling; each receives the binding and the dialog and writes the dialog's private fields
 * directly. `initView` must register the watchers before it sets the default texts, so that the
 * defaults are prefixed and parsed too.
 */
package com.jalrevo.module.work.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.extension.hideKeyboard
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDialogOtherFilterBinding

class OtherFilterDialog(
    context: Context, private val defaultStartAmount: String,
    private val defaultSEndAmount: String,
    private val amount: (startAmount: String?, endAmount: String?) -> Unit
) :
    BaseBindingDialog<ModuleWorkDialogOtherFilterBinding>(context) {
    //筛选金额
    // 开始金额
    private var startAmount = 0L

    // 结束金额
    private var endAmount = 0L

    /**
     * The watchers are added before the default texts are set, so `setText(defaultStartAmount)`
     * already passes through normalisation and parsing.
     */
    override fun initView(binding: ModuleWorkDialogOtherFilterBinding) {
        setFull()
        binding.run {
            // All three preset views get the same listener argument 0; `onOptionClick` tells them
            // apart by the view itself.
            section1Tv.setOnClickListener(OtherFilterClickListener(binding, this@OtherFilterDialog, 0))
            section2Tv.setOnClickListener(OtherFilterClickListener(binding, this@OtherFilterDialog, 0))
            section3Tv.setOnClickListener(OtherFilterClickListener(binding, this@OtherFilterDialog, 0))
            startAmount.onFocusChangeListener = FocusChangeDispatcher(binding, this@OtherFilterDialog, 0)
            endAmount.onFocusChangeListener = FocusChangeDispatcher(binding, this@OtherFilterDialog, 1)

            startAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Each `setText` here re-enters this callback with the new text. The statements
                // after the branch then read the view's current text rather than `ss`, so they see
                // the normalised value.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { ss ->
                        if (ss.isEmpty()) return
                        // Text typed without the prefix gets it added in front, for example "5"
                        // becomes the prefix followed by "5".
                        if (!ss.startsWith(context.resources.getString(R.string.currency))) {
                            startAmount.setText(context.resources.getString(R.string.currency) + s)

                        } else if (ss.length >= 3 && ss.toString() .startsWith( context.resources.getString(R.string.currency) + "0")) {
                            startAmount.setText(
                                ss.toString().replace(
                                    context.resources.getString(R.string.currency) + "0",
                                    context.resources.getString(R.string.currency)
                                )
                            )
                        } else if (ss.startsWith(
                                context.resources.getString(R.string.currency)
                            ) && ss.length == 1
                        ) {
                            // A one-character text that starts with the prefix is emptied, so
                            // deleting the last digit also removes the prefix.
                            startAmount.setText("")
                        }
                        // Keeps the cursor at the end after a rewrite.
                        startAmount.setSelection(startAmount.length())
                        //解析
                        this@OtherFilterDialog.startAmount =
                            if (startAmount.text.length > 1) startAmount.text.toString().replace(
                                context.resources.getString(R.string.currency), ""
                            ).toLong() else 0L
                        // Recomputed on every edit, so the confirm state follows the parsed
                        // values.
                        setEnabled()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            endAmount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Rewrites this field with the same re-entrant scheme as the start watcher.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { ss ->
                        if (ss.isEmpty()) return
                        if (!ss.startsWith(context.resources.getString(R.string.currency))) {
                            endAmount.setText(context.resources.getString(R.string.currency) + s)

                        } else if (ss.length == 2 && ss.toString().startsWith(
                                context.resources.getString(
                                    R.string.currency
                                ) + "0"
                            )
                        ) {
                            endAmount.setText(
                               ""
                            )
                        } else if (ss.startsWith(
                                context.resources.getString(R.string.currency)
                            ) && ss.length == 1
                        ) {
                            endAmount.setText("")
                        }
                        endAmount.setSelection(endAmount.length())
                        //解析
                        this@OtherFilterDialog.endAmount =
                            if (endAmount.text.length > 1) endAmount.text.toString().replace(
                                context.resources.getString(R.string.currency), ""
                            ).toLong() else 0L
                        setEnabled()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            closeIv.setOnClickListener(ClickBlockListener(this@OtherFilterDialog))
            confirmTv.setOnClickListener(OtherFilterClickListener(binding, this@OtherFilterDialog, 2))

            startAmount.setText(defaultStartAmount)
            endAmount.setText(defaultSEndAmount)

            resetTv.setOnClickListener(OtherFilterClickListener(binding, this@OtherFilterDialog, 1))
        }
    }


    /**
     * Resets both parsed values and empties both fields. The watchers return early on empty text,
     * so the fields stay 0 until someone assigns them. Confirm is enabled unconditionally here,
     * which lets a preset be confirmed with empty fields.
     */
    private fun clear() {
        //清空输入框
        startAmount = 0;
        endAmount = 0;
        binding!!.run {
            startAmount.setText("")
            endAmount.setText("")
            startAmount.hideKeyboard()
            endAmount.hideKeyboard()
            root.clearFocus()
            root.isFocusable = true
            root.isFocusableInTouchMode = true
            confirmTv.isEnabled = true
        }

    }

    /**
     * Anchors the window to the bottom, removes the decor padding and stretches the width to the
     * screen.
     */
    private fun setFull() {
        window?.setGravity(Gravity.BOTTOM)
        // 设置全屏宽度

        // 去掉dialog默认的padding
        window?.decorView?.setPadding(0, 0, 0, 0);
        val lp = window?.attributes;
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度填满屏幕
        window?.attributes = lp;
    }

    /**
     * Confirm is enabled when both fields have text and start < end, or when exactly one field has
     * text. Start 5000 with end 3000 disables it, and two empty fields also disable it.
     */
    fun setEnabled() {
        binding!!.run {
            //结束金额不为空 开始金额不为空 开始金额小于结束金额
            confirmTv.isEnabled = (endAmount.text.isNotEmpty() && startAmount.text.isNotEmpty() && this@OtherFilterDialog.startAmount < this@OtherFilterDialog.endAmount)
                    //结束金额不为空 开始金额为空
                    || (endAmount.text.isNotEmpty() && (startAmount.text==null || startAmount.text.isEmpty()))
                    //结束金额为空 开始金额不为空
                    || (endAmount.text==null || endAmount.text.isEmpty()) && startAmount.text.isNotEmpty()
        }
    }

    override fun onCreateViewBinding(): ModuleWorkDialogOtherFilterBinding? {
        return ModuleWorkDialogOtherFilterBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun startAmountFocusChanged(
            binding: ModuleWorkDialogOtherFilterBinding,
            dialog: OtherFilterDialog,
            view: View,
            hasFocus: Boolean
        ) {
            // Focusing a field drops any preset highlight. An empty field is reset to 0, which
            // discards amounts a preset stored after `clear()`, and then confirm is re-evaluated.
            if (hasFocus) {
                binding.section1Tv.isSelected = false
                binding.section2Tv.isSelected = false
                binding.section3Tv.isSelected = false
                if (binding.startAmount.text.isEmpty()) {
                    dialog.startAmount = 0
                }
                if (binding.endAmount.text.isEmpty()) {
                    dialog.endAmount = 0
                }
                dialog.setEnabled()
            }
        }

        @JvmStatic
        fun endAmountFocusChanged(
            binding: ModuleWorkDialogOtherFilterBinding,
            dialog: OtherFilterDialog,
            view: View,
            hasFocus: Boolean
        ) {
            // Does the same as the start-field handler, so focusing either field has the same
            // effect.
            if (hasFocus) {
                binding.section1Tv.isSelected = false
                binding.section2Tv.isSelected = false
                binding.section3Tv.isSelected = false
                if (binding.startAmount.text.isEmpty()) {
                    dialog.startAmount = 0
                }
                if (binding.endAmount.text.isEmpty()) {
                    dialog.endAmount = 0
                }
                dialog.setEnabled()
            }
        }


        /** The three preset sections share this listener; the clicked view picks the preset. */
        @JvmStatic
        fun onOptionClick(binding: ModuleWorkDialogOtherFilterBinding, dialog: OtherFilterDialog, view: View) {
            // Any view other than the first two presets is handled as the third preset.
            when (view) {
                binding.section1Tv -> section1Selected(binding, dialog, view)
                binding.section2Tv -> section2Selected(binding, dialog, view)
                else -> section3Selected(binding, dialog, view)
            }
        }

        @JvmStatic
        fun onResetClick(binding: ModuleWorkDialogOtherFilterBinding, dialog: OtherFilterDialog, view: View) {
                // Clicks on this view are blocked for 2000 ms after a reset, which stops repeated
                // taps from firing the callback again.
                view.isClickable = false
                dialog.clear()
                //按钮置为未选择
                binding.section1Tv.isSelected = false
                binding.section2Tv.isSelected = false
                binding.section3Tv.isSelected = false
                //设置筛选金额
                dialog.amount(null, null)
                dialog.dismiss()
                view.postDelayed({
                    view.isClickable = true
                }, 2000)
        }

        @JvmStatic
        private fun section3Selected(binding: ModuleWorkDialogOtherFilterBinding, dialog: OtherFilterDialog, view: View) {
            binding.section1Tv.isSelected = false
            binding.section2Tv.isSelected = false
            binding.section3Tv.isSelected = true
            // `clear()` runs before the assignments, so the empty texts it sets cannot overwrite
            // the preset range of 30000 to 50000.
            dialog.clear()
            dialog.startAmount = 30000L
            dialog.endAmount = 50000L
        }

        @JvmStatic
        private fun section2Selected(

              binding: ModuleWorkDialogOtherFilterBinding, dialog: OtherFilterDialog, view: View
        ) {
            binding.section1Tv.isSelected = false
            binding.section2Tv.isSelected = true
            binding.section3Tv.isSelected = false
            // Follows the same order as the third preset, giving a range of 10000 to 30000.
            dialog.clear()
            dialog.startAmount = 10000L
            dialog.endAmount = 30000L
        }

        @JvmStatic
        private fun section1Selected(
              binding: ModuleWorkDialogOtherFilterBinding, dialog: OtherFilterDialog, view: View
        ) {
            binding.section1Tv.isSelected = true
            binding.section2Tv.isSelected = false
            binding.section3Tv.isSelected = false
            // Follows the same order, giving a range of 0 to 10000.
            dialog.clear()
            dialog.startAmount = 0L
            dialog.endAmount = 10000L
        }

        @JvmStatic
        fun closeDialog(dialog: OtherFilterDialog,view: View) {
            // Dismisses without invoking `amount`, so the previous filter is kept.
            dialog.dismiss()
        }

        @JvmStatic
        fun onConfirmClick(binding: ModuleWorkDialogOtherFilterBinding, dialog: OtherFilterDialog, view: View) {
            //回调
            if (dialog.endAmount == 0L) {
                // An end amount of 0 is reported as an empty string, meaning no upper bound. The
                // start amount is always sent as digits, so an empty start field is reported as
                // "0".
                dialog.amount(dialog.startAmount.toString(), "")
            } else {
                dialog.amount(dialog.startAmount.toString(), dialog.endAmount.toString())
            }
            dialog.dismiss()
        }
    }

}
