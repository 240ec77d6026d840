package com.jalrevo.lib.scanplus.callback

import com.jalrevo.lib.scanplus.bean.CodeBean

/** Hears what a [com.jalrevo.lib.scanplus.view.ScanView] finds. */
interface OnScanListener {
    /** The codes of one frame; true keeps scanning. */
    fun onResult(result: List<CodeBean>): Boolean

    /** The user tapped one of several codes shown on the frame. */
    fun onPointClick(codeBean: CodeBean) {}
}
