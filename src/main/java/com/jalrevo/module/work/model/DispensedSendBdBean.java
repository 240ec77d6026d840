/*
 * Carries search parameters: a member id, a day value, a next-visit time range, a keyword, paging,
 * a status code and a time-search type code. Each field has a plain getter and setter and no
 * default. Every field, pageSize included, is null until set, unlike the page size of 20 in
 * DeviceSendBean.
 */
package com.jalrevo.module.work.model;

public class DispensedSendBdBean {
	private String bdMemberId;
	private Integer dayTime;
	/**
	 * The next-visit range is two independent Long values with no ordering check, and nothing here
	 * relates them to dayTime or timeSearchType.
	 */
	private Long    endNextVisitTime;
	private String  keyword;
	private Integer pageIndex;
	private Integer pageSize;
	private Long    startNextVisitTime;
	private Integer status;
	private Integer timeSearchType;

	public String getBdMemberId() {
		return bdMemberId;
	}

	public Integer getDayTime() {
		return dayTime;
	}

	public Long getEndNextVisitTime() {
		return endNextVisitTime;
	}

	public String getKeyword() {
		return keyword;
	}

	public Integer getPageIndex() {
		return pageIndex;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Long getStartNextVisitTime() {
		return startNextVisitTime;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getTimeSearchType() {
		return timeSearchType;
	}

	public void setBdMemberId(String bdMemberId) {
		this.bdMemberId = bdMemberId;
	}

	public void setDayTime(Integer dayTime) {
		this.dayTime = dayTime;
	}

	public void setEndNextVisitTime(Long endNextVisitTime) {
		this.endNextVisitTime = endNextVisitTime;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setPageIndex(Integer pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public void setStartNextVisitTime(Long startNextVisitTime) {
		this.startNextVisitTime = startNextVisitTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTimeSearchType(Integer timeSearchType) {
		this.timeSearchType = timeSearchType;
	}
}
