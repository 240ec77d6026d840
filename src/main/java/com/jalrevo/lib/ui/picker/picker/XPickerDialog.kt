/*
 * Shows a single-column wheel picker in a dialog and reports the confirmed row index. Builder
 * gathers the title, items, starting index and callback, and create passes them in through the
 * setters. The setters only store values, which initView reads when it inflates the picker into
 * the container, fills the wheel with item names and wires the positive button.
 */
package com.jalrevo.lib.ui.picker.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.lib.ui.databinding.LibUiLayoutPickerBinding
import com.jalrevo.lib.ui.picker.picker.interfac.IPickerItem

open class XPickerDialog(context: Context, private val positiveAction: ((selectedIndex: Int) -> Unit)? = null) : BasePickerDialog(context) {
    /**
     * Assigned only in initView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pickerBinding: LibUiLayoutPickerBinding

    private var data: List<IPickerItem>? = null

    /**
     * Defaults to 0, so the wheel starts on the first row unless changed.
     */
    private var selectedIndex: Int = 0

    fun setData(data: List<IPickerItem>?) {
        this.data = data
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    override fun initView(binding: LibUiDialogPickerContainerBinding) {
        super.initView(binding)
        pickerBinding = LibUiLayoutPickerBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        binding.flContainer.addView(pickerBinding.vPicker)

        // Invokes the callback, if any, with the chosen row and then dismisses the dialog. A null
        // callback just dismisses.
        val dialogPositiveAction = { position: Int ->
            positiveAction?.invoke(position)
            dismiss()
        }

        val tvPositive = binding.lyButton.tvPositive
        // The button stays unclickable for 2 seconds after a tap to ignore repeated taps
        tvPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvPositive.isClickable = false
                val currentItem: Int = pickerBinding.vPicker.oneWheelView.currentItem
                dialogPositiveAction(currentItem)
                dismiss()
                tvPositive.postDelayed(Runnable { tvPositive.isClickable = true }, 2000L)
            }
        })

        // Names are added in list order, so a wheel row index equals the item's position in data.
        // For example, with items A, B, C and selectedIndex 1, the wheel opens on B and confirming
        // passes 1. Null data yields an empty wheel.
        val disPlayData: MutableList<String> = arrayListOf()
        data?.forEach {
            disPlayData.add(it.itemName)
        }
        pickerBinding.vPicker.setData({ disPlayData })
        pickerBinding.vPicker.oneWheelView.setCurrentItem(selectedIndex)
        // Reads the wheel's current row at tap time rather than the initial selectedIndex.
        tvPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                tvPositive.isClickable = false
                val currentItem: Int = pickerBinding.vPicker.oneWheelView.currentItem
                dialogPositiveAction(currentItem)
                tvPositive.postDelayed(Runnable { tvPositive.isClickable = true }, 2000L)
            }
        })
    }

    override fun onCreateViewBinding(): LibUiDialogPickerContainerBinding? {
        return LibUiDialogPickerContainerBinding.inflate(
            layoutInflater
        )
    }

    class Builder(private val context: Context) {
        var title: String? = null
        var positiveAction: ((selectedIndex: Int) -> Unit)? = null
        var data: List<IPickerItem>? = null
        var selectedIndex: Int = 0

        /**
         * Builds the dialog with the callback, then copies data, title and starting index into it.
         * Nothing here shows it.
         */
        fun create(): XPickerDialog {
            return XPickerDialog(context, positiveAction).also {
                it.setData(this.data)
                it.setDateTitle(title)
                it.setSelectedIndex(selectedIndex)
            }
        }

        fun build(): XPickerDialog {
            return create()
        }

        companion object{
            fun AppCompatActivity.xPicker(
                block: Builder.() -> Unit
            ): XPickerDialog {
                return Builder(this).apply {
                    block()
                }.build()
            }

            /**
             * requireContext throws if the fragment is not attached to a context.
             */
            fun Fragment.xPicker(
                block: Builder.() -> Unit
            ): XPickerDialog {
                return Builder(this.requireContext()).apply {
                    block()
                }.build()
            }
        }
    }
}
