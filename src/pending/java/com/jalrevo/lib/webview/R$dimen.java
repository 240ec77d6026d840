/*
 * Integer resource identifier for the more menu size dimension.
 */
package com.jalrevo.lib.webview;

public final class R$dimen {
    public static final int more_menu_size = 2131166848;

    private R$dimen() {
    }
}
