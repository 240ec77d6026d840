/*
 * Integer identifiers for views used by the web view library, such as more-menu buttons,
 * error-screen views, the title bar and a progress indicator; the private constructor blocks
 * instantiation.
 */
package com.jalrevo.lib.webview;

public final class R$id {
    public static final int cancel_btn = 2131362015;
    public static final int copy_btn = 2131362075;
    public static final int error_img = 2131362195;
    public static final int error_msg = 2131362197;
    public static final int error_tips = 2131362199;
    public static final int ll_container = 2131362394;
    public static final int open_browser_btn = 2131362549;
    public static final int opt_btn = 2131362551;
    public static final int pp_title_bar = 2131362643;
    public static final int progress_indicator = 2131362650;
    public static final int refresh_btn = 2131362689;
    public static final int v_status_bar = 2131363096;

    private R$id() {
    }
}
