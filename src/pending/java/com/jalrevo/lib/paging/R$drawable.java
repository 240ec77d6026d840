/*
 * Integer resource IDs the paging library uses to reference its drawables. The values are fixed
 * constants with no logic.
 */
package com.jalrevo.lib.paging;

public final class R$drawable {
    private R$drawable() {
    }

    public static final int lib_paging_error = 2131230906;
    public static final int lib_paging_error_retry = 2131230907;
    public static final int lib_paging_no_data = 2131230908;
    public static final int lib_paging_no_network = 2131230909;
    public static final int lib_paging_refresh_bg = 2131230910;
    public static final int lib_paging_style_refresh_bg = 2131230911;
}
