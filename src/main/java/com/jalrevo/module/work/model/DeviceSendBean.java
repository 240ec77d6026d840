/*
 * Carries query parameters for a device list: a member id, bound start and end times, a day value,
 * a transaction amount range, paging, phone, serial and sort type. All fields are plain
 * getter/setter pairs, and only pageSize has a default.
 */
package com.jalrevo.module.work.model;

public class DeviceSendBean {
	private String bdMemberId;
	private Long   boundEndTime;
	private Long   boundStartTime;
	private Integer dayTime;
	/**
	 * The amount range is held as Long, so amounts are whole numbers. Neither end is checked
	 * against the other, so a start above the end is kept as given.
	 */
	private Long    endTransactionAmount;
	private Integer pageIndex;
	/**
	 * Defaults to 20, so a request built without calling setPageSize still has a page size.
	 * pageIndex has no default and stays null until set.
	 */
	private Integer pageSize = 20;
	private String  phone;
	private String  sn;
	private Integer sortType;
	private Long    startTransactionAmount;

	public String getBdMemberId() {
		return bdMemberId;
	}

	public Long getBoundEndTime() {
		return boundEndTime;
	}

	public Long getBoundStartTime() {
		return boundStartTime;
	}

	public Integer getDayTime() {
		return dayTime;
	}

	public Long getEndTransactionAmount() {
		return endTransactionAmount;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public String getPhone() {
		return phone;
	}

	public String getSn() {
		return sn;
	}

	public Integer getSortType() {
		return sortType;
	}

	public Long getStartTransactionAmount() {
		return startTransactionAmount;
	}

	public void setBdMemberId(String bdMemberId) {
		this.bdMemberId = bdMemberId;
	}

	public void setBoundEndTime(Long boundEndTime) {
		this.boundEndTime = boundEndTime;
	}

	public void setBoundStartTime(Long boundStartTime) {
		this.boundStartTime = boundStartTime;
	}

	public void setDayTime(Integer dayTime) {
		this.dayTime = dayTime;
	}

	public void setEndTransactionAmount(Long endTransactionAmount) {
		this.endTransactionAmount = endTransactionAmount;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public void setSortType(Integer sortType) {
		this.sortType = sortType;
	}

	public void setStartTransactionAmount(Long startTransactionAmount) {
		this.startTransactionAmount = startTransactionAmount;
	}
}
