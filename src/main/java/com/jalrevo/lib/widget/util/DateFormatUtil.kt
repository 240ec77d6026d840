/*
 * Formats epoch-millisecond timestamps as English date strings in three layouts: date with time,
 * month-day-year, and month-year. Each layout has an overload that takes a custom SimpleDateFormat
 * and a one-argument overload that uses the shared default instance. Every method returns an empty
 * string for null.
 */
package com.jalrevo.lib.widget.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {

    /**
     * For example, 0 millis in UTC renders as Jan 1, 1970, 12:00 AM. The output follows the JVM
     * default time zone.
     */
    private val defaultFormat: SimpleDateFormat = SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.ENGLISH)

    private val defaultMdyFormat: SimpleDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)

    private val defaultMyFormat: SimpleDateFormat = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)

    @JvmStatic
    fun toDateFormat(millis: Long?, format: SimpleDateFormat = defaultFormat): String {
        if (millis == null) {
            return ""
        }
        return format.format(Date(millis))
    }

    @JvmStatic
    fun toDateFormatMdy(millis: Long?, format: SimpleDateFormat = defaultMdyFormat): String {
        if (millis == null) {
            return ""
        }
        return format.format(Date(millis))
    }

    @JvmStatic
    fun toDateFormatMy(millis: Long?, format: SimpleDateFormat = defaultMyFormat): String {
        if (millis == null) {
            return ""
        }
        return format.format(Date(millis))
    }

    @JvmStatic
    fun toDateFormat(millis: Long?): String {
        if (millis == null) {
            return ""
        }
        // The Long goes straight to Format.format, which treats a Number as epoch millis, so the
        // result matches the Date-based overload.
        return defaultFormat.format(millis)
    }

    @JvmStatic
    fun toDateFormatMdy(millis: Long?): String {
        if (millis == null) {
            return ""
        }
        return defaultMdyFormat.format(millis)
    }

    @JvmStatic
    fun toDateFormatMy(millis: Long?): String {
        if (millis == null) {
            return ""
        }
        return defaultMyFormat.format(millis)
    }

}
