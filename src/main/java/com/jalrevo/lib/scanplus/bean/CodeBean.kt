package com.jalrevo.lib.scanplus.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A code found in a camera frame: its text ([codeString]) and its format name. */
@Parcelize
data class CodeBean(val codeString: String, val format: String? = null) : Parcelable
