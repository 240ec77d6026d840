/*
 * Shows a single-wheel picker over a ScreenDialogBean's list and reports the choice through a
 * callback. getInstance stores the bean and an optional start index in the arguments, but keeps
 * the callback only as a field. initData then fills the wheel and wires the buttons. Confirm
 * reports the wheel index with its item, reject reports two nulls and rewinds to the first item,
 * and reset only rewinds.
 */
package com.jalrevo.module.base.widget.dialog.screen

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.click.ClickRouter
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.widget.picker.PickerView
import com.jalrevo.module.base.databinding.ModuleBaseScreenCommonlyFragmentBinding
import com.jalrevo.module.base.ui.XFragment

class ScreenCommonlyFragment : XFragment<BaseViewModel, ModuleBaseScreenCommonlyFragmentBinding>() {

    private var commonlyAction: ((Int?, ScreenDialogItemBean?) -> Unit)? = null
    private var screenDialogBean: ScreenDialogBean? = null
    private var commonlyDefaultSelected: Int? = null

    companion object {
        const val commonlyListKey = "commonly_list_key"
        const val defaultSelected = "default_selected_key"

        /**
         * The bundle keys are literals that match commonlyListKey and defaultSelected. With a null
         * integer no index is stored, and initData falls back to 0.
         */
        fun getInstance(integer: Int?, screenDialogBean: ScreenDialogBean, function: ((Int?, ScreenDialogItemBean?) -> Unit)?): ScreenCommonlyFragment {
            val fragment = ScreenCommonlyFragment()
            with(fragment){
                val bundle = Bundle()
                commonlyAction = function
                bundle.putSerializable("commonly_list_key", screenDialogBean)
                if (integer != null) {
                    bundle.putInt("default_selected_key", integer)
                }
                arguments = bundle
            }
            return fragment
        }

    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        screenDialogBean = bundle?.getSerializable("commonly_list_key") as ScreenDialogBean?
        commonlyDefaultSelected = bundle?.getInt("default_selected_key", 0)
        with(binding.packerView) {
            // Requires the bean from getInstance; the !! throws if it is absent.
            setData({ screenDialogBean!!.list as List<Any> })
        }
        with(binding.packerView.oneWheelView) {
            currentItem = commonlyDefaultSelected ?: 0
        }
        binding.rejectTv.setOnClickListener(ClickRouter(this))
        binding.confirmTv.setOnClickListener {
            commonlyAction?.invoke(binding.packerView.oneWheelView.currentItem, screenDialogBean?.list?.get(binding.packerView.oneWheelView.currentItem))
        }
    }

    fun onRejectClick(view: View?) {
        commonlyAction?.invoke(null, null)
        binding.packerView.oneWheelView.currentItem = 0
    }

    fun reset() {
        binding.packerView.oneWheelView.currentItem = 0
    }

    override fun onCreateViewBinding(container: ViewGroup?): ModuleBaseScreenCommonlyFragmentBinding = ModuleBaseScreenCommonlyFragmentBinding.inflate(layoutInflater)
}
