package toast

import android.app.Application
import androidx.annotation.StringRes
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.config.IToastStrategy
import com.hjq.toast.config.IToastStyle

/**
 * The app's toast entry point over Toaster: init once at start-up (ToastTask), then show a text, a
 * string resource, or params with their own style. [config] is the default style every toast uses.
 */
object ToastUtils {

    /** The application given to [init]; null until then. */
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    var config: IToastStyle<*>
        get() = Toaster.getStyle()
        set(value) = Toaster.setStyle(value)

    @JvmStatic
    fun init(application: Application) {
        init(application, null, null)
    }

    @JvmStatic
    fun init(application: Application, strategy: IToastStrategy?, style: IToastStyle<*>?) {
        // Records the application before Toaster.init, for callers that need it later.
        this.application = application
        Toaster.init(application, strategy, style)
    }

    @JvmStatic
    fun show(content: CharSequence?) {
        // init must have run first; every show call goes straight to Toaster.
        Toaster.show(content)
    }

    @JvmStatic
    fun show(@StringRes id: Int) {
        Toaster.show(id)
    }

    @JvmStatic
    fun show(params: ToastParams) {
        Toaster.show(params)
    }
}
