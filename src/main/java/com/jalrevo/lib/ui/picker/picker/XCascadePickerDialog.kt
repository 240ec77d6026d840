/*
 * Shows a picker dialog with one, two or three cascading wheels, built from a tree of PickerItem
 * whose childList feeds each next wheel. Builder collects data, title, start positions and
 * callbacks, and create() copies them onto the dialog. initView later inflates the cascade layout
 * into the container, picks the wheel count from how deeply the first item is nested, and hands
 * the picker lambdas that read data at call time. On confirm it reports the wheel positions to the
 * callbacks and dismisses. After a tap the confirm button ignores clicks for 2000 ms.
 */
package com.jalrevo.lib.ui.picker.picker

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.lib.ui.databinding.LibUiLayoutPickerCascadeBinding
import picker.PickerItem

open class XCascadePickerDialog(context: Context) : BasePickerDialog(context) {
    /**
     * Stays null until initView runs, so setCurrent before then only stores the values.
     */
    private var pickerBinding: LibUiLayoutPickerCascadeBinding? = null

    @Deprecated("This callback has been discarded, please use positiveActionThree")
    private var positiveAction: ((first: Int, second: Int) -> Unit)? = null

    private var positiveActionThree: ((first: Int, second: Int, third: Int) -> Unit)? = null
    private var data: List<PickerItem>? = mutableListOf()
    private var selectedIndex = 0
    /**
     * Start positions forwarded to the picker as they are, nulls included, in setCurrent and again
     * in initView.
     */
    var oneCurrent: Int? = null
    var towCurrent: Int? = null
    var threeCurrent: Int? = null

    var cancelAction: (() -> Unit)? = null

    /**
     * True only for a non-empty list whose first item has no children. Null data gives false, and
     * later items are never checked.
     */
    private fun hasPrimaryData(): Boolean {
        return data?.run {
            isNotEmpty() &&
                    firstOrNull()?.childList.isNullOrEmpty() &&
                    firstOrNull()?.childList?.firstOrNull()?.childList.isNullOrEmpty()
        } ?: false
    }

    /**
     * Example: [A(children [B])] with B childless picks two wheels here.
     */
    private fun hasSecondaryData(): Boolean {
        return data?.run {
            isNotEmpty() && !firstOrNull()?.childList.isNullOrEmpty() &&
                    firstOrNull()?.childList?.firstOrNull()?.childList.isNullOrEmpty()
        } ?: false
    }

    /**
     * Decided only by the first item's first child, so [A([B([C])]), D] gives three wheels even
     * though D has no children.
     */
    private fun hasTertiaryData(): Boolean {
        return data?.run {
            isNotEmpty() && !firstOrNull()?.childList.isNullOrEmpty() &&
                    !firstOrNull()?.childList?.firstOrNull()?.childList.isNullOrEmpty()
        } ?: false
    }

    fun setData(data: List<PickerItem>? = null) {
        this.data = data
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    /**
     * Stores the positions for initView and, if the view already exists, also applies them at
     * once.
     */
    fun setCurrent(oneCurrent: Int?, towCurrent: Int?, threeCurrent: Int?) {
        this.oneCurrent = oneCurrent
        this.towCurrent = towCurrent
        this.threeCurrent = threeCurrent
        pickerBinding?.vPicker?.setCurrent(oneCurrent, towCurrent, threeCurrent)
    }

    private fun primaryDataSequence(): (() -> List<PickerItem>) {
        return { data ?: emptyList() }
    }

    /**
     * Reads data when called, so an index past the end yields an empty list: with 3 items, one = 5
     * gives emptyList().
     */
    private fun secondaryDataSequence(): ((one: Int) -> List<PickerItem>) {
        return { one -> data?.getOrNull(one)?.childList ?: emptyList() }
    }

    private fun tertiaryDataSequence(): ((one: Int, tow: Int) -> List<PickerItem>) {
        return { one, tow -> data?.getOrNull(one)?.childList?.getOrNull(tow)?.childList ?: emptyList() }
    }

    private fun bindData() {
        pickerBinding?.vPicker?.setDataSequence(primaryDataSequence(), secondaryDataSequence(), tertiaryDataSequence())
    }

    override fun initView(binding: LibUiDialogPickerContainerBinding) {
        super.initView(binding)
        // Inflated without a parent and then added to flContainer by hand.
        pickerBinding = LibUiLayoutPickerCascadeBinding.inflate(LayoutInflater.from(context), null, false)
        binding.flContainer.addView(pickerBinding?.vPicker)

        // The number of wheels follows how deeply the first item is nested.
        if (hasTertiaryData()) {
            // Same bounds checks as tertiaryDataSequence. With 2 items, one = 2 fails size > one
            // and returns an empty list instead of throwing.
            pickerBinding?.vPicker?.setDataSequence({
                data ?: emptyList()
            }, { one ->
                if ((data?.size ?: 0) > one) data?.get(one)?.childList ?: emptyList() else emptyList()
            }, { one, two ->
                if ((data?.size ?: 0) > one && (data?.get(one)?.childList?.size ?: 0) > two) {
                    data?.get(one)?.childList?.get(two)?.childList ?: emptyList()
                } else {
                    emptyList()
                }
            })
        } else if (hasSecondaryData()) {
            pickerBinding?.vPicker?.setDataSequence({
                data ?: emptyList()
            }, { one ->
                if ((data?.size ?: 0) > one) data?.get(one)?.childList ?: emptyList() else emptyList()
            })
        } else if (hasPrimaryData()) {
            // Only the first wheel gets data. If data is null or empty, no branch matches and no
            // sequence is set at all.
            pickerBinding?.vPicker?.setDataSequence({
                data ?: emptyList()
            })
        }
        // Runs after the data branch, and also when no branch matched.
        pickerBinding?.vPicker?.setCurrent(oneCurrent, towCurrent, threeCurrent)

        // The confirm handler reads all three wheels even when fewer carry data. It fires both
        // callbacks, the deprecated two-value one first, and then dismisses.
        binding.lyButton.tvPositive.let {
            it.setOnClickListener(
                XCascadePickerDialogPositiveClickListener(it, 2000) {
                    pickerBinding?.vPicker?.apply {
                        positiveAction?.invoke(oneWheelView.currentItem, towWheelView.currentItem)
                        positiveActionThree?.invoke(oneWheelView.currentItem, towWheelView.currentItem, threeWheelView.currentItem)
                    }
                    this@XCascadePickerDialog.dismiss()
                },
            )
        }
        // The cancel listener is attached only if cancelAction is non-null when initView runs. It
        // reads dialog.cancelAction again on each click.
        cancelAction?.apply {
            binding.lyButton.tvNegative.let {
                it.setOnClickListener(XCascadePickerDialogNegativeClickListener(it, 2000, this@XCascadePickerDialog))
            }
        }
    }

    override fun onCreateViewBinding(): LibUiDialogPickerContainerBinding? {
        return LibUiDialogPickerContainerBinding.inflate(layoutInflater)
    }

    /**
     * Its fields mirror the dialog's own, and every one of them is optional.
     */
    class Builder(private val context: Context) {
        var data: List<PickerItem>? = null
        var title: String? = null
        var selectedIndex = 0
        var towCurrent: Int? = null
        var threeCurrent: Int? = null
        var oneCurrent: Int? = null

        @Deprecated("This callback has been discarded, please use positiveActionThree")
        var positiveAction: ((first: Int, second: Int) -> Unit)? = null
        var positiveActionThree: ((first: Int, second: Int, third: Int) -> Unit)? = null

        var cancelAction: (() -> Unit)? = null

        fun setCurrent(oneCurrent: Int?, towCurrent: Int?, threeCurrent: Int?) {
            this.oneCurrent = oneCurrent
            this.towCurrent = towCurrent
            this.threeCurrent = threeCurrent
        }

        /**
         * A null oneCurrent falls back to selectedIndex, so selectedIndex = 2 starts the first
         * wheel at 2. setCurrent here only stores the values, because the view is not built yet.
         */
        fun create(): XCascadePickerDialog {
            val dialog = XCascadePickerDialog(context)
            dialog.setData(data)
            dialog.setDateTitle(title)
            dialog.positiveAction = positiveAction
            dialog.positiveActionThree = positiveActionThree
            dialog.cancelAction = cancelAction
            dialog.setCurrent(oneCurrent ?: selectedIndex, towCurrent, threeCurrent)
            dialog.setSelectedIndex(selectedIndex)
            return dialog
        }

        fun build(): XCascadePickerDialog {
            return this.create()
        }

        companion object {
            /**
             * Example: xCascadePicker { data = items; positiveActionThree = { a, b, c -> } }. The
             * Fragment form calls requireContext(), which throws if the fragment is detached.
             */
            fun AppCompatActivity.xCascadePicker(block: Builder.() -> Unit): XCascadePickerDialog {
                return Builder(this).apply(block).build()
            }

            fun Fragment.xCascadePicker(block: Builder.() -> Unit): XCascadePickerDialog {
                return Builder(requireContext()).apply(block).build()
            }
        }
    }
}
