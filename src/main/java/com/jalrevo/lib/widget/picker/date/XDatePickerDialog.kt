/*
 * Shows a bottom-anchored, full-width dialog that hosts date-picker pages in a ViewPager2 whose
 * pages are switched only through tabs. Builder gathers the mode, title, timestamps, range limit
 * and callbacks, constructs the dialog and then copies the values onto its public vars. initView
 * reads those vars once, when it builds the DatePickerAdapter, so later changes to them do not
 * reach the pages. When a tab is selected, the pager switches page and then resizes itself to the
 * measured height of that page's fragment view.
 */
package com.jalrevo.lib.widget.picker.date

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.lib.widget.R
import com.jalrevo.lib.widget.databinding.LibWidgetDialogDatePickerBinding
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import screen.ScreenUtil

/**
 * mode decides whether the tab strip or the title is shown and is passed on to the adapter, while
 * both callbacks are only forwarded to it.
 */
class XDatePickerDialog(
    context: Context,
    private val fragmentActivity: FragmentActivity,
    private val mode: Int = 1,
    private val positiveAction: ((startTimestamp: Long?, endTimestamp: Long?) -> Unit)? = null,
    private val limitRangeAction: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? = null,
) :
    BaseBindingDialog<LibWidgetDialogDatePickerBinding>(context) {

    private val TAG = "XDatePicker"

    private val tabTexts = arrayOf("Month", "Customize")
    private lateinit var adapter: DatePickerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var title: String? = null
    var selectedTimestamp: Long? = null //选中的时间戳
    var initStartTimestamp: Long? = null //开始时间初始值
    var startTimestamp: Long? = null //开始时间
    var initEndTimestamp: Long? = null //结束时间初始值
    var endTimestamp: Long? = null //结束时间
    /**
     * Passed to the adapter together with limitRangeAction; the default Int.MAX_VALUE leaves the
     * limit effectively unbounded.
     */
    var limitRangeTime: Int = Int.MAX_VALUE
    var showNegativeAction: Boolean = false

    /**
     * The title is applied only in initView, and a null title leaves the layout's own text in
     * place.
     */
    fun setDateTitle(title: String?) {
        this.title = title
    }

    override fun initView(binding: LibWidgetDialogDatePickerBinding) {
        setContentView(binding.root)

        window?.run {
            setGravity(Gravity.BOTTOM)//底部弹出
            setWindowAnimations(R.style.dialog_bottom_in_out)//动画效果
            val params = attributes
            // Width is set to the full screen width, and height follows the content.
            params.width = ScreenUtil.getScreenWidth(context)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }

        binding.ivClose.apply {
            setOnClickListener {
                // Clicks on the close icon are blocked for 2000 ms after dismissing, so a quick
                // second tap cannot trigger dismiss again.
                isClickable = false
                dismiss()
                postDelayed({ isClickable = true }, 2000)
            }
        }
        // Only mode 4 shows the tab strip and hides the title; every other mode does the reverse.
        binding.tlDatePicker.visibility = if (mode == 4) View.VISIBLE else View.GONE
        binding.tvTitle.visibility = if (mode == 4) View.GONE else View.VISIBLE
        title?.apply { binding.tvTitle.text = this }
        // The adapter gets the current values of the vars, not references to them, and its
        // positive callback calls positiveAction (if set) and then always dismisses the dialog.
        adapter = DatePickerAdapter(
            fragmentActivity,
            tabTexts,
            mode,
            selectedTimestamp, //选中的时间戳
            initStartTimestamp, //开始时间初始值
            startTimestamp, //开始时间
            initEndTimestamp, //结束时间初始值
            endTimestamp, //结束时间
            limitRangeTime,
            showNegativeAction,
            { startTimestamp, endTimestamp -> positiveAction?.invoke(startTimestamp, endTimestamp); dismiss() },
            limitRangeAction
        )
        binding.vpDatePicker.adapter = adapter
        // Swiping is turned off, so pages change only through the tab selection listener below.
        binding.vpDatePicker.isUserInputEnabled = false
        binding.vpDatePicker.setCurrentItem(0, false)
        // Tab labels are taken from tabTexts by page position, so position 0 is "Month" and
        // position 1 is "Customize".
        tabLayoutMediator =
            TabLayoutMediator(
                binding.tlDatePicker, binding.vpDatePicker
            ) { tab, position -> tab.text = tabTexts[position] }
        tabLayoutMediator?.attach()

        binding.tlDatePicker.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position
                // The position is read now but applied in a post, so the page switch and height
                // update run after the current tab event has finished.
                binding.tlDatePicker.post { updateTabSelection(position, binding, this@XDatePickerDialog) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onCreateViewBinding(): LibWidgetDialogDatePickerBinding =
        LibWidgetDialogDatePickerBinding.inflate(layoutInflater)

    companion object {
        //在所有_子项_都加载完成之后，再去计算界面高度
        private fun measurePagerHeight(view: View, vpDatePicker: ViewPager2) {
            // Exact width with unspecified height lets the page report its natural height; for
            // example, width 1080 EXACTLY gives a measuredHeight such as 640, which then becomes
            // the pager height.
            val specWidth = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val specHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.run {
                measure(specWidth, specHeight)
                // The layout params are reassigned only when the height changes, which avoids an
                // extra layout pass.
                if (vpDatePicker.layoutParams.height != measuredHeight) {
                    vpDatePicker.apply {
                        val lp = layoutParams
                        lp.height = view.measuredHeight
                        layoutParams = lp
                    }
                }
            }
        }

        // A null position does nothing, and otherwise the fragment at that index in the adapter's
        // fragmentList supplies the view to measure.
        private fun updateTabSelection(
            position: Int?,
            binding: LibWidgetDialogDatePickerBinding,
            dialog: XDatePickerDialog
        ) {
            position?.apply {
                binding.vpDatePicker.currentItem = this
                val fragment = dialog.adapter.fragmentList[this]
                dialog.updatePagerHeightForChild(
                    fragment.view,
                    binding.vpDatePicker
                )
            }
        }
    }

    /**
     * A null view (the fragment has no view yet) is skipped, and posting to the view delays
     * measuring until its queued layout work has run.
     */
    fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
        view?.post { measurePagerHeight(view, pager) }
    }

    @Suppress("ConvertSecondaryConstructorToPrimary")
    class Builder(
        private val context: Context,
        private val fragmentActivity: FragmentActivity
    ) {
        companion object {
            /**
             * These values select the picker layout, and value 1 also matches the dialog
             * constructor's default mode.
             */
            const val DATE_PICKER_MODE_MONTH_DAY_YEAR = 1//月日年
            const val DATE_PICKER_MODE_MONTH_DAY_YEAR_RANGE = 2//月日年范围
            const val DATE_PICKER_MODE_MONTH_YEAR = 3//月年
            const val DATE_PICKER_MODE_MONTH_YEAR_AND_MONTH_DAY_YEAR_RANGE = 4//月日年月年范围
            const val DATE_PICKER_MODE_HOUR_MINUTE_A = 5//时间范围
            fun AppCompatActivity.xDatePicker(block: Builder.() -> Unit): XDatePickerDialog =
                Builder(
                    this,
                    this
                ).apply(block).build()

            /**
             * Returns null when the fragment is not attached to an activity.
             */
            fun Fragment.xDatePicker(block: Builder.() -> Unit): XDatePickerDialog? =
                activity?.let { act -> Builder(requireContext(), act).apply(block).build() }
        }

        var mode: Int = DATE_PICKER_MODE_MONTH_DAY_YEAR
        var title: String? = null
        var selectedTimestamp: Long? = null //选中的时间戳
        var initStartTimestamp: Long? = null //开始时间初始值
        var startTimestamp: Long? = null //开始时间
        var initEndTimestamp: Long? = null //结束时间初始值
        var endTimestamp: Long? = null //结束时间
        var limitRangeTime: Int = Int.MAX_VALUE
        var showNegativeAction: Boolean = false

        var positiveAction: ((startTimestamp: Long?, endTimestamp: Long?) -> Unit)? = null
        var limitRangeAction: ((startTimestamp: Long, endTimestamp: Long, limitRangeTime: Int) -> Unit)? =
            null

        /**
         * build and create are interchangeable.
         */
        fun build(): XDatePickerDialog = create()

        fun create(): XDatePickerDialog = XDatePickerDialog(
            context,
            fragmentActivity,
            mode,
            positiveAction,
            limitRangeAction
        ).apply {

            // These values are assigned after the constructor runs, so they are in place only for
            // code that reads them later, such as initView.
            setDateTitle(this@Builder.title)
            selectedTimestamp = this@Builder.selectedTimestamp
            initStartTimestamp = this@Builder.initStartTimestamp
            startTimestamp = this@Builder.startTimestamp
            initEndTimestamp = this@Builder.initEndTimestamp
            endTimestamp = this@Builder.endTimestamp
            limitRangeTime = this@Builder.limitRangeTime
            showNegativeAction = this@Builder.showNegativeAction
        }
    }
}
