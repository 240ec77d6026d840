/*
 * Registers a bridge under the cascade picker alias that, given a bean, shows a three-level
 * cascade picker titled and filled from it over the current AppCompatActivity, and passes the
 * three chosen values to handleSuccess as one list.
 */
package com.jalrevo.lib.bridgewrapper.picker

import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.bridgewrapper.picker.bean.CascadePickerBean
import com.jalrevo.lib.ui.picker.picker.XCascadePickerDialog

@Service(
        alias = ["/picker/cascade"],
        function = [IBridge::class]
)
class CascadePickerBridge : SyncBridge<CascadePickerBean?>() {

    override fun onHandle(bean: CascadePickerBean?, callback: IBridgeCallback?) {
        if (bean != null) {
            // If there is no activity or it is not an AppCompatActivity, no dialog appears and
            // neither handleSuccess nor handleIllegalArgument is called.
            activity?.let {
                if (it is AppCompatActivity) {
                    XCascadePickerDialog.Builder(it).apply {
                        title = bean.title
                        data = bean.data
                        positiveActionThree = { first, second, third ->
                            handleSuccess(listOf(first, second, third))
                        }
                    }.build().show()
                }
            }
        } else {
            // A null bean is reported through handleIllegalArgument, and no dialog is shown.
            handleIllegalArgument()
        }
    }
}
