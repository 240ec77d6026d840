package timeutils

import java.text.DateFormat
import java.util.Date

/**
 * Formats a time in milliseconds with a caller's date format (DateFormatUtil's helper).
 */
object TimeUtils {
    /**
     * DateFormat is not thread-safe; a format shared between threads must not be used here
     * concurrently.
     */
    @JvmStatic
    fun millis2String(millis: Long, format: DateFormat): String = format.format(Date(millis))
}
