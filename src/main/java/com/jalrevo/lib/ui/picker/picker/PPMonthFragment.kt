/*
 * Lets the user pick a day on a calendar held to a fixed range, showing the choice in a hint line
 * and handing it on as a zero-based index through an optional callback. The factory stores the
 * callback on the instance, the base fragment's initData leads to initView, and initView wires the
 * calendar listener. Every selection overwrites selectedIndex and fires the callback at once;
 * there is no separate confirm step.
 */
package com.jalrevo.lib.ui.picker.picker

import android.os.Bundle
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.calendar.Calendar
import com.jalrevo.lib.ui.calendar.CalendarView
import com.jalrevo.lib.ui.databinding.LibUiLayoutSelectDateMonthBinding

open class PPMonthFragment : BaseBindingFragment<BaseViewModel, LibUiLayoutSelectDateMonthBinding>() {
    /**
     * Gets the zero-based day index on each calendar selection; it lives only on this instance,
     * since the arguments Bundle built by getInstance stays empty.
     */
    private var positiveAction: ((Int) -> Unit)? = null

    private var selectedIndex = 0

    companion object {
        fun getInstance(
            positiveAction: ((Int) -> Unit)? = null
        ): PPMonthFragment {
            val fragment = PPMonthFragment()
            val args = Bundle()
            fragment.setPositiveAction(positiveAction)
            fragment.arguments = args
            return fragment
        }
    }

    fun getPositiveAction(): ((Int) -> Unit)? {
        return positiveAction
    }

    fun setPositiveAction(positiveAction: ((Int) -> Unit)? = null) {
        this.positiveAction = positiveAction
    }

    private fun initTimePicker(binding: LibUiLayoutSelectDateMonthBinding) {
        binding.calendarView.setRange(2021, 3, 1, 2021, 3, 31)
        binding.tvHint.text = "You receive your salary on every 1th"
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {
                }

                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    // A null calendar counts as day 1, so the index below becomes 0; for example,
                    // tapping day 15 gives selectedIndex 14 and invokes positiveAction(14).
                    val day = calendar?.day ?: 1
                    binding.tvHint.text = "You receive your salary on every ${day}th"
                    selectedIndex = day - 1
                    positiveAction?.invoke(selectedIndex)
                }
            }
        )
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        initView()
    }

    open fun initView() {
        initTimePicker(binding)
    }

    override fun initViewModel(): Class<out BaseViewModel> {
        return BaseViewModel::class.java
    }

    /**
     * The base fragment's message and progress hooks are no-ops here, so any such request from
     * shared code is dropped.
     */
    override fun showToast(msg: String?) {
    }

    override fun showSuccessToast(msg: String?) {
    }

    override fun showErrorToast(msg: String?) {
    }

    override fun showProgressDialog(msg: String?) {
    }

    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun onCreateViewBinding(container: ViewGroup?): LibUiLayoutSelectDateMonthBinding {
        return LibUiLayoutSelectDateMonthBinding.inflate(layoutInflater)
    }

}
