/*
 * Subclass of TeamVisitBean that adds no fields or methods; it is final, so it cannot be extended
 * further.
 */
package com.jalrevo.module.work.model;

public final class HeaderVisitBean extends TeamVisitBean {
	public HeaderVisitBean() {
		super();
	}
}
