/*
 * Holds an onboarding record of agent id and name, member id, phone and creation time, with value
 * equality across all five fields.
 */
package com.jalrevo.module.work.model;

import java.util.Objects;

public class OnBoardingBean {
	private String agentId;
	private String agentName;
	private Long   createTime;
	private String memberId;
	private String phone;

	/**
	 * Uses Objects.equals for each field, so a null matches a null, and two records that differ
	 * only in createTime are unequal. An exact class match is required, so a subclass instance
	 * never equals this one. hashCode hashes the same five fields.
	 */
	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OnBoardingBean that = (OnBoardingBean) o;
		return Objects.equals(agentName, that.agentName) && Objects.equals(
				createTime, that.createTime) && Objects.equals(memberId,
				that.memberId) && Objects.equals(phone,
				that.phone) && Objects.equals(agentId, that.agentId);
	}

	public String getAgentId() {
		return agentId;
	}

	public String getAgentName() {
		return agentName;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getPhone() {
		return phone;
	}

	@Override public int hashCode() {
		return Objects.hash(agentName, createTime, memberId, phone, agentId);
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}
}
