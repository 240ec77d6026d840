/*
 * Describes one device together with its owner's details: names, a bound time, model and type
 * text, a purchase type code, weekly transaction figures and a nested agent record. The fields are
 * plain getter/setter pairs with no checks. Both the outer class and the nested DeviceAgentBean
 * implement Serializable. An instance can be serialized only if the values and lists placed in it
 * are serializable too.
 */
package com.jalrevo.module.work.model;

import java.io.Serializable;
import java.util.List;

public class DeviceDetailBean implements Serializable {

	private String bdName;
	private Long    boundTime;
	private String  deptName;
	private DeviceAgentBean deviceAgent;
	private String headImgUrl;
	private String deviceSn;
	private String memberId;
	private String posModel;
	private String posType;
	/**
	 * Unlike the boxed fields around it, this is a primitive int, so it reads 0 when never set and
	 * cannot be null. A 0 from the getter does not show whether a value was ever supplied.
	 */
	private int     purchaseType;
	private String  salesType;
	/**
	 * The weekly amount and volume are kept as strings, so no arithmetic or formatting happens
	 * here, and callers parse them if they need numbers.
	 */
	private String  transactionAmountWeekly;
	private String  transactionVolumeWeekly;

	public String getBdName() {
		return bdName;
	}

	public Long getBoundTime() {
		return boundTime;
	}

	public String getDeptName() {
		return deptName;
	}

	public DeviceAgentBean getDeviceAgent() {
		return deviceAgent;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getPosModel() {
		return posModel;
	}

	public String getPosType() {
		return posType;
	}

	public int getPurchaseType() {
		return purchaseType;
	}

	public String getSalesType() {
		return salesType;
	}

	public String getTransactionAmountWeekly() {
		return transactionAmountWeekly;
	}

	public String getTransactionVolumeWeekly() {
		return transactionVolumeWeekly;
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

	public void setDeviceAgent(DeviceAgentBean deviceAgent) {
		this.deviceAgent = deviceAgent;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setPosModel(String posModel) {
		this.posModel = posModel;
	}

	public void setPosType(String posType) {
		this.posType = posType;
	}

	public void setPurchaseType(int purchaseType) {
		this.purchaseType = purchaseType;
	}

	public void setSalesType(String salesType) {
		this.salesType = salesType;
	}

	public void setTransactionAmountWeekly(String transactionAmountWeekly) {
		this.transactionAmountWeekly = transactionAmountWeekly;
	}

	public void setTransactionVolumeWeekly(String transactionVolumeWeekly) {
		this.transactionVolumeWeekly = transactionVolumeWeekly;
	}

	/**
	 * Must stay Serializable because DeviceDetailBean holds it in a field, and serializing the
	 * outer object serializes this one too. Without the interface, serialization fails with
	 * NotSerializableException whenever deviceAgent is non-null.
	 */
	public static class DeviceAgentBean implements Serializable {
		private String agentPhone;
		private Integer deviceNum;
		private String email;
		private String fullName;
		private String location;
		private List<String> phoneList;

		public String getAgentPhone() {
			return agentPhone;
		}

		public Integer getDeviceNum() {
			return deviceNum;
		}

		public String getEmail() {
			return email;
		}

		public String getFullName() {
			return fullName;
		}

		public String getLocation() {
			return location;
		}

		public List<String> getPhoneList() {
			return phoneList;
		}

		public void setAgentPhone(String agentPhone) {
			this.agentPhone = agentPhone;
		}

		public void setDeviceNum(Integer deviceNum) {
			this.deviceNum = deviceNum;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public void setFullName(String fullName) {
			this.fullName = fullName;
		}

		public void setLocation(String location) {
			this.location = location;
		}

		/**
		 * Stores the list by reference, and the list may be null.
		 */
		public void setPhoneList(List<String> phoneList) {
			this.phoneList = phoneList;
		}
	}
}
