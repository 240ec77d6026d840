package service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.didi.drouter.api.Extend
import com.didi.drouter.router.RouterCallback

/**
 * The app's one way to reach services and pages: a facade over DRouter, whose tables the app
 * holds in com.didi.drouter.loader.host.
 */
object ServiceLocator {

    /** Receives the result of a page opened for result. */
    fun interface ActivityResultCallback2 {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }

    /** The implementation registered for [clazz], under [alias] when one is given. */
    @JvmStatic
    @JvmOverloads
    fun <T> getService(clazz: Class<T>, alias: String? = null): T {
        val loader = DRouter.build(clazz)
        if (alias != null) {
            // The alias selects one of several implementations registered for the same class.
            loader.setAlias(alias)
        }
        return loader.getService()
    }

    /**
     * Opens the page at [path] (a route such as "/main", or a full uri). [flags] other than -1 are
     * the Intent flags its callers pass (NEW_TASK, CLEAR_TASK); [enterAnim] and [exitAnim] other
     * than -1 set the transition.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(
        context: Context?,
        path: String?,
        extras: Bundle? = null,
        flags: Int = -1,
        enterAnim: Int = -1,
        exitAnim: Int = -1,
        callback: ActivityResultCallback2? = null
    ) {
        // A null path opens nothing and returns before the context is touched.
        val request = DRouter.build(path ?: return)
        if (extras != null) {
            request.putExtras(extras)
        }
        // -1 means "not given", so the all-bits value -1 cannot itself be passed as flags.
        if (flags != -1) {
            request.putExtra(Extend.START_ACTIVITY_FLAGS, flags)
        }
        // When only one animation is given, the other goes in the pair as -1.
        if (enterAnim != -1 || exitAnim != -1) {
            request.putExtra(Extend.START_ACTIVITY_ANIMATION, intArrayOf(enterAnim, exitAnim))
        }
        if (callback == null) {
            request.start(context)
        } else {
            // DRouter's ActivityCallback is a class that is constructed here, so the app's
            // functional callback is adapted through this wrapper.
            request.start(context, object : RouterCallback.ActivityCallback() {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    callback.onActivityResult(resultCode, data)
                }
            })
        }
    }

    /** Opens [path] and hands its result to [callback]. */
    @JvmStatic
    fun navigateForResult(context: Context?, path: String, extras: Bundle?, callback: ActivityResultCallback2) =
        navigate(context, path, extras, callback = callback)
}
