/*
 * Shows a list of AreaModel entries in a bottom sheet with a check icon on the selected row, and
 * reports a tapped entry to the caller before closing. initView builds the adapter and registers
 * AreaItemBinder for AreaModel. The binder reads the dialog's current selectPosition through a
 * lambda each time a row binds. A tap updates selectPosition, refreshes the previous and the new
 * row, calls action with the tapped model and dismisses the dialog.
 */
package com.jalrevo.module.login.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ClickBlockListener
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseChoiceItemBinding
import com.jalrevo.module.base.databinding.ModuleBaseDialogChoiceBinding
import com.jalrevo.module.base.widget.binder.ViewBingItemBinder
import com.jalrevo.module.base.widget.dialog.BindingBottomSheetDialog
import com.jalrevo.module.login.model.AreaModel

/**
 * Description 区域弹框
 */

class AreaDialog(
    context: Context,
    private val title: String = "",
    private val items: List<AreaModel>?,
    private val action: (AreaModel) -> Unit
) : BindingBottomSheetDialog<ModuleBaseDialogChoiceBinding>(context) {

    /**
     * Replaced in initView by a binder that has a click listener, so this first instance only
     * fills the non-null field until then.
     */
    private var choiceItemBinder: AreaItemBinder = AreaItemBinder { selectPosition }
    private var adapter: MultiTypeAdapter? = null

    /**
     * Index of the row that shows the check icon; it starts at 0, so the first row is marked
     * before any tap.
     */
    var selectPosition: Int = 0
    var oldSelectPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<AreaModel>?) {
        // The selection goes back to the first row even when the list is empty or null and the
        // items are left unchanged.
        selectPosition = 0
        if (list.isNullOrEmpty().not()) {
            // adapter is null until initView runs, so a list passed earlier is not applied.
            adapter?.items = list!!
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initView(binding: ModuleBaseDialogChoiceBinding) {
        binding.choiceRootLl.setBackgroundResource(R.drawable.module_base_top_circular)
        binding.choiceTitleRl.visibility = View.VISIBLE
        binding.choiceTitleTv.text = title
        binding.choiceCloseIv.setOnClickListener(ClickBlockListener(this))
        binding.choiceRootLl.minimumHeight =
            context.resources.getDimensionPixelOffset(R.dimen.dp_64)
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        choiceItemBinder = AreaItemBinder {
            selectPosition
        }.apply {
            setItemOnClickListener { position, data ->
                oldSelectPosition = selectPosition
                selectPosition = position
                // Both rows need a rebind: with oldSelectPosition 0 and a tap on row 3, row 3
                // gains the icon and row 0 loses it.
                adapter!!.notifyItemChanged(selectPosition)
                adapter!!.notifyItemChanged(oldSelectPosition)
                action(data)
                dismiss()
            }
        }
        adapter = MultiTypeAdapter().apply {
            register(AreaModel::class.java, choiceItemBinder)
        }
        // A null constructor list leaves the adapter without items until setItems supplies a
        // non-empty one.
        if (items != null) {
            adapter?.items = items
        }
        binding.recyclerview.adapter = adapter
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    class  AreaItemBinder(private val action: () -> Int) :
        ViewBingItemBinder<ModuleBaseChoiceItemBinding, AreaModel>() {
        override fun bindView(
            holder: ViewBingHolder<ModuleBaseChoiceItemBinding>,
            binding: ModuleBaseChoiceItemBinding,
            data: AreaModel
        ) {
            holder.binding.itemTv.text = data.areaName
            // Both branches set visibility because recycled rows keep their last state: with
            // selectPosition 2, only the row at adapter position 2 shows itemIv.
            if (action.invoke() == holder.absoluteAdapterPosition) {
                binding.itemIv.visibility = View.VISIBLE
            } else {
                binding.itemIv.visibility = View.GONE
            }
        }
    }

}
