/*
 * Integer resource identifiers for the ScanView attributes, one constant per attribute name. The
 * same values appear, in the same order, in R$styleable.ScanView, so the two must be kept in step
 * when an attribute is added or removed.
 */
package com.jalrevo.lib.scanplus;

public final class R$attr {
    /**
     * Values ascend along with the names, matching the order of the styleable array.
     */
    public static final int animatorDistance = 2130968649;
    public static final int animatorTime = 2130968650;
    public static final int animatorWidth = 2130968651;
    public static final int boxRound = 2130968969;
    public static final int boxSize = 2130968970;
    public static final int boxStrokeColor = 2130968971;
    public static final int boxStrokeWidth = 2130968973;
    public static final int cancelLeft = 2130969021;
    public static final int cancelText = 2130969022;
    public static final int cancelTextColor = 2130969023;
    public static final int cancelTextSize = 2130969024;
    public static final int cancelTop = 2130969025;
    public static final int hornColor = 2130969360;
    public static final int hornLength = 2130969361;
    public static final int hornWidth = 2130969362;
    public static final int lineBitmap = 2130969737;
    public static final int lineHeight = 2130969738;
    public static final int lineTop = 2130969740;
    public static final int lineWidth = 2130969741;
    public static final int mantleColor = 2130969791;
    public static final int pointSize = 2130969957;
    public static final int pointViewRes = 2130969958;
    public static final int scanBoxHornType = 2130970024;
    public static final int scanType = 2130970025;
    public static final int successRes = 2130970167;
    public static final int trailingBitmap = 2130970304;
    public static final int useCamera = 2130970325;

    /**
     * The class only holds constants and cannot be instantiated.
     */
    private R$attr() {
    }
}
