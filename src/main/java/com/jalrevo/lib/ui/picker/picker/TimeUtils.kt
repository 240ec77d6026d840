/*
 * Converts between Date values and strings in yyyy-MM-dd HH:mm:ss or a given pattern, using the
 * default locale and time zone.
 */
package com.jalrevo.lib.ui.picker.picker

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {
    @SuppressLint("SimpleDateFormat")
    fun date2TimeStamp(date: String, format: String = "yyyy-MM-dd HH:mm:ss"): Date {
        // Throws ParseException when the string's beginning does not match the pattern.
        return SimpleDateFormat(format).parse(date)!!
    }
    @SuppressLint("SimpleDateFormat")
    fun timestamp2String(timestamp: Long, format: String = "yyyy-MM-dd HH:mm:ss"):String{
        SimpleDateFormat(format).format(Date(timestamp))
        return SimpleDateFormat(format).format(Date(timestamp))
    }
}
