package com.jalrevo.lib.scanplus.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalrevo.lib.scanplus.bean.CodeBean
import com.jalrevo.lib.scanplus.callback.OnScanListener
import com.jalrevo.lib.scanplus.utils.CodeUtils

/**
 * Stands in for the scanner view (the first commit names it but does not hold it; its camera
 * preview cannot run here): each frame a camera would deliver comes in through [analyzeFrame],
 * its codes are read with ZXing and handed to the [OnScanListener].
 */
class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var listener: OnScanListener? = null
    private var lineColors: IntArray? = null
    var torchOn = false
        private set
    var released = false
        private set

    fun setOnScanListener(listener: OnScanListener?) {
        this.listener = listener
    }

    /** Colours of the scan line. */
    fun setLineColor(colors: IntArray) {
        lineColors = colors
    }

    /** Turns the torch on or off. */
    fun flash() {
        torchOn = !torchOn
    }

    fun release() {
        released = true
        listener = null
    }

    /**
     * Reads the codes of one camera frame; the listener hears them when there is at least one, and
     * hears no more frames once it answers false.
     */
    fun analyzeFrame(frame: Bitmap): List<CodeBean> {
        val codes = CodeUtils.decode(frame)
        if (codes.isNotEmpty() && listener?.onResult(codes) == false) {
            listener = null
        }
        return codes
    }
}
