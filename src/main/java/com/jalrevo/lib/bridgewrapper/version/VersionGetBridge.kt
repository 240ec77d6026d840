/*
 * Returns the host app's version name and version code, read from the package manager entry for
 * the activity's own package. With no activity there is no package name, so an illegal argument is
 * reported, and any exception from the lookup is printed and reported as a failure.
 */
package com.jalrevo.lib.bridgewrapper.version

import androidx.annotation.Keep
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.AsyncBridge
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback

@Service(function = [IBridge::class], alias = ["/version/get"])
class VersionGetBridge : AsyncBridge<Unit>() {
    override fun onHandle(arg: Unit?, callback: IBridgeCallback?) {
        try {
            val pn = activity?.packageName
            if (pn != null) {
                val pi = activity?.packageManager?.getPackageInfo(pn, 0)
                handleSuccess(VersionBean(pi?.versionName, pi?.versionCode))
            } else {
                handleIllegalArgument("can not get package name!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            handleFail(e)
        }
    }

    @Keep
    data class VersionBean(val version: String?, val versionCode: Int?)
}
