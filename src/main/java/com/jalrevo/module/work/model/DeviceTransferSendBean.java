/*
 * Carries a device serial with a source and a target member id. The only constructor takes all
 * three, so Java supplies no no-argument constructor. The setters can still replace each value
 * afterwards.
 */
package com.jalrevo.module.work.model;

public class DeviceTransferSendBean {
	private String deviceSn;
	private String sourceMemberId;
	private String targetMemberId;

	public DeviceTransferSendBean(String deviceSn, String sourceMemberId,
								  String targetMemberId) {
		this.deviceSn = deviceSn;
		this.sourceMemberId = sourceMemberId;
		this.targetMemberId = targetMemberId;
	}

	public String getDeviceSn() {
		return deviceSn;
	}

	public String getSourceMemberId() {
		return sourceMemberId;
	}

	public String getTargetMemberId() {
		return targetMemberId;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public void setSourceMemberId(String sourceMemberId) {
		this.sourceMemberId = sourceMemberId;
	}

	public void setTargetMemberId(String targetMemberId) {
		this.targetMemberId = targetMemberId;
	}
}
