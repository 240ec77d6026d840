/*
 * View identifiers. Four are compile-time constants, while close_iv, flashlight_iv, scan_view and
 * status_bar_view are assigned in the static block and are not.
 */
package com.jalrevo.lib.scanplus;

public final class R$id {
    public static final int close_iv;
    public static final int flashlight_iv;
    public static final int horn = 2131362282;
    public static final int round = 2131362731;
    public static final int scan_box = 2131362748;
    public static final int scan_full_screen = 2131362749;
    public static final int scan_view;
    public static final int status_bar_view;

    private R$id() {
    }

    static {
        close_iv = 2131362052;
        flashlight_iv = 2131362236;
        scan_view = 2131362752;
        status_bar_view = 2131362862;
    }
}
