/*
 * A bottom-sheet dialog that shows one wheel of item names and passes the chosen index to
 * positiveAction. Callers fill data, title and the starting index through the setters or the
 * nested Builder. initView then reads those fields, fills the wheel and wires the close and
 * confirm buttons. The setters only change fields, so they must run before initView does.
 */
package com.jalrevo.lib.widget.picker

import com.jalrevo.module.base.extension.singleClick
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalrevo.lib.widget.R
import com.jalrevo.lib.widget.databinding.LibWidgetDialogPickerBinding
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.lib.ui.picker.picker.interfac.IPickerItem
import screen.ScreenUtil

/**
 * @param positiveAction receives the selected index; the only way for callers to get the selected item
 */
open class XPickerDialog(
    context: Context,
    private var positiveAction: ((Int) -> Unit)? = null
) : BaseBindingDialog<LibWidgetDialogPickerBinding>(context) {

    private val TAG = "XDatePicker"


    private var data: List<IPickerItem>? = null // 数据

    private var title: String? = null // 标题

    private var selectedIndex: Int = 0

    fun setData(data: List<IPickerItem>? = null) {
        this.data = data
    }

    fun setDateTitle(title: String?) {
        this.title = title
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    override fun onCreateViewBinding(): LibWidgetDialogPickerBinding? =
        LibWidgetDialogPickerBinding.inflate(layoutInflater)

    /**
     * Pins the window to the bottom at full screen width with wrap-content height, then fills the
     * views from the stored fields.
     */
    override fun initView(binding: LibWidgetDialogPickerBinding) {
        setContentView(binding.root)
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialog_bottom_in_out)
            attributes = attributes.apply {
                width = ScreenUtil.getScreenWidth(context)
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }

        // A null title leaves the layout's own text in place.
        title?.let { binding.tvTitle.text = it }
        binding.ivClose.apply {
            singleClick { dismiss() }
        }
        // Only each item's itemName reaches the wheel, so the callback gets a position that the
        // caller maps back into its list; a null data list gives an empty wheel.
        val texts: MutableList<String> = ArrayList()
        data?.forEach { texts.add(it.itemName) }
        binding.vPicker.setData({ texts })
        binding.vPicker.oneWheelView.currentItem = selectedIndex

        fun dialogPositiveAction(positionIndex: Int) {
            positiveAction?.invoke(positionIndex)
            dismiss()
        }
        // The wheel's row is read at click time. For example, with three items and the third
        // showing, the callback gets 2 and the dialog is then dismissed.
        binding.tvPositive.singleClick {
            val positionIndex = binding.vPicker.oneWheelView.currentItem
            dialogPositiveAction(positionIndex)
        }
    }

    class Builder (private val context: Context) {
        companion object {
            /**
             * The Fragment form uses requireContext, which throws if the fragment is not attached.
             */
            fun Fragment.xPicker(block: Builder.() -> Unit): XPickerDialog = Builder(requireContext()).apply(block).build()
            fun AppCompatActivity.xPicker(block: Builder.() -> Unit): XPickerDialog = Builder(this).apply(block).build()
        }
        // 标题
        var title: String? = null
        // 列表
        var data: List<IPickerItem>? = null
        var selectedIndex: Int = 0
        // 确认事件
        var positiveAction: ((Int) -> Unit)? = null

        fun build() = create()

        /**
         * Builder properties are copied onto the new dialog through the setters, so they reach
         * initView the same way direct setter calls would.
         */
        fun create(): XPickerDialog = XPickerDialog(context, positiveAction).apply {
            setData(this@Builder.data)
            setDateTitle(this@Builder.title)
            setSelectedIndex(this@Builder.selectedIndex)
        }
    }
}
