/*
 * View IDs used to find the views inside the paging library's state layouts: image, text and
 * refresh views for each state, plus paging footer and page container views.
 */
package com.jalrevo.lib.paging;

/**
 * Every member is a static int constant, and the private constructor prevents instances.
 */
public final class R$id {
    private R$id() {
    }

    /**
     * autoSize and styleSize are ordinary ID constants like the rest.
     */
    public static final int autoSize = 2131361938;
    public static final int empty_iv = 2131362184;
    public static final int empty_tv = 2131362185;
    public static final int error_iv = 2131362196;
    public static final int error_refresh_tv = 2131362198;
    public static final int error_title_tv = 2131362200;
    public static final int error_tv = 2131362201;
    public static final int lib_paging_refresh_state_view = 2131362383;
    public static final int loading_lav = 2131362399;
    public static final int loading_tv = 2131362401;
    public static final int no_network_iv = 2131362522;
    public static final int no_network_refresh_tv = 2131362523;
    public static final int no_network_title_tv = 2131362524;
    public static final int no_network_tv = 2131362525;
    public static final int page_state_view = 2131362565;
    public static final int paging_end_tv = 2131362566;
    public static final int paging_error_tv = 2131362567;
    public static final int paging_loading_lav = 2131362568;
    public static final int paging_loading_tv = 2131362569;
    public static final int styleSize = 2131362891;
    public static final int unknown_iv = 2131363069;
    public static final int unknown_tv = 2131363070;
}
