/*
 * Holds a device's serial, model and status text plus two selection flags, with value equality
 * over all five fields.
 */
package com.jalrevo.module.work.model;

import java.io.Serializable;
import java.util.Objects;

public class DeviceListBean implements Serializable {
	private String deviceStatus;
	private String model;
	/**
	 * select starts null while selectItem starts false, so getSelect can return null and must be
	 * checked before unboxing.
	 */
	private Boolean select;
	private Boolean selectItem = false;
	private String sn;

	/**
	 * Includes both selection flags, so toggling a flag makes an otherwise identical device
	 * unequal and changes its hash code. Flags should not be changed on an instance held as a hash
	 * set entry or map key.
	 */
	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DeviceListBean that = (DeviceListBean) o;
		return Objects.equals(model, that.model) && Objects.equals(
				sn, that.sn) && Objects.equals(select,
				that.select) && Objects.equals(selectItem,
				that.selectItem) && Objects.equals(deviceStatus,
				that.deviceStatus);
	}

	public String getDeviceStatus() {
		return deviceStatus;
	}

	public String getModel() {
		return model;
	}

	public Boolean getSelect() {
		return select;
	}

	public Boolean getSelectItem() {
		return selectItem;
	}

	public String getSn() {
		return sn;
	}

	@Override public int hashCode() {
		return Objects.hash(model, sn, select, selectItem, deviceStatus);
	}

	public void setDeviceStatus(String deviceStatus) {
		this.deviceStatus = deviceStatus;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setSelect(Boolean select) {
		this.select = select;
	}

	public void setSelectItem(Boolean selectItem) {
		this.selectItem = selectItem;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}
}
