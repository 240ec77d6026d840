package com.jalrevo.module.base.extension

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 默认 -> 保留两位小数
 */
fun Long.form(): String {
    // Grouping plus two fixed decimals: 1234 becomes "1,234.00"; the value is not scaled.
    val df = DecimalFormat()
    df.applyPattern("#,##0.00")
    return df.format(this)
}

/**
 * Divides by 100 and formats as naira, rounding down.
 */
fun Long.formMoney(): String {
    val df = DecimalFormat()
    df.roundingMode = RoundingMode.DOWN
    df.applyPattern("#,##0.00")
    // Integer cents are divided by 100.0 and truncated toward zero, so 12345 becomes "₦123.45" and
    // -199 becomes "₦-1.99"; values above 2^53 lose precision in the double.
    return "₦" + df.format((this / 100.0))
}

/**
 * 默认 -> 保留两位小数
 */
fun Int.form(): String {
    val df = DecimalFormat()
    df.applyPattern("#,##0.00")
    return df.format(this)
}
