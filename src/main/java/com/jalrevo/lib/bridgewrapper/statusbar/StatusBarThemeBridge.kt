/*
 * Registers a bridge that switches the status bar icon style on the current activity from a
 * ThemeParam. Only the light-status-bar flag in the decor view's system UI visibility is changed;
 * all other flags are kept as read.
 */
package com.jalrevo.lib.bridgewrapper.statusbar

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge

@Service(
        alias = ["/statusBar/setTheme"],
        function = [IBridge::class]
)
class StatusBarThemeBridge : SyncBridge<ThemeParam?>() {

    @RequiresApi(Build.VERSION_CODES.M)
    fun setSystemBarTheme(activity: Activity?, isBlack: Boolean) {
        var originalSystemUiVisibility = activity?.window?.decorView?.systemUiVisibility
        activity?.window?.decorView?.apply {
            systemUiVisibility = if (isBlack) {
                // Clearing the flag gives light icons; setting it at 159 gives dark icons.
                originalSystemUiVisibility?.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            } else {
                originalSystemUiVisibility?.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            }!!
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onHandle(param: ThemeParam?, callback: IBridgeCallback?) {
        if (param != null) {
            // The theme names the bar colour, so "white" does not select the black setting; any
            // other value, null included, does.
            val isBlack = "white" != param.theme
            try {
                setSystemBarTheme(activity, isBlack)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            handleIllegalArgument()
        }
    }
}
