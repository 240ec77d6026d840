/*
 * Empty final class: no fields, no methods, no subclasses.
 */
package com.jalrevo.module.work.model;

public final class BVNVerificationBean {
}
