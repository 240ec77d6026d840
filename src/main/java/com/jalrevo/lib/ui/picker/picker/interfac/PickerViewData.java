package com.jalrevo.lib.ui.picker.picker.interfac;

/**
 * A row of a picker wheel that shows one text (e.g. an area). Rows that also have levels below
 * them use picker.PickerViewData.
 */
public interface PickerViewData {

    /** The text the wheel shows for this row. */
    String getPickerViewText();
}
