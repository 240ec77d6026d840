/*
 * Pairs a first and a second market code as boxed Integers, either of which may be null. The only
 * constructor takes both, so there is no no-argument constructor.
 */
package com.jalrevo.module.work.model;

public class MarkCascadeBean {
	private Integer firstMarketCode;
	private Integer secondMarketCode;

	public MarkCascadeBean(Integer firstMarketCode,
						   Integer secondMarketCode) {
		this.firstMarketCode = firstMarketCode;
		this.secondMarketCode = secondMarketCode;
	}

	public Integer getFirstMarketCode() {
		return firstMarketCode;
	}

	public Integer getSecondMarketCode() {
		return secondMarketCode;
	}

	public void setFirstMarketCode(Integer firstMarketCode) {
		this.firstMarketCode = firstMarketCode;
	}

	public void setSecondMarketCode(Integer secondMarketCode) {
		this.secondMarketCode = secondMarketCode;
	}
}
