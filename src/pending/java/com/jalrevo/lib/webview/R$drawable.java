/*
 * Integer resource identifiers for the web view library's drawables: navigation icons, menu
 * actions and error-state images, held in a class whose private constructor blocks instantiation.
 */
package com.jalrevo.lib.webview;

public final class R$drawable {
    public static final int lib_web_icon_back_202046_24dp = 2131230948;
    public static final int lib_web_icon_browser = 2131230949;
    public static final int lib_web_icon_close_202046_24dp = 2131230950;
    public static final int lib_web_icon_copy_link = 2131230951;
    /**
     * Three error images, one per error kind: network, unsupported and unknown.
     */
    public static final int lib_web_icon_error_network = 2131230952;
    public static final int lib_web_icon_error_nosupport = 2131230953;
    public static final int lib_web_icon_error_unknown = 2131230954;
    public static final int lib_web_icon_more_202046_24dp = 2131230955;
    public static final int lib_web_icon_refresh = 2131230956;
    public static final int lib_web_icon_reload = 2131230957;
    public static final int lib_web_icon_video = 2131230958;

    private R$drawable() {
    }
}
