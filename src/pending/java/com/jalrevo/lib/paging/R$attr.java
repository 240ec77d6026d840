/*
 * Integer IDs for the paging library's custom attributes, such as the image, layout and text used
 * for the loading, empty, error, no-network and unknown states.
 */
package com.jalrevo.lib.paging;

public final class R$attr {
    /**
     * The private constructor blocks instances, since the class only carries static constants.
     */
    private R$attr() {
    }

    /**
     * These values are the same numbers listed in R$styleable.PageStatusView, in the same
     * ascending order.
     */
    public static final int empty_img = 2130969230;
    public static final int empty_layout = 2130969231;
    public static final int empty_text = 2130969232;
    public static final int error_img = 2130969251;
    public static final int error_layout = 2130969252;
    public static final int error_text = 2130969253;
    public static final int error_title = 2130969254;
    public static final int load_xml = 2130969759;
    public static final int loading_img = 2130969761;
    public static final int loading_img_size = 2130969762;
    public static final int loading_layout = 2130969763;
    public static final int loading_text = 2130969765;
    public static final int no_network_img = 2130969906;
    public static final int no_network_layout = 2130969907;
    public static final int no_network_text = 2130969908;
    public static final int no_network_title = 2130969909;
    public static final int page_top_margin = 2130969932;
    public static final int page_top_margin_proportion = 2130969933;
    public static final int size_model = 2130970067;
    public static final int unknown_img = 2130970322;
    public static final int unknown_layout = 2130970323;
    public static final int unknown_text = 2130970324;
}
