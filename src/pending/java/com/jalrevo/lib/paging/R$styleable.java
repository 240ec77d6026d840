/*
 * Attribute array and index constants for reading the PageStatusView custom attributes, as used
 * with Android's obtainStyledAttributes and the returned TypedArray.
 */
package com.jalrevo.lib.paging;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * The entries are the R$attr values in ascending order. Each PageStatusView_* constant below
     * is a position in this array, so an entry's position and its constant must stay in step.
     */
    public static final int[] PageStatusView = {2130969230, 2130969231, 2130969232, 2130969251, 2130969252, 2130969253, 2130969254, 2130969759, 2130969761, 2130969762, 2130969763, 2130969765, 2130969906, 2130969907, 2130969908, 2130969909, 2130969932, 2130969933, 2130970067, 2130970322, 2130970323, 2130970324};
    /**
     * Example: PageStatusView_loading_img is 8 because 2130969761, the value of
     * R$attr.loading_img, is the ninth entry of the array.
     */
    public static final int PageStatusView_empty_img = 0;
    public static final int PageStatusView_empty_layout = 1;
    public static final int PageStatusView_empty_text = 2;
    public static final int PageStatusView_error_img = 3;
    public static final int PageStatusView_error_layout = 4;
    public static final int PageStatusView_error_text = 5;
    public static final int PageStatusView_error_title = 6;
    public static final int PageStatusView_load_xml = 7;
    public static final int PageStatusView_loading_img = 8;
    public static final int PageStatusView_loading_img_size = 9;
    public static final int PageStatusView_loading_layout = 10;
    public static final int PageStatusView_loading_text = 11;
    public static final int PageStatusView_no_network_img = 12;
    public static final int PageStatusView_no_network_layout = 13;
    public static final int PageStatusView_no_network_text = 14;
    public static final int PageStatusView_no_network_title = 15;
    public static final int PageStatusView_page_top_margin = 16;
    public static final int PageStatusView_page_top_margin_proportion = 17;
    /**
     * Index 18 selects 2130970067, the value of R$attr.size_model.
     */
    public static final int PageStatusView_size_model = 18;
    public static final int PageStatusView_unknown_img = 19;
    public static final int PageStatusView_unknown_layout = 20;
    public static final int PageStatusView_unknown_text = 21;
}
