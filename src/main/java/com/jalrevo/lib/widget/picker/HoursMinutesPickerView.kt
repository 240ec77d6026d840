/*
 * Shows a 12-hour time picker on the three-column base view, with hours 0–11, minutes 0–59 and
 * AM/PM, each a fixed list that does not depend on the other columns' selection. The time shown
 * comes from a shared Calendar. update() rebuilds all three lists, reads the hour, minute and
 * AM/PM indexes from that calendar, hands the lists to setData and moves each wheel to its index.
 * selectionTime() resets the calendar and reruns update(), and getTime() reads the beans under the
 * wheels' current items back out.
 */
package com.jalrevo.lib.widget.picker

import android.content.Context
import android.util.AttributeSet
import com.jalrevo.lib.ui.picker.picker.model.TimePickerBean
import java.util.Calendar

/**
 * 时分选择器
 */
class HoursMinutesPickerView : PickerView {


    /**
     * Index into amPmList; Calendar.AM_PM yields 0 or 1, which matches the positions of the AM and
     * PM beans.
     */
    private var amPmSelection = 0 //是上午 还是下午  0: 上午  1：下午
    private var hourSelection = 0
    private var minuteSelection = 0

    /**
     * Starts at the current time, so a new picker shows now until selectionTime() is called.
     */
    private val selectionCalendar = Calendar.getInstance()

    private val hourList = mutableListOf<TimePickerBean>()

    private val minuteList = mutableListOf<TimePickerBean>()

    private val amPmList = mutableListOf<TimePickerBean>()

    // 隐藏
    private var hideHour = false
    private var hideMinute = false
    private var hideAmPm = false

    constructor(context: Context,attributeSet: AttributeSet? = null):super(context,attributeSet){
        initView()
    }

    private fun initView(){
        update()
    }

    /**
     * The lists must be filled before setData, because setData ends in refresh(), which builds the
     * adapters from them. The wheels are positioned only after that, so the indexes land on the
     * new adapters.
     */
    private fun update(){
        getHourList()
        getMinuteList()
        getAmPmList()


        //设置data
        setData(getOneData = {
            amPmList
        }, getTowData = { index ->
            minuteList
        }, getThreeData = { one, two ->
            hourList
        })
        // Hours are column three and minutes column two. Neither provider reads its arguments, so
        // rebuilding a dependent column gives back the same list.
        threeWheelView.setCurrentItem(hourSelection)
        towWheelView.setCurrentItem(minuteSelection)
        oneWheelView.setCurrentItem(amPmSelection)

        oneWheelView.refreshSelection()//重要 跟更新了Data 后
    }


    private fun getHourList(): Int {
        hourList.clear()
        for (i in 0..11) {
            hourList.add(TimePickerBean(i.toString().toString(), i))
        }

        // Calendar.HOUR is already 0–11, with noon and midnight both giving 0, so it is used
        // directly as the index into hourList. For example, 14:05 gives hour 2, minute 5 and AM_PM
        // 1.
        hourSelection = selectionCalendar.get(Calendar.HOUR)

        return hourSelection
    }

    private fun getMinuteList(): Int {
        minuteList.clear()
        for (i in 0..59) {
            minuteList.add(TimePickerBean(i.toString().toString(), i))
        }

        minuteSelection = selectionCalendar.get(Calendar.MINUTE)

        return minuteSelection
    }

    private fun getAmPmList(): Int {
        amPmList.clear()
        amPmList.add(TimePickerBean("AM", 0))
        amPmList.add(TimePickerBean("PM", 1))


        amPmSelection = selectionCalendar.get(Calendar.AM_PM)
        return amPmSelection
    }


    /**
     * Passes the time value of the bean under each wheel's current item, in the order hour,
     * minute, AM/PM.
     */
    fun getTime(block: (hour: Int, minute: Int, i: Int) -> Unit) {
        block(
            hourList[threeWheelView.currentItem].time,
            minuteList[towWheelView.currentItem].time,
            amPmList[oneWheelView.currentItem].time
        )
    }

    /**
     * The lists are rebuilt and all three wheels are moved to the calendar's hour, minute and
     * AM/PM indexes.
     */
    fun selectionTime(time: Long) {
        selectionCalendar.timeInMillis = time
        update()
    }


    /**
     * Works like the base version, but missing columns are appended in the order three, two, one,
     * so a row built from scratch reads hours, minutes, AM/PM from left to right.
     */
    override fun setData(
        getOneData: (() -> List<Any>)?,
        getTowData: ((Int) -> List<Any>)?,
        getThreeData: ((Int, Int) -> List<Any>)?
    ) {
        this.getOneData = getOneData
        this.getTowData = getTowData
        this.getThreeData = getThreeData


        if (getThreeData == null) {
            if (indexOfChild(threeWheelView) != -1)
                removeView(threeWheelView)
        } else {
            if (indexOfChild(threeWheelView) == -1)
                addView(threeWheelView)
        }


        if (getTowData == null) {
            if (indexOfChild(towWheelView) != -1)
                removeView(towWheelView)
        } else {
            if (indexOfChild(towWheelView) == -1)
                addView(towWheelView)
        }

        if (getOneData == null) {
            if (indexOfChild(oneWheelView) != -1)
                removeView(oneWheelView)
        } else {
            if (indexOfChild(oneWheelView) == -1)
                addView(oneWheelView)
        }

        refresh()
    }
}
