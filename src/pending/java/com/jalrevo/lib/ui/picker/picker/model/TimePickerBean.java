package com.jalrevo.lib.ui.picker.picker.model;

import java.util.List;

import picker.PickerData;

public class TimePickerBean implements PickerData {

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
    public List<PickerData> getChildList() {
        // Leaf item: it never has children, so callers must handle a null list.
        return null;
    }
}
