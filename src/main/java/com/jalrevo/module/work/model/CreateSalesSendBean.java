/*
 * Carries a person's name, mobile number, address and a code/value pair each for state and for
 * lga, all as plain strings. Each field has one getter and one setter and nothing is checked or
 * derived. Every field starts null, and a setter stores whatever it is given, including null or
 * empty text.
 */
package com.jalrevo.module.work.model;

public class CreateSalesSendBean {
	private String address;
	private String firstName;
	private String lastName;
	private String leadsMobile;
	/**
	 * Each of the lga and state entries is a code plus a separate value, and the class does not
	 * tie the two together, so callers must set both halves.
	 */
	private String lgaCode;
	private String lgaValue;
	private String stateCode;
	private String stateValue;

	public String getAddress() {
		return address;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getLeadsMobile() {
		return leadsMobile;
	}

	public String getLgaCode() {
		return lgaCode;
	}

	public String getLgaValue() {
		return lgaValue;
	}

	public String getStateCode() {
		return stateCode;
	}

	public String getStateValue() {
		return stateValue;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLeadsMobile(String leadsMobile) {
		this.leadsMobile = leadsMobile;
	}

	public void setLgaCode(String lgaCode) {
		this.lgaCode = lgaCode;
	}

	public void setLgaValue(String lgaValue) {
		this.lgaValue = lgaValue;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public void setStateValue(String stateValue) {
		this.stateValue = stateValue;
	}
}
