/*
 * Bottom dialog for picking a two-level region from wheels and reporting the choice through acton.
 * show(list) displays the dialog and fills the picker once. Confirm reports the current wheel
 * positions, reject reports (null, null) and close only dismisses.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.databinding.ModuleBaseRegionDialogBinding
import com.jalrevo.module.base.model.AreaListByCountryBean

class RegionDialog(
    context: Context, private val acton: (Int?, Int?) -> Unit
) : BaseBindingDialog<ModuleBaseRegionDialogBinding>(context) {

    override fun initView(binding: ModuleBaseRegionDialogBinding) {
        setFull()
        binding.rejectTv.setOnClickListener {
            acton.invoke(null, null)
            dismiss()
        }
        binding.confirmTv.setOnClickListener(ClickBlockListener(this))
        binding.closeIv.setOnClickListener { dismiss() }
    }

    fun onConfirmClick(view: View?) {
        // This passes the two wheels' current indices, not area objects.
        acton(binding.pickView.oneWheelView.currentItem, binding.pickView.towWheelView.currentItem)
        dismiss()
    }

    private fun setFull() {
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val decorView = window?.decorView
        decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    fun show(list: List<AreaListByCountryBean>) {
        show()
        // Data is set only while the first wheel is empty, so later calls keep the first list. The
        // ?. calls skip filling when binding is null.
        if (binding?.pickView?.oneWheelView?.itemsCount == 0 && list.isNotEmpty()) {
            // The second lambda maps an index in list to that entry's children.
            binding?.pickView?.setData({ list }
            , { list[it].children })
        }
    }
}
