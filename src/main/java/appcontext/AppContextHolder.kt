package appcontext

import android.app.Application
import android.content.Context

/**
 * The application, set by BaseApp as the process starts.
 */
object AppContextHolder {
    /**
     * Reading this before BaseApp sets it throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    val context: Context
        get() = application
}
