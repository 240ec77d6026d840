/*
 * Colour resource identifiers, each an int constant.
 */
package com.jalrevo.lib.scanplus;

public final class R$color {
    /**
     * Only theme_color is a compile-time constant. Fields assigned in the static block are not, so
     * they cannot serve as switch case labels.
     */
    public static final int half_transparent;
    public static final int scan_line_1;
    public static final int scan_line_2;
    public static final int scan_line_3;
    public static final int theme_color = 2131100358;
    public static final int transparent;
    public static final int width;

    private R$color() {
    }

    static {
        half_transparent = 2131099779;
        transparent = 2131100363;
        scan_line_1 = 2131100338;
        scan_line_2 = 2131100339;
        scan_line_3 = 2131100340;
        width = 2131100366;
    }
}
