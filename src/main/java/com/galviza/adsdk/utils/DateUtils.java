package com.galviza.adsdk.utils;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {
    }

    /** Whether the epoch-ms time falls on today's calendar date (device time zone). */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Compares calendar fields, not a 24-hour span: 23:59 and 00:01 the next day fall on
        // different days.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
