package com.jalrevo.module.base.utils

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatUtil {

    /**
     * A null time gives an empty string. Every pattern uses Locale.ENGLISH, so month names stay
     * English on any device locale.
     */
    @SuppressLint("SimpleDateFormat")
    fun format(timeMillis: Long?, pattern: String = "MMM dd,yyyy,HH:mm aa"): String {
        return if (timeMillis == null) {
            ""
        } else {
            // A new SimpleDateFormat is built on each call, so concurrent callers never share a
            // formatter instance.
            TimeUtils.millis2String(timeMillis, SimpleDateFormat(pattern, Locale.ENGLISH))
        }
    }

    /**
     * 传入毫秒数 转换成 月日年(Mar.07,2019) 格式对应的日期 String 文字
     */
    @SuppressLint("SimpleDateFormat")
    fun formatMillsYarnMonthToString(timeMillis: Long?): String {
        return if (timeMillis == null) {
            ""
        } else {
            // For example, a March 7 2019 time gives "Mar.07,2019".
            TimeUtils.millis2String(timeMillis, SimpleDateFormat("MMM.dd,yyyy", Locale.ENGLISH))
        }
    }

    /**
     * 传入毫秒数 转换成 年月(Mar.2019) 格式对应的日期 String 文字
     * Convert milliseconds to string "Mar.2019"
     */
    @SuppressLint("SimpleDateFormat")
    fun formatMillsMonthToString(timeMillis: Long?): String {
        return if (timeMillis == null) {
            ""
        } else {
            // Only month and year are kept, as in "Mar.2019".
            TimeUtils.millis2String(timeMillis, SimpleDateFormat("MMM.yyyy", Locale.ENGLISH))
        }
    }

    /**
     * 传入毫秒数 转换成 年月日(Aug 07 2019) 格式对应的日期 String 文字
     * Convert milliseconds to string "Aug 07 2019"
     */
    @SuppressLint("SimpleDateFormat")
    fun formatMillsMonthDayToString(timeMillis: Long?): String {
        return if (timeMillis == null) {
            ""
        } else {
            // Spaces separate the parts, as in "Aug 07 2019".
            TimeUtils.millis2String(timeMillis, SimpleDateFormat("MMM dd yyyy", Locale.ENGLISH))
        }
    }

    /**
     * 传入毫秒数 转成对应的 月日年,二十四小时制 格式 String 文字
     * @param timeMillis 时间毫秒值
     * @return string (Aug 07 2019,01:14)
     */
    @SuppressLint("SimpleDateFormat")
    fun formatMillsToString(timeMillis: Long?): String {
        return if (timeMillis == null) {
            ""
        } else {
            // HH is the 24-hour clock, so a time after noon gives "Aug 07 2019,13:14", not 01:14.
            TimeUtils.millis2String(timeMillis, SimpleDateFormat("MMM dd yyyy,HH:mm", Locale.ENGLISH))
        }
    }

    /**
     * 传入毫秒数 转成对应的 月/日/年 文字
     */
    @SuppressLint("SimpleDateFormat")
    fun formatSlashMonthToString(timeMillis: Long?): String {
        return if (timeMillis == null) {
            ""
        } else {
            // Month comes before day, as in "08/07/2019".
            TimeUtils.millis2String(timeMillis, SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH))
        }
    }
}
