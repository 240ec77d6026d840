package uikit

import android.app.Application
import com.mikepenz.iconics.Iconics

/**
 * Font set-up at start-up (LibUi.init): gives Iconics the application context, which its
 * androidx.startup initializer would give if library manifests were merged, so icon fonts such as
 * PayIcons can be registered and drawn.
 */
object FontSetup {
    @JvmStatic
    fun setup(application: Application) {
        // Must run before any icon-font drawable is built, e.g. by IconUtils.createIcon.
        Iconics.init(application)
    }
}
