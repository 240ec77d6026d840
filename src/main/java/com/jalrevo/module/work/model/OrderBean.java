/*
 * Holds one order row: name, count, phone, photo URL, a process flag, a status code, a time and a
 * transfer order id, all boxed values that start null. It is Serializable and defines value
 * equality over all eight fields.
 */
package com.jalrevo.module.work.model;

import java.io.Serializable;
import java.util.Objects;

public class OrderBean implements Serializable {
	private String  name;
	private Integer num;
	private String  phone;
	private String  photoUrl;
	private Boolean process;
	private Integer status;
	private Long    time;
	private String  transferOrderId;

	/**
	 * Compares every field, including the mutable process flag and status, so updating either one
	 * makes an order unequal to its earlier copy. hashCode hashes the same eight fields, so equal
	 * orders always have equal hash codes.
	 */
	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		OrderBean orderBean = (OrderBean) o;
		return Objects.equals(name, orderBean.name) && Objects.equals(num,
				orderBean.num) && Objects.equals(phone,
				orderBean.phone) && Objects.equals(photoUrl,
				orderBean.photoUrl) && Objects.equals(process,
				orderBean.process) && Objects.equals(status,
				orderBean.status) && Objects.equals(time,
				orderBean.time) && Objects.equals(transferOrderId,
				orderBean.transferOrderId);
	}

	public String getName() {
		return name;
	}

	public Integer getNum() {
		return num;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	/**
	 * Returns a boxed Boolean, so it can be null, and unboxing it in a condition throws
	 * NullPointerException when it is unset.
	 */
	public Boolean getProcess() {
		return process;
	}

	public Integer getStatus() {
		return status;
	}

	public Long getTime() {
		return time;
	}

	public String getTransferOrderId() {
		return transferOrderId;
	}

	@Override public int hashCode() {
		return Objects.hash(name,
				num,
				phone,
				photoUrl,
				process,
				status,
				time,
				transferOrderId);
	}

	public void setName(String name) {this.name = name;}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPhotoUrl(String photoUrl) {this.photoUrl = photoUrl;}

	public void setProcess(Boolean process) {
		this.process = process;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	public void setTransferOrderId(String transferOrderId) {
		this.transferOrderId = transferOrderId;
	}
}
