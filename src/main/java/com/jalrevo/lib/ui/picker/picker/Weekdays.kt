package com.jalrevo.lib.ui.picker.picker

/**
 * The days the weekdays page offers, in wheel order (ISO order, Monday first).
 */
enum class Weekdays(val displayName: String) {
    /**
     * Wheel index is the ordinal, so reordering entries changes which index means which day.
     */
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday"),
    SUNDAY("Sunday")
}
