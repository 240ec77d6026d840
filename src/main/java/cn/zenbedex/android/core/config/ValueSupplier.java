/*
 * Keeps shared, mutable static defaults (texts, flags and integers) that other code can read or
 * overwrite; six text fields copy ConfigTable's null defaults during class initialization.
 */
package cn.zenbedex.android.core.config;

public class ValueSupplier {

    /**
     * Reading this ConfigTable field initializes ConfigTable, so loading this class also runs all
     * of its decode calls; the copied value is null.
     */
    public static String firstText = ConfigTable.DEFAULT_FIRST_TEXT;

    public static int thousandValue = 1000;

    public static String secondText = ConfigTable.DEFAULT_SECOND_TEXT;

    public static String thirdText = ConfigTable.DEFAULT_THIRD_TEXT;

    public static boolean firstEnabled = true;

    public static boolean secondEnabled = true;

    public static boolean firstDisabled = false;

    public static int maxValue = Integer.MAX_VALUE;

    public static String fourthText = ConfigTable.DEFAULT_FOURTH_TEXT;

    public static String fifthText = ConfigTable.DEFAULT_FIFTH_TEXT;

    public static boolean thirdEnabled = true;

    public static boolean fourthEnabled = true;

    public static boolean fifthEnabled = true;

    public static boolean sixthEnabled = true;

    public static String sixthText = null;

    public static String seventhText = ConfigTable.DEFAULT_SEVENTH_TEXT;

    public static boolean seventhEnabled = true;

    public static boolean secondDisabled = false;

    public static int fifteenThousandValue = 15000;

    /**
     * eighthText and ninthText start as empty strings, unlike the other text fields, which start
     * null.
     */
    public static String eighthText = "";

    public static String ninthText = "";

    public static boolean thirdDisabled = false;

    public static int zeroValue = 0;
}
