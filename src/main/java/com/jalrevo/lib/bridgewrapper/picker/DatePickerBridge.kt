/*
 * Registers a bridge under the date picker alias that shows a date picker dialog over the current
 * AppCompatActivity, bounded and preselected from millisecond timestamps in the request. The
 * picked timestamp is returned through handleSuccess as a string; a null request goes to
 * handleIllegalArgument.
 */
package com.jalrevo.lib.bridgewrapper.picker

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.annotation.Service
import com.jalrevo.lib.bridge.IBridge
import com.jalrevo.lib.bridge.IBridgeCallback
import com.jalrevo.lib.bridge.SyncBridge
import com.jalrevo.lib.ui.picker.picker.XDatePickerDialog
import java.util.Calendar

@Service(
        alias = ["/picker/date"],
        function = [IBridge::class]
)
class DatePickerBridge : SyncBridge<DatePickerBridge.DatePickerData?>() {

    /**
     * A value of 0 in any field means unset, so the epoch itself cannot be requested as a bound or
     * default.
     */
    @Keep
    data class DatePickerData(
            val min: Long,  // ms timestamp
            val max: Long,  // ms timestamp
            val defaultValue: Long, // ms timestamp
    )

    override fun onHandle(data: DatePickerData?, callback: IBridgeCallback?) {
        if (data != null) {
            activity?.let {
                if (it is AppCompatActivity) {
                    XDatePickerDialog.Builder(it).apply {
                        title = "Select Date"
                        mode = 1
                        // When min is 0 the builder keeps its own start bound.
                        if (data.min != 0L) startTimestamp = data.min
                        // When max is 0 the end is one hundred years after the current moment, for
                        // example a call made in year Y yields year Y+100 at the same day and
                        // time.
                        endTimestamp = (
                                if (data.max != 0L) data.max
                                else {
                                    Calendar.getInstance().apply {
                                        set(Calendar.YEAR, get(Calendar.YEAR) + 100)
                                    }.timeInMillis
                                }
                        )
                        if (data.defaultValue != 0L) selectedTimestamp = data.defaultValue
                        showNegativeAction = false
                        // The chosen timestamp goes back as its decimal string, for example
                        // 1700000000000L becomes "1700000000000".
                        positiveAction = { timestamp, _ -> handleSuccess(timestamp.toString()) }
                    }.build().show()
                }
            }
        } else {
            handleIllegalArgument()
        }
    }
}
