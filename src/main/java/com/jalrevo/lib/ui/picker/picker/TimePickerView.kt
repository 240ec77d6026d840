/*
 * Shows a year/month/day picker on PickerView's three wheels, bounded by a start and an end date,
 * and keeps the choice in selectionCalendar. Settings come from XML attributes in initAttr, or
 * later from setStartAndEndTime and selectionTime, and each path ends in update. update hands
 * setData one lambda per visible wheel. Each lambda rebuilds its list from selectionCalendar and
 * the bounds and records the index of the current value, which update then applies to the wheels.
 * The item listener writes wheel changes back into selectionCalendar, and getTime reads it out as
 * epoch milliseconds.
 */
package com.jalrevo.lib.ui.picker.picker

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.jalrevo.lib.ui.R
import com.jalrevo.lib.ui.picker.picker.model.TimePickerBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PickerView(context, attrs) {
    /**
     * Wheel indices of the current year, month and day, written by the list lambdas in update and
     * read when update positions the wheels.
     */
    private var yearSelection: Int = 0
    private var monthSelection: Int = 0
    private var daySelection: Int = 0

    /**
     * Lower bound used when the start attribute is empty; it must match the yyyy-MM-dd HH:mm:ss
     * pattern that TimeUtils.date2TimeStamp parses by default.
     */
    private var startTime: String = "1790-01-01 00:00:00"
    /**
     * Empty means no fixed end, so endCalendar is left at, or reset to, the current time.
     */
    private var endTime: String = ""

    private var startCalendar = Calendar.getInstance()
    private var endCalendar = Calendar.getInstance()
    /**
     * Holds the chosen date: every list builder reads it and the item listener writes into it.
     */
    private val selectionCalendar = Calendar.getInstance()
    private val ENGLISH_MONTH_LIST = getMonthDataStrings()

    /**
     * Rebuilds dayList for the selected month, trimmed to the start day in the start month and to
     * the end day in the end month, and returns the selected day's wheel index. For example, with
     * a start on the 10th of the same month and day 15 selected, select becomes 15-10+1 = 6 and
     * the index is 5.
     */
    private fun getDayList(): Int {
        dayList.clear()
        var select = selectionCalendar.get(Calendar.DAY_OF_MONTH)

        var start = selectionCalendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        var end = selectionCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        if (selectionCalendar.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR) &&
            selectionCalendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH))
        {
            start = startCalendar.get(Calendar.DAY_OF_MONTH)
            select -= start
            select++
        }
        if (selectionCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) &&
            selectionCalendar.get(Calendar.MONTH) == endCalendar.get(Calendar.MONTH))
        {
            end = endCalendar.get(Calendar.DAY_OF_MONTH)
        }
        for (i in start..end) {
            dayList.add(TimePickerBean(i.toString(),i))
        }
        // A day past the end day is capped to the last item: day 25 with an end on the 20th gives
        // the list 1..20 and index 19.
        if (select > dayList.size) select = dayList.size
        return select - 1
    }

    /**
     * 获取月份的数据字符串列表
     * 使用简化的方法直接返回英文月份列表
     * @return 月份数据字符串列表
     */
    private fun getMonthDataStrings(): List<String> {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("MMM", Locale.ENGLISH) // 简化格式，只取三个字母
        val monthList = ArrayList<String>(12)
        
        // Day 1 is set with the month so that, when run on the 31st, choosing February cannot roll
        // the date into March before formatting.
        for (i in 0 until 12) {
            calendar.set(Calendar.MONTH, i) // 安全设置月份
            calendar.set(Calendar.DAY_OF_MONTH, 1) // 避免日期问题
            monthList.add(sdf.format(calendar.time))
        }
        return monthList
    }

    /**
     * Rebuilds monthList with 0-based month numbers as item values, starting at the start month in
     * the start year and ending at the end month in the end year. It returns the selected month's
     * index; a start in April (3) with June (5) selected gives index 2.
     */
    private fun getMonthList(): Int {
        monthList.clear()
        var select = selectionCalendar.get(Calendar.MONTH) //0-11
        var start = 0
        var end = 11
        if (selectionCalendar.get(Calendar.YEAR) == startCalendar.get(Calendar.YEAR)) {
            start = startCalendar.get(Calendar.MONTH)
            select -= start
        }
        if (selectionCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
            end = endCalendar.get(Calendar.MONTH)
        }
        for (i in start .. end) {
            monthList.add(TimePickerBean(ENGLISH_MONTH_LIST[i], i))
        }
        // A month past the end month is capped to the last item.
        if (select > monthList.size-1) select = monthList.size-1
        return select
    }

    private val yearList: MutableList<TimePickerBean> = ArrayList()
    private val monthList: MutableList<TimePickerBean> = ArrayList()
    private val dayList: MutableList<TimePickerBean> = ArrayList()

    /**
     * Lists every year from start to end inclusive and returns the selected year's offset from the
     * start year, e.g. a 1790 start with 2024 selected gives 234; the offset is not capped.
     */
    private fun getYearList(): Int {
        yearList.clear()
        val year = selectionCalendar.get(Calendar.YEAR) - startCalendar.get(
            Calendar.YEAR
        )
        for (i in startCalendar.get(Calendar.YEAR)..endCalendar.get(Calendar.YEAR)) {
            yearList.add(TimePickerBean(i.toString(),i))
        }
        return year
    }

    /**
     * With no selection attribute the selection is today at midnight, and with no end attribute
     * endCalendar keeps the construction time.
     */
    private fun initAttr(){
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TimePickerView)
        startTime = if (ta.getString(R.styleable.TimePickerView_start).isNullOrEmpty())"1790-01-01 00:00:00" else ta.getString(R.styleable.TimePickerView_start)!!
        endTime = if(ta.getString(R.styleable.TimePickerView_end).isNullOrEmpty())""else  ta.getString(R.styleable.TimePickerView_end)!!
        if (!ta.getString(R.styleable.TimePickerView_selection).isNullOrEmpty()) {
            val selectionTime = ta.getString(R.styleable.TimePickerView_selection)!!
            selectionCalendar.time = TimeUtils.date2TimeStamp(selectionTime)
        }else{
            selectionCalendar[Calendar.HOUR_OF_DAY] = 0
            selectionCalendar[Calendar.MINUTE] = 0
            selectionCalendar[Calendar.SECOND] = 0
            selectionCalendar[Calendar.MILLISECOND] = 0
        }
        hideDay = ta.getBoolean(R.styleable.TimePickerView_hide_day, false)
        hideMonth = ta.getBoolean(R.styleable.TimePickerView_hide_month, false)
        hideYear = ta.getBoolean(R.styleable.TimePickerView_hide_year, false)
        // The parses below use only the strings already read, so the array can be released first.
        ta.recycle()
        if (endTime.isNotEmpty()) {
            endCalendar.time = TimeUtils.date2TimeStamp(endTime)
        }
        startCalendar.time = TimeUtils.date2TimeStamp(startTime)
    }

    /**
     * cursor tells which wheel moved (1 year, 2 month, 3 day), and year, month and day are indices
     * into the current lists.
     */
    private fun initView(){
        update()
        setOnItemSelectedListener { cursor: Int, year: Int, month: Int, day: Int ->
            if (cursor == 1) {
                selectionCalendar[Calendar.YEAR] = this@TimePickerView.yearList[year].time.toInt()
            } else if (cursor == 2) {
                // newCale only supplies the target month's length; the day is clamped before the
                // month changes so that Jan 31 moved to February cannot roll into March.
                val newCale = Calendar.getInstance()
                newCale[Calendar.YEAR] = this@TimePickerView.yearList[year].time.toInt()
                newCale[Calendar.MONTH] = monthList[month].time.toInt()
                // The test compares month lengths, not the chosen day, so any day in a longer
                // month moves to the target's last day: Jan 15 moved to February gives Feb 28 in a
                // non-leap year.
                if (selectionCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) > newCale.getActualMaximum(
                        Calendar.DAY_OF_MONTH
                    )
                ) {
                    selectionCalendar[Calendar.DAY_OF_MONTH] = newCale.getActualMaximum(
                        Calendar.DAY_OF_MONTH
                    )
                }
                selectionCalendar[Calendar.MONTH] = monthList[month].time.toInt()
            } else if (cursor == 3) {
                selectionCalendar[Calendar.DAY_OF_MONTH] = this@TimePickerView.dayList[day].time.toInt()
            }
        }
    }

    /**
     * A hidden wheel gets a null lambda in update and is detached in setData.
     */
    private var hideYear = false
    private var hideMonth = false
    private var hideDay = false
    /**
     * The month and day lambdas ignore their arguments and rebuild from selectionCalendar, so they
     * reflect whatever the listener last wrote.
     */
    private fun update(
        ) {
        setData(if (hideYear) null else {
            { yearSelection = getYearList()
                yearList
            }
        },if(hideMonth) null else {{month->
            monthSelection = getMonthList()
            monthList
        }},if(hideDay) null else {{year,month->
            daySelection = getDayList()
            dayList
        }})
        // A hidden wheel's lambda never sets its index, so the index keeps its last value.
        oneWheelView.currentItem = yearSelection
        towWheelView.currentItem = monthSelection
        threeWheelView.currentItem = daySelection
        oneWheelView.refreshSelection()
    }

    /**
     * Removes the day wheel and rebuilds; getTime still includes the previously selected day.
     */
    fun setHideDay() {
        this.hideDay = true
        this.update()
    }

    /**
     * Includes any time of day parsed from a selection string; the default selection is midnight.
     */
    fun getTime(): Long {
        return selectionCalendar.timeInMillis

    }

    /**
     * addView appends, so a wheel re-attached here is placed after the wheels already attached.
     */
    override fun setData(
        getOneData: (() -> List<Any>)?,
        getTowData: ((month: Int) -> List<Any>)?,
        getThreeData: ((year: Int, month: Int) -> List<Any>)?
    ) {
        this.getOneData = getOneData
        this.getTowData = getTowData
        this.getThreeData = getThreeData
        if(getTowData == null){
            if (indexOfChild(towWheelView) != -1) {
                this.removeView(towWheelView)
            }
        }else{
            if (indexOfChild(towWheelView) == -1) {
                this.addView(towWheelView)
            }
        }
        if(getThreeData == null){
            if (indexOfChild(threeWheelView) != -1) {
                this.removeView(threeWheelView)
            }
        }else{
            if (indexOfChild(threeWheelView) == -1) {
                this.addView(threeWheelView)
            }
        }
        if(getOneData == null){
            if (indexOfChild(oneWheelView) != -1) {
                this.removeView(oneWheelView)
            }
        }else{
            if (indexOfChild(oneWheelView) == -1) {
                this.addView(oneWheelView)
            }
        }
        refresh()
    }

    /**
     * Defaults come from the XML-derived fields, which this method leaves unchanged. The selection
     * is not clamped to the new range.
     */
    fun setStartAndEndTime(
        startTime: String = this.startTime,
        endTime: String = this.endTime,
        selectTime: String? = null
    ) {
        if (selectTime != null) {
            selectionCalendar.time = TimeUtils.date2TimeStamp(selectTime)
        }
        startCalendar.time = TimeUtils.date2TimeStamp(startTime)
        if (endTime.isEmpty()) {
            endCalendar.time = Calendar.getInstance().time
        } else {
            endCalendar.time = TimeUtils.date2TimeStamp(endTime)
        }
        update()
    }

    /**
     * Millisecond variant; its defaults resolve the same way as in the string version.
     */
    fun setStartAndEndTime(
        startTime: Long = TimeUtils.date2TimeStamp(this.startTime).time,
        endTime: Long = if (this.endTime.isEmpty()) {
            Calendar.getInstance().time
        } else {
            TimeUtils.date2TimeStamp(this.endTime)
        }.time,
        selectTime: Long? = null
    ) {
        if (selectTime != null) {
            selectionCalendar.timeInMillis = selectTime
        }
        startCalendar.timeInMillis = startTime
        endCalendar.timeInMillis = endTime
        update()
    }

    /**
     * Neither overload checks the time against the start and end bounds.
     */
    fun selectionTime(time: String) {
        selectionCalendar.time = TimeUtils.date2TimeStamp(time)
        this.update()
    }
    fun selectionTime(time: Long) {
        selectionCalendar.timeInMillis = time
        this.update()
    }

    /**
     * Runs after every property above is initialised, so the lists, calendars and hide flags exist
     * when initAttr and initView use them.
     */
    init {
        initAttr()
        initView()
    }
}
