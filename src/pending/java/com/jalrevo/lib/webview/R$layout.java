/*
 * Integer identifiers for the web view library's layouts: the page, its load error view, the more
 * dialog and a video loading progress view.
 */
package com.jalrevo.lib.webview;

public final class R$layout {
    public static final int lib_web_load_url_error = 2131558514;
    public static final int lib_web_more_dialog = 2131558515;
    public static final int lib_web_page = 2131558516;
    public static final int lib_web_video_loading_progress = 2131558517;

    private R$layout() {
    }
}
