package com.jalrevo.lib.ui.calendar;

import java.io.Serializable;
import java.util.Locale;

/**
 * One day cell of the calendar: its date (month 1-12), whether it is today and whether it belongs
 * to the month shown, and the scheme text a month view may draw on it.
 */
public final class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean currentDay;
    private boolean currentMonth;
    private String scheme;
    private int schemeColor;
    private java.util.List<String> schemes;

    public Calendar() {
    }

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** The marks of the day when it carries more than one, or null. */
    public java.util.List<String> getSchemes() {
        return schemes;
    }

    public void setSchemes(java.util.List<String> schemes) {
        this.schemes = schemes;
    }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty();
    }

    /** yyyyMMdd as a number, so days compare in date order. */
    public int toDateKey() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).toDateKey() == toDateKey();
    }

    @Override
    public int hashCode() {
        return toDateKey();
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%04d%02d%02d", year, month, day);
    }
}
