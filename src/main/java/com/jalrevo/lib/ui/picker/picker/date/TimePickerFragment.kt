/*
 * Hosts a time picker inside a dialog container layout with a reset button and a confirm button.
 * Callers configure it through getInstance or the public properties before the view is built.
 * initData calls initView, which inflates the picker, adds it to the container and preselects
 * selectedTimestamp, then wires both buttons. Reset moves the picker back to initStartTimestamp.
 * Confirm reads hour, minute and AM/PM from the picker and passes a millisecond timestamp to
 * positiveAction.
 */
package com.jalrevo.lib.ui.picker.picker.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrevo.lib.live.BaseBindingFragment
import com.jalrevo.lib.live.BaseViewModel
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.lib.ui.databinding.LibUiLayoutPickerTimeBinding
import java.util.Calendar

open class TimePickerFragment : BaseBindingFragment<BaseViewModel, LibUiDialogPickerContainerBinding>() {
    /**
     * Target of the reset button. Only getInstance sets it, and when it is null, reset does
     * nothing.
     */
    private var initStartTimestamp: Long? = null
    /**
     * Read once when the picker is built to preselect a time. Confirming does not write the chosen
     * time back here.
     */
    var selectedTimestamp: Long? = null

    // end time
    var endTimestamp: Long? = null

    // start time
    var startTimestamp: Long? = null

    // choose mode
    var mode: Int = 5

    // show negative action
    var showNegativeAction: Boolean = false

    // positive action
    private var positiveAction: ((Long?, Long?) -> Unit)? = null

    /**
     * Assigned in initTimePicker. Both button handlers read it, so neither may run before
     * initView.
     */
    private lateinit var pickerBinding: LibUiLayoutPickerTimeBinding

    companion object {
        fun getInstance(
            mode: Int,
            startTimestamp: Long?,
            initStartTimestamp: Long?,
            selectedTimestamp: Long?,
            endTimestamp: Long?,
            showNegativeAction: Boolean = false,
            positiveAction: ((Long?, Long?) -> Unit)? = null
        ): TimePickerFragment {
            // The values are stored in the fragment's fields, not in the bundle, which stays
            // empty.
            val fragment = TimePickerFragment()
            val bundle = Bundle()
            fragment.mode = mode
            fragment.startTimestamp = startTimestamp
            fragment.selectedTimestamp = selectedTimestamp
            fragment.initStartTimestamp = initStartTimestamp
            fragment.endTimestamp = endTimestamp
            fragment.showNegativeAction = showNegativeAction
            fragment.positiveAction = positiveAction
            fragment.arguments = bundle
            return fragment
        }
    }

    fun getPositiveAction(): ((Long?, Long?) -> Unit)? = positiveAction

    fun setPositiveAction(positiveAction: ((Long?, Long?) -> Unit)? = null) {
        this.positiveAction = positiveAction
    }

    private fun initTimePicker(binding: LibUiDialogPickerContainerBinding) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        pickerBinding = LibUiLayoutPickerTimeBinding.inflate(inflater, null, false)

        // The inflated picker is attached to the container's frame rather than inflated in place,
        // so flContainer must exist in the container layout.
        binding.flContainer.addView(pickerBinding.vPicker)
        selectedTimestamp?.let {
            pickerBinding.vPicker.selectionTime(it)
        }
    }


    fun setDatePickerMode(mode: Int) {
        this.mode = mode
    }

    /**
     * ButtonClick for reset
     * moves the picker back to the initial start time
     */
    private fun onResetClick() {
        initStartTimestamp?.let {
            pickerBinding.vPicker.selectionTime(it)
        }
    }

    /**
     * The base setup must run first, because initView reads the binding it provides.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        initView()
    }

    open fun initView() {
        initTimePicker(getBinding())

        // Reset is hidden unless the caller asked for it.
        binding.lyButton.tvNegative.visibility = if (showNegativeAction) View.VISIBLE else View.GONE
        binding.lyButton.tvNegative.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The button is disabled and then re-enabled after 2000 ms, so repeated taps
                // within that window are ignored.
                binding.lyButton.tvNegative.isClickable = false
                onResetClick()
                binding.lyButton.tvNegative.postDelayed({
                    binding.lyButton.tvNegative.isClickable = true
                }, 2000)
            }
        })
        binding.lyButton.tvPositive.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                binding.lyButton.tvPositive.isClickable = false
                // The callback fills a Calendar that starts at the current moment, so the date
                // part is always today.
                pickerBinding.vPicker.getTime { hour, minute, am_pm ->
                    val instance = Calendar.getInstance()
                    // HOUR is the 12-hour field and works with AM_PM. For example, hour 3, minute
                    // 30 and PM give 15:30:00.000 today.
                    instance.set(Calendar.HOUR, hour)
                    instance.set(Calendar.MINUTE, minute)
                    instance.set(Calendar.AM_PM, am_pm)
                    instance.set(Calendar.SECOND, 0)
                    instance.set(Calendar.MILLISECOND, 0)

                    // The second argument is always null from this fragment.
                    positiveAction?.invoke(instance.timeInMillis, null)
                }
                binding.lyButton.tvPositive.postDelayed({
                    binding.lyButton.tvPositive.isClickable = true
                }, 2000)
            }
        })
    }

    override fun onCreateViewBinding(container: ViewGroup?) = LibUiDialogPickerContainerBinding.inflate(layoutInflater)

    override fun initViewModel(): Class<out BaseViewModel> = BaseViewModel::class.java

    /**
     * The toast and progress hooks are empty on purpose, so this picker shows no feedback of its
     * own.
     */
    override fun showToast(msg: String?) {
    }

    override fun showSuccessToast(msg: String?) {
    }

    override fun showErrorToast(msg: String?) {
    }

    override fun showProgressDialog() {
    }

    override fun showProgressDialog(msg: String?) {
    }

    override fun hideProgressDialog() {
    }
}
