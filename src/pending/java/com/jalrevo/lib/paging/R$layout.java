/*
 * Layout resource IDs for the paging library: one layout per page state in a plain set and in a
 * style set, plus the page and refresh-page layouts.
 */
package com.jalrevo.lib.paging;

public final class R$layout {
    private R$layout() {
    }

    public static final int lib_pagin_state_empty = 2131558460;
    public static final int lib_pagin_state_error = 2131558461;
    public static final int lib_pagin_state_loading = 2131558462;
    public static final int lib_pagin_state_no_net_work = 2131558463;
    public static final int lib_pagin_state_paging_end = 2131558464;
    public static final int lib_pagin_state_paging_error = 2131558465;
    public static final int lib_pagin_state_paging_loading = 2131558466;
    public static final int lib_pagin_state_unknown = 2131558467;
    /**
     * The lib_pagin_style_state_* entries mirror the eight lib_pagin_state_* ones above, state for
     * state. Their IDs run in the same order, eight higher.
     */
    public static final int lib_pagin_style_state_empty = 2131558468;
    public static final int lib_pagin_style_state_error = 2131558469;
    public static final int lib_pagin_style_state_loading = 2131558470;
    public static final int lib_pagin_style_state_no_net_work = 2131558471;
    public static final int lib_pagin_style_state_paging_end = 2131558472;
    public static final int lib_pagin_style_state_paging_error = 2131558473;
    public static final int lib_pagin_style_state_paging_loading = 2131558474;
    public static final int lib_pagin_style_state_unknown = 2131558475;
    /**
     * The two page layouts come last, with IDs right after the style set.
     */
    public static final int lib_paging_page = 2131558476;
    public static final int lib_paging_refresh_page = 2131558477;
}
