/*
 * Formats epoch-millisecond timestamps as English text in three layouts: month and year,
 * month-day-year, and month-day-year with 12-hour time. Each layout has one overload that accepts
 * a custom SimpleDateFormat and one that always uses the shared formatter. A null timestamp gives
 * an empty string. Each shared formatter instance is reused on every call.
 */
package com.jalrevo.lib.ui.picker.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtil {

    private val defaultMyFormat = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
    private val defaultMdyFormat = SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH)
    /**
     * No time zone is set, so all three formatters render in the JVM default zone.
     */
    private val defaultFormat = SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.ENGLISH)

    @JvmStatic
    fun toDateFormat(timestamp: Long?, dateFormat: SimpleDateFormat = defaultFormat): String {
        return timestamp?.let {
            // This return leaves the function directly, so the ?: "" fallback is reached only when
            // timestamp is null.
            return dateFormat.format(Date(timestamp))
        } ?: ""
    }

    @JvmStatic
    fun toDateFormatMdy(timestamp: Long?, dateFormat: SimpleDateFormat = defaultMdyFormat): String {
        return timestamp?.let {
            return dateFormat.format(Date(timestamp))
        } ?: ""
    }

    @JvmStatic
    fun toDateFormatMy(timestamp: Long?, dateFormat: SimpleDateFormat = defaultMyFormat): String {
        return timestamp?.let {
            return dateFormat.format(Date(timestamp))
        } ?: ""
    }

    /**
     * MMM d, yyyy, h:mm a
     */
    @JvmStatic
    fun toDateFormat(timestamp: Long?): String {
        return timestamp?.let {
            // DateFormat.format(Object) treats a Number as epoch milliseconds, so the Long is
            // formatted without wrapping it in a Date.
            return defaultFormat.format(timestamp)
        } ?: ""
    }

    /**
     * MMM d, yyyy
     */
    @JvmStatic
    fun toDateFormatMdy(timestamp: Long?): String {
        return timestamp?.let {
            return defaultMdyFormat.format(timestamp)
        } ?: ""
    }

    /**
     * MMM, yyyy
     */
    @JvmStatic
    fun toDateFormatMy(timestamp: Long?): String {
        return timestamp?.let {
            return defaultMyFormat.format(timestamp)
        } ?: ""
    }

}
