/*
 * Converts a status label shown to the user back into its numeric status code by comparing it with
 * string resources.
 */
package com.jalrevo.module.work.utils

import android.content.Context

import com.jalrevo.module.work.R

object Utils {

    // Maps a localized status label to its numeric status; unknown labels fall back to 1.
    fun getStatusFormNum(context: Context, status: String): Int {
        // Each label is read through the given Context, so the match follows that context's
        // language, and the comparison is an exact, case-sensitive equality.
        val num: Int =
            if (status == context.getString(R.string.to_visit_text)) {
                1
            } else if (status == context.getString(R.string.visiting_text)) {
                2
            } else if (status == context.getString(R.string.create_order_text)) {
                3
            } else if (status == context.getString(R.string.done_text)) {
                4
            } else if (status == context.getString(R.string.closed_text)) {
                5
            } else {
                1
            }
        return num
    }
}
