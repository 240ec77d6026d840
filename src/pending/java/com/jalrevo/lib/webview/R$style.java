/*
 * Integer identifiers for two bottom sheet dialog styles.
 */
package com.jalrevo.lib.webview;

public final class R$style {
    public static final int BottomSheetDialog = 2131886316;
    public static final int BottomSheetStyleWrapper = 2131886317;

    private R$style() {
    }
}
