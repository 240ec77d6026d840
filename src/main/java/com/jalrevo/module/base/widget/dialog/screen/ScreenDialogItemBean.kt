package com.jalrevo.module.base.widget.dialog.screen

/**
 * One choice of the screen-filter dialog: the text shown ([value]) and its code ([key]). Lists of
 * choices also come from the server (select options, close reasons). Serializable, as the
 * commonly page keeps its list in its arguments.
 */
open class ScreenDialogItemBean(var value: String? = null, var key: Int? = null) : java.io.Serializable, picker.PickerViewData {
    /** The commonly page's wheel shows [value]. */
    override fun getPickerViewText(): String? = value

    /**
     * Always null: no choice has children of its own.
     */
    override fun <T : picker.PickerViewData> getChildList(): List<T>? = null
}
