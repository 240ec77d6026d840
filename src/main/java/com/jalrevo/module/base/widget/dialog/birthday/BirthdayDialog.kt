/*
 * Shows a bottom dialog whose date picker is limited to birth dates for ages 18 to 100. Confirming
 * passes the picked date, formatted by DateFormatUtil, to action and then closes the dialog.
 */
package com.jalrevo.module.base.widget.dialog.birthday

import android.content.Context
import android.view.ViewGroup
import com.jalrevo.module.base.databinding.ModuleBaseBirthdayDialogBinding
import com.jalrevo.module.base.utils.DateFormatUtil
import com.jalrevo.module.base.widget.dialog.XCustomBottomDialog
import java.util.Calendar

class BirthdayDialog(context: Context,
                     private val action: (String) -> Unit) : XCustomBottomDialog<ModuleBaseBirthdayDialogBinding>(context) {
    override fun initContentBinding(container: ViewGroup): ModuleBaseBirthdayDialogBinding {
        return ModuleBaseBirthdayDialogBinding.inflate(layoutInflater, container)
    }

    override fun initContentView(contentViewBinding: ModuleBaseBirthdayDialogBinding) {
        setTitle("Birthday")
        setConfirmBtn("Confirm") {
            action(DateFormatUtil.formatSlashMonthToString(contentViewBinding.datePickView.getTime()))
            dismiss()
        }
        setAgeRange(18, 100)
    }

    /**
     * Each Calendar keeps today's month, day and time and shifts only the year. For a current year
     * Y, the range runs from this day in Y minus maxAge to the day before this day in Y minus
     * minAge. The oldest bound is also passed as the third argument.
     */
    private fun setAgeRange(minAge: Int, maxAge: Int) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val maxCalendar = Calendar.getInstance()
        maxCalendar.set(Calendar.YEAR, currentYear - maxAge)
        val minCalendar = Calendar.getInstance()
        minCalendar.set(Calendar.YEAR, currentYear - minAge)
        // Latest selectable date is one day before the minimum age is reached
        minCalendar.timeInMillis = minCalendar.timeInMillis - 24 * 60 * 60 * 1000
        contentBinding?.datePickView?.setStartAndEndTime(
                maxCalendar.timeInMillis,
                minCalendar.timeInMillis,
                maxCalendar.timeInMillis)
    }
}
