/*
 * Picker entry pairing a display string with an Integer time; the picker shows data as its text.
 */
package com.jalrevo.lib.ui.picker.picker.model;

import java.util.List;

import picker.PickerViewData;

public class TimePickerBean implements PickerViewData {

    private String data;

    private Integer time;

    public TimePickerBean(String data, Integer time) {
        this.data = data;
        this.time = time;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    @Override
    public String getPickerViewText() {
        return data;
    }

    @Override
    public List<PickerViewData> getChildList() {
        // Returns null rather than a list, so callers of getChildList must check for null.
        return null;
    }
}
