/*
 * Describes the ScanView attribute set. The ScanView array lists the attribute identifiers from
 * R$attr in ascending order, and each ScanView_ constant is the position of one attribute within
 * that array.
 */
package com.jalrevo.lib.scanplus;

public final class R$styleable {
    /**
     * Example: ScanView_boxSize is 4, and ScanView[4] holds the same value as R$attr.boxSize.
     * Inserting an attribute into the array shifts every later index, so the constants must be
     * renumbered with it.
     */
    public static final int ScanView_animatorDistance = 0;
    public static final int ScanView_animatorTime = 1;
    public static final int ScanView_animatorWidth = 2;
    public static final int ScanView_boxRound = 3;
    public static final int ScanView_boxSize = 4;
    public static final int ScanView_boxStrokeColor = 5;
    public static final int ScanView_boxStrokeWidth = 6;
    public static final int ScanView_cancelLeft = 7;
    public static final int ScanView_cancelText = 8;
    public static final int ScanView_cancelTextColor = 9;
    public static final int ScanView_cancelTextSize = 10;
    public static final int ScanView_cancelTop = 11;
    public static final int ScanView_hornColor = 12;
    public static final int ScanView_hornLength = 13;
    public static final int ScanView_hornWidth = 14;
    public static final int ScanView_lineBitmap = 15;
    public static final int ScanView_lineHeight = 16;
    public static final int ScanView_lineTop = 17;
    public static final int ScanView_lineWidth = 18;
    public static final int ScanView_mantleColor = 19;
    public static final int ScanView_pointSize = 20;
    public static final int ScanView_pointViewRes = 21;
    public static final int ScanView_scanBoxHornType = 22;
    public static final int ScanView_scanType = 23;
    public static final int ScanView_successRes = 24;
    public static final int ScanView_trailingBitmap = 25;
    public static final int ScanView_useCamera = 26;
    /**
     * 27 entries, indices 0 through 26, one for each index constant above.
     */
    public static final int[] ScanView = {2130968649, 2130968650, 2130968651, 2130968969, 2130968970, 2130968971, 2130968973, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969360, 2130969361, 2130969362, 2130969737, 2130969738, 2130969740, 2130969741, 2130969791, 2130969957, 2130969958, 2130970024, 2130970025, 2130970167, 2130970304, 2130970325};

    private R$styleable() {
    }
}
