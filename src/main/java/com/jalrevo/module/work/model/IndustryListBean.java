/*
 * Forms a tree of code/value entries for a PickerItem picker. Each node lists its children in
 * childList and shows its value as picker text. Here code is a String, and childList is null until
 * set.
 */
package com.jalrevo.module.work.model;

import java.util.List;

import picker.PickerItem;

public class IndustryListBean implements PickerItem {
	private List<IndustryListBean> childList;
	private String code;
	private String value;

	@Override
	public List<IndustryListBean> getChildList() {
		return childList;
	}

	public String getCode() {
		return code;
	}

	@Override
	public String getPickerViewText() {
		return value;
	}

	public String getValue() {
		return value;
	}

	public void setChildList(List<IndustryListBean> childList) {
		this.childList = childList;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
