/*
 * Drawable resource identifiers; scan_code_point and scankit_scan_tail are set in the static
 * block, so unlike the others they are not compile-time constants.
 */
package com.jalrevo.lib.scanplus;

public final class R$drawable {
    public static final int module_work_icon_flashlight = 2131231064;
    public static final int module_work_white_close = 2131231102;
    public static final int scan_code_point;
    public static final int scan_line = 2131231219;
    public static final int scankit_scan_tail;

    private R$drawable() {
    }

    static {
        scan_code_point = 2131231218;
        scankit_scan_tail = 2131231220;
    }
}
