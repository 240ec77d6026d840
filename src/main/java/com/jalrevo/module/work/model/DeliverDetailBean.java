/*
 * Holds one record with timestamps, identifiers, status and type codes, contact and warehouse
 * text, and a list of per-item rows of the nested ListBean type. Each field is read and written
 * through its own getter and setter with no checks, so any field may be null until it is set. The
 * outer object only holds a reference to the list. The nested rows carry their own creation time
 * and identifiers, including an extractId set independently of the outer one.
 */
package com.jalrevo.module.work.model;

import java.util.List;

public class DeliverDetailBean {
	/**
	 * Times are boxed Long values, so an unset time is null rather than zero, and callers that
	 * unbox them must check for null first.
	 */
	private Long createTime;
	private Long deadlineTime;
	private String deviceType;
	private Long examineTime;
	private String expressNo;
	private String extractId;
	/**
	 * Status and type are bare Integer codes with no range check here.
	 */
	private Integer extractStatus;
	private Integer extractType;
	private List<ListBean> list;
	private Integer number;
	private String phone;
	private String remark;
	private String token;
	private String warehouseName;

	public Long getCreateTime() {
		return createTime;
	}

	public Long getDeadlineTime() {
		return deadlineTime;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public Long getExamineTime() {
		return examineTime;
	}

	public String getExpressNo() {
		return expressNo;
	}

	public String getExtractId() {
		return extractId;
	}

	public Integer getExtractStatus() {
		return extractStatus;
	}

	public Integer getExtractType() {
		return extractType;
	}

	public List<ListBean> getList() {
		return list;
	}

	public Integer getNumber() {
		return number;
	}

	public String getPhone() {
		return phone;
	}

	public String getRemark() {
		return remark;
	}

	public String getToken() {
		return token;
	}

	public String getWarehouseName() {
		return warehouseName;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setDeadlineTime(Long deadlineTime) {
		this.deadlineTime = deadlineTime;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setExamineTime(Long examineTime) {
		this.examineTime = examineTime;
	}

	public void setExpressNo(String expressNo) {
		this.expressNo = expressNo;
	}

	public void setExtractId(String extractId) {
		this.extractId = extractId;
	}

	public void setExtractStatus(Integer extractStatus) {
		this.extractStatus = extractStatus;
	}

	public void setExtractType(Integer extractType) {
		this.extractType = extractType;
	}

	/**
	 * Stores the caller's list reference as is, so later changes the caller makes to that list are
	 * visible through getList.
	 */
	public void setList(List<ListBean> list) {
		this.list = list;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}

	/**
	 * Static nested class, so a row can be created without an outer instance.
	 */
	public static class ListBean {
		private Long createTime;
		private String extractDeviceId;
		private String extractId;
		private String sn;
		private String warehouseKeeper;

		public Long getCreateTime() {
			return createTime;
		}

		public String getExtractDeviceId() {
			return extractDeviceId;
		}

		public String getExtractId() {
			return extractId;
		}

		public String getSn() {
			return sn;
		}

		public String getWarehouseKeeper() {
			return warehouseKeeper;
		}

		public void setCreateTime(Long createTime) {
			this.createTime = createTime;
		}

		public void setExtractDeviceId(String extractDeviceId) {
			this.extractDeviceId = extractDeviceId;
		}

		public void setExtractId(String extractId) {
			this.extractId = extractId;
		}

		public void setSn(String sn) {
			this.sn = sn;
		}

		public void setWarehouseKeeper(String warehouseKeeper) {
			this.warehouseKeeper = warehouseKeeper;
		}
	}
}
