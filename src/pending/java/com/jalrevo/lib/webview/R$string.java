/*
 * Integer identifiers for the web view library's strings: loading prompts, more-menu labels, a
 * copy confirmation, and error messages and tips.
 */
package com.jalrevo.lib.webview;

public final class R$string {
    public static final int click_load = 2131820670;
    public static final int loading = 2131820810;
    public static final int more_cancel_btn = 2131820870;
    public static final int more_copy_link = 2131820871;
    public static final int more_open_browser = 2131820872;
    public static final int more_refresh = 2131820873;
    public static final int web_copy_successful = 2131821220;
    /**
     * Network and unknown errors each have a message and a tip; the unsupported case has only a
     * message.
     */
    public static final int web_error_network_msg = 2131821221;
    public static final int web_error_network_tips = 2131821222;
    public static final int web_error_no_support_msg = 2131821223;
    public static final int web_error_try = 2131821224;
    public static final int web_error_unknown_msg = 2131821225;
    public static final int web_error_unknown_tips = 2131821226;

    private R$string() {
    }
}
