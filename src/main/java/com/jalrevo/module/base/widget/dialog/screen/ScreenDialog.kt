/*
 * Shows a bottom-anchored, full-width dialog whose pages come from a ScreenSalesTimePageAdapter
 * inside a ViewPager with tabs. All filter arguments go to the adapter unchanged; the dialog
 * itself only handles layout, tab labels, the title and closing. TabLayoutMediator labels each tab
 * from the tabs list, and with at most one tab the tab bar is hidden and the title shown instead.
 * reset walks the activity's fragments and calls reset on each screen fragment it finds.
 */
package com.jalrevo.module.base.widget.dialog.screen

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.click.ClickRouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrevo.module.base.databinding.ModuleBaseScreenSalesTimeDialogBinding
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog

class ScreenDialog(
    private val fragmentActivity: FragmentActivity,
    private val tabs: List<String>,
    private val title: String,
    defPosition: Int?,
    commonlyList: ScreenDialogBean,
    customizeStart: Long? = null,
    customizeEnd: Long? = null,
    customizeSelectStart: Long?,
    isCustomize: Boolean,
    selectStart: Long?,
    selectEnd: Long?,
    minTime: Long?,
    maxTime: Long?,
    itemCallback: ((position: Int?, bean: ScreenDialogItemBean?) -> Unit)? = null, dateCallback: ((start: Long?, end: Long?, key: String?) -> Unit)? = null, monthCallback: ((start: Long?, end: Long?, key: String?) -> Unit)? = null,
) : BaseBindingDialog<ModuleBaseScreenSalesTimeDialogBinding>(fragmentActivity) {

    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Built once at construction, so the pages keep the arguments given to the constructor.
     */
    private val adapter: ScreenSalesTimePageAdapter = ScreenSalesTimePageAdapter(
        fragmentActivity, tabs,
        defPosition,
        commonlyList,
        customizeStart,
        customizeEnd,
        customizeSelectStart,
        isCustomize,
        selectStart, selectEnd, minTime, maxTime,
        itemCallback, dateCallback, monthCallback
    )

    @SuppressLint("SetTextI18n")
    override fun initView(binding: ModuleBaseScreenSalesTimeDialogBinding) {
        // Window placement is set before the pages are attached.
        setFull()
        binding.viewPage.adapter = adapter
        // The position indexes tabs, so tabs needs an entry for every page.
        tabLayoutMediator = TabLayoutMediator(binding.screenTl, binding.viewPage) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position]
        }
        tabLayoutMediator?.attach()
        // Zero or one tab shows the title text in place of the tab bar.
        if (tabs.size <= 1) {
            binding.screenTl.visibility = View.GONE
            binding.screenTitle.visibility = View.VISIBLE
            binding.screenTitle.text = title

        } else {
            binding.screenTl.visibility = View.VISIBLE
            binding.screenTitle.visibility = View.GONE
            binding.screenTitle.text = ""
        }
        binding.closeIv.setOnClickListener(ClickRouter(this))
    }


    override fun onCreateViewBinding(): ModuleBaseScreenSalesTimeDialogBinding {
        return ModuleBaseScreenSalesTimeDialogBinding.inflate(layoutInflater)
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    /**
     * Anchors the window to the bottom with no padding and stretches only its width; the
     * attributes are assigned back so the window applies them.
     */
    private fun setFull() {
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = lp
    }

    fun reset() {
        // Reads only the activity's own fragment manager; fragments of any other type are left
        // alone.
        val fragments = fragmentActivity.supportFragmentManager.fragments
        fragments.forEach { fragment ->
            when (fragment) {
                is ScreenCommonlyFragment -> {
                    fragment.reset()
                }
                is ScreenCustomizeFragment -> {
                    fragment.reset()
                }
                is ScreenMonthFragment -> {
                    fragment.reset()
                }
            }
        }
    }

}
