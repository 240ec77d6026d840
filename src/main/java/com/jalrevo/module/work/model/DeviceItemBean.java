/*
 * Holds one device row with agent, bd, department and contact text, a bound time and weekly
 * transaction figures, and defines value equality over its fields. equals and hashCode use the
 * same eight fields, which keeps the rule that equal objects share a hash code.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class DeviceItemBean {
	private String agentName;
	private String bdMemberId;
	private String bdName;
	private Long   boundTime;
	private String deptName;
	private String deviceSn;
	private String phone;
	private String transactionAmountWeekly;
	private String transactionVolumeWeekly;

	/**
	 * Compares bdName, boundTime, deviceSn, agentName, bdMemberId, both weekly figures and phone
	 * with Objects.equals, so two nulls match. deptName is left out, so items that differ only in
	 * department are equal. Because getClass is compared, a subclass instance never equals a
	 * DeviceItemBean.
	 */
	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		DeviceItemBean that = (DeviceItemBean) o;
		return Objects.equals(bdName, that.bdName) && Objects.equals(
				boundTime, that.boundTime) && Objects.equals(deviceSn,
				that.deviceSn) && Objects.equals(agentName,
				that.agentName) && Objects.equals(bdMemberId,
				that.bdMemberId) && Objects.equals(
				transactionAmountWeekly,
				that.transactionAmountWeekly) && Objects.equals(
				transactionVolumeWeekly,
				that.transactionVolumeWeekly) && Objects.equals(phone,
				that.phone);
	}

	public String getAgentName() {
		return agentName;
	}

	public String getBdMemberId() {
		return bdMemberId;
	}

	public String getBdName() {
		return bdName;
	}

	public Long getBoundTime() {
		return boundTime;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getPhone() {
		return phone;
	}

	public String getTransactionAmountWeekly() {
		return transactionAmountWeekly;
	}

	public String getTransactionVolumeWeekly() {
		return transactionVolumeWeekly;
	}

	/**
	 * Must list exactly the fields used in equals; if deptName were added to only one of the two,
	 * equal items could get different hash codes.
	 */
	@Override public int hashCode() {
		return Objects.hash(bdName,
				boundTime,
				deviceSn,
				agentName,
				bdMemberId,
				transactionAmountWeekly,
				transactionVolumeWeekly,
				phone);
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public void setBdMemberId(String bdMemberId) {
		this.bdMemberId = bdMemberId;
	}

	public void setBdName(String bdName) {
		this.bdName = bdName;
	}

	public void setBoundTime(Long boundTime) {
		this.boundTime = boundTime;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTransactionAmountWeekly(String transactionAmountWeekly) {
		this.transactionAmountWeekly = transactionAmountWeekly;
	}

	public void setTransactionVolumeWeekly(String transactionVolumeWeekly) {
		this.transactionVolumeWeekly = transactionVolumeWeekly;
	}
}
