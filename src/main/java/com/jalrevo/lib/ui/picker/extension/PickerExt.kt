package com.jalrevo.lib.ui.picker.extension

import com.jalrevo.lib.ui.picker.util.DateFormatUtil
import java.util.Calendar

/** Moves this calendar to 00:00:00.000 of its day. */
fun Calendar.setStartOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Moves this calendar to 23:59:59.999 of its day. */
fun Calendar.setEndOfDay() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/** This timestamp as "MMM d, yyyy" ("" for null). */
fun Long?.toDateFormatMdy(): String = DateFormatUtil.toDateFormatMdy(this)
