/*
 * Shows a bottom-anchored dialog holding a two-tab pager, with tabs labelled from tabTexts and
 * pages supplied by WeekDayAdapter. initView sizes the window, installs the adapter, attaches a
 * TabLayoutMediator for the labels and adds a tab listener that switches pages, since swiping is
 * turned off. Builder, and the xWeekDayDialog extensions that wrap it, collect settings and pass
 * them to the constructor and setters. The dialog comes back unshown, so the caller must still
 * show it.
 */
package com.jalrevo.lib.ui.picker.picker

import android.content.Context
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.ui.R
import com.jalrevo.lib.ui.databinding.LibUiDialogWeekDayBinding
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import picker.PickerItem
import screen.ScreenUtil

open class PPWeekaysMonthDialog(
    context: Context,
    private val fragmentActivity: FragmentActivity,
    private var positiveAction: ((year: Long, month: Long?) -> Unit)? = null,
    private val limitRangeAction: ((Long, Long, Int) -> Unit)? = null,
    private var data: List<PickerItem> = mutableListOf()
) :
    BaseBindingDialog<LibUiDialogWeekDayBinding>(context) {

    /**
     * Assigned in initView, so it must not be read before the dialog's view has been set up.
     */
    private lateinit var adapter: WeekDayAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Labels by tab position; position 0 is the page initView opens on.
     */
    private val tabTexts = arrayOf("Weekdays", "Month")

    private var title: String? = null
    private var showNegativeAction = false

    fun setData(data: List<PickerItem>) {
        this.data = data
    }

    fun setDateTitle(title: String?) {
        this.title = title
    }

    fun setShowNegativeAction(showNegativeAction: Boolean) {
        this.showNegativeAction = showNegativeAction
    }

    override fun initView(binding: LibUiDialogWeekDayBinding) {
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialog_bottom_in_out)
            // Full screen width with a fixed height from resources; the attributes are assigned
            // back so the window applies the change.
            it.attributes = it.attributes.also { attributes ->
                attributes.width = ScreenUtil.getScreenWidth(it.context)
                attributes.height =
                    it.context.resources.getDimension(R.dimen.ppPickerWeekdaysMonthHeight).toInt()
            }
        }
        val positiveCallback = { year: Long, month: Long? ->
            positiveAction?.invoke(year, month)
            dismiss()
        }


        adapter = WeekDayAdapter(fragmentActivity, tabTexts)

        binding.vpDatePicker.adapter = adapter
        // With swiping off, the page changes only through the tab listener below or direct
        // setCurrentItem calls.
        binding.vpDatePicker.isUserInputEnabled = false

        binding.vpDatePicker.setCurrentItem(0, false)
        // Sets each tab's text to tabTexts[index]; the mediator creates one tab per adapter page,
        // so an adapter with more pages than tabTexts has entries would throw here.
        tabLayoutMediator =
            TabLayoutMediator(binding.tlDatePicker, binding.vpDatePicker) { tab: TabLayout.Tab, index: Int ->
                tab.text = tabTexts[index]
            }.apply { attach() }


        binding.tlDatePicker.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val p = tab?.position
                // Switch the page after the tab layout has finished its own update
                binding.tlDatePicker.post {
                    if (p != null) {
                        // A null tab position leaves the page as it is; the jump is made without
                        // smooth scrolling.
                        binding.vpDatePicker.setCurrentItem(p, false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onCreateViewBinding(): LibUiDialogWeekDayBinding? {
        return LibUiDialogWeekDayBinding.inflate(layoutInflater)
    }

    /**
     * Mutable settings read once when create runs; changing them later does not touch a dialog
     * already built.
     */
    class Builder(private val context: Context, private val fragmentActivity: FragmentActivity) {
        var positiveAction: ((year: Long, month: Long?) -> Unit)? = null
        var limitRangeAction: ((begin: Long, end: Long, mode: Int) -> Unit)? = null
        var title: String? = null
        var showNegativeAction = false
        var data: List<PickerItem> = mutableListOf()
        var initStartTimestamp: Long? = null
        var startTimestamp: Long? = null
        var endTimestamp: Long? = null
        var selectedTimestamp: Long? = null

        fun build(): PPWeekaysMonthDialog {
            return create()
        }

        /**
         * build only calls this. data goes in through both the constructor and setData, so the
         * dialog holds the Builder's list as it stands at this call.
         */
        fun create(): PPWeekaysMonthDialog {
            return PPWeekaysMonthDialog(
                context = context,
                fragmentActivity = fragmentActivity,
                positiveAction = positiveAction,
                limitRangeAction = limitRangeAction,
                data = data
            ).apply {
                setDateTitle(this@Builder.title)
                setShowNegativeAction(this@Builder.showNegativeAction)
                setData(this@Builder.data)
            }
        }

        companion object {
            const val DATE_PICKER_MODE_MONTH_DAY_YEAR = 1

            /**
             * The activity serves as both the Context and the FragmentActivity for the pager
             * adapter.
             */
            fun AppCompatActivity.xWeekDayDialog(buildAction: Builder.() -> Unit): PPWeekaysMonthDialog {
                return Builder(this, this).apply(buildAction).build()
            }

            /**
             * Returns null without running buildAction when the fragment has no activity;
             * otherwise it pairs requireContext() with that activity.
             */
            fun Fragment.xWeekDayDialog(buildAction: Builder.() -> Unit): PPWeekaysMonthDialog? {
                return activity?.let {
                    Builder(requireContext(), it).apply(buildAction).build()
                }
            }
        }
    }
}
