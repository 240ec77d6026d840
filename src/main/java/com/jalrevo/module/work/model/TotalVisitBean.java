/*
 * Final subclass of TeamVisitBean that adds nothing and only calls the parent's no-argument
 * constructor.
 */
package com.jalrevo.module.work.model;

public final class TotalVisitBean extends TeamVisitBean {
    public TotalVisitBean() {
        super();
    }
}
