/*
 * Handles "/datePicker/open" by showing a date picker and replying with the chosen start and end
 * timestamps as a DateBean. The dialog is built on the first call and kept in pickerDialog. Later
 * calls show that same dialog again until onDestroy drops it.
 */
package com.jalrevo.module.webview.bridge

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog

@Service(function = [IBridge::class], alias = ["/datePicker/open"])
class OpenDatePickerBridge : SyncBridge<DateBean>() {
    private var pickerDialog: XDatePickerDialog? = null

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        pickerDialog = null
    }

    override fun onHandle(param: DateBean?, callback: IBridgeCallback?) {
        if (pickerDialog == null) {
            // Requires a non-null activity that is a FragmentActivity, otherwise this line throws.
            // The incoming DateBean is not read.
            pickerDialog = XDatePickerDialog.Builder(activity!!, activity as FragmentActivity).apply {
                mode = 2
                title = "Select date"
                showNegativeAction = true
                // A missing start or end timestamp is sent as 0.
                positiveAction = { startTimeTimestamp: Long?, endTimeTimestamp: Long? ->
                    handleSuccess(
                        DateBean(
                            startTimeTimestamp ?: 0L,
                            endTimeTimestamp ?: 0L
                        )
                    )
                }
            }.create()
        }
        pickerDialog?.show()
    }
}
