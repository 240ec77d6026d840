/*
 * Has the same tree shape as IndustryListBean for a PickerItem picker, but code is an Integer.
 * getPickerViewText returns value, so it returns null for a node whose value was never set.
 */
package com.jalrevo.module.work.model;

import java.util.List;

import picker.PickerItem;

public class MarketListBean implements PickerItem {
	private List<MarketListBean> childList;
	private Integer              code;
	private String               value;

	@Override
	public List<MarketListBean> getChildList() {
		return childList;
	}

	public Integer getCode() {
		return code;
	}

	@Override
	public String getPickerViewText() {
		return value;
	}

	public String getValue() {
		return value;
	}

	public void setChildList(List<MarketListBean> childList) {
		this.childList = childList;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
