/*
 * Parcelable pair of country code and index, generated by @Parcelize for passing in Bundles.
 */
package com.jalrevo.module.base.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Counter(
    val countryCode:String,
    val index:Int
):Parcelable
