/*
 * Bundles the messages, images, background and text color for a load status; only errorMsg,
 * backgroundResource and textColor can be reassigned.
 */
package com.jalrevo.lib.paging.state

import android.graphics.Color

data class LoadStatusData(
    var errorMsg: String? = "",
    val emptyMsg: String? = "",
    val endMsg: String? = "",
    val errorImageSrc: Int = 0,
    val emptyImageSrc: Int = 0,
    var backgroundResource: Int = 0,
    var textColor: Int = Color.parseColor("#C4C4CC")
)
