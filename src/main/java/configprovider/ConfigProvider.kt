package configprovider

import config.AppConfig
import service.ServiceLocator

/** Settings the app's libraries read from the app's config (the bare `settings.ConfigProvider` too). */
object ConfigProvider {
    /** The app's version name, "" before the build info is set. */
    @JvmStatic
    fun version(): String = ServiceLocator.getService(AppConfig::class.java)?.buildInfo?.versionName ?: ""
}
