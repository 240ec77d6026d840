/*
 * Layout resource identifiers; both are assigned in the static block, so neither is a compile-time
 * constant.
 */
package com.jalrevo.lib.scanplus;

public final class R$layout {
    public static final int lib_scanplus_scan_full_activity;
    public static final int lib_scanpuls_scan_activity;

    private R$layout() {
    }

    static {
        lib_scanplus_scan_full_activity = 2131558478;
        lib_scanpuls_scan_activity = 2131558479;
    }
}
