/*
 * Registers a bridge that reports the status bar height in pixels, read from the platform
 * "status_bar_height" dimen and, when needed, rescaled from the app's density to the system
 * density. It returns 0 when the resource is missing.
 */
package com.jalrevo.lib.bridgewrapper.statusbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge

@Service(
        alias = ["/statusBar/getHeight"],
        function = [IBridge::class]
)
class StatusBarHeightBridge : SyncBridge<Void?>() {

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun getStatusBarHeight(context: Context?): Int {
        try {
            val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                // Size as seen through the app's resources, or 0 without a context.
                val sizeOne = context?.applicationContext?.resources?.getDimensionPixelSize(resourceId)
                        ?: 0
                var sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId)
                // Rescale when the system value is below the app value, and always on Android Q
                // and later.
                if (sizeTwo < sizeOne ||
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val density = context?.applicationContext?.resources?.displayMetrics?.density
                            ?: 0f
                    val systemDensity = Resources.getSystem().displayMetrics.density
                    // Scales the app size by the ratio of densities, for example 72 px at app
                    // density 2.0 with system density 3.0 gives 108.
                    val temp = sizeOne * systemDensity / density
                    // Rounds half away from zero, so 107.5 becomes 108.
                    sizeTwo = if (temp >= 0) (temp + 0.5f).toInt() else (temp - 0.5f).toInt()
                }
                return sizeTwo
            }
        } catch (e: Resources.NotFoundException) {
            // A missing dimen yields 0 rather than an exception.
            return 0
        }
        return 0
    }

    override fun onHandle(v: Void?, callback: IBridgeCallback?) {
        handleSuccess(getStatusBarHeight(activity))
    }
}
