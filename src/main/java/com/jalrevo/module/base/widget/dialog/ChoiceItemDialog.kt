/*
 * Bottom sheet that lists strings, marks the selected row with an icon and reports a tapped string
 * through action before closing. The adapter and its single String binder are set up at
 * construction. initView then styles the title area, attaches the list and installs the click
 * handler. The binder reads the selection through a lambda, so changing selectPosition and
 * notifying the two affected rows is enough to move the mark.
 */
package com.jalrevo.module.base.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickRouter
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.R
import com.jalrevo.module.base.databinding.ModuleBaseChoiceItemBinding
import com.jalrevo.module.base.databinding.ModuleBaseDialogChoiceBinding
import com.jalrevo.module.base.widget.binder.ViewBingItemBinder

class ChoiceItemDialog(
    context: Context,
    items: List<String>,
    private val title: String = "",
    private var minHeight: Int = context.resources.getDimensionPixelOffset(R.dimen.dp_64),
    private val action: (String) -> Unit
) : BindingBottomSheetDialog<ModuleBaseDialogChoiceBinding>(context) {

    private val adapter = MultiTypeAdapter()
    /**
     * The lambda reads selectPosition each time a row is bound, so it sees the current value even
     * though the property is declared below.
     */
    private val choiceItemBinder: ChoiceItemBinder = ChoiceItemBinder { selectPosition }
    var selectPosition = 0
    var oldSelectPosition = 0

    init {
        adapter.register(String::class.java, choiceItemBinder)
        adapter.items = items
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(datas: List<String>) {
        // An empty list is ignored and the previous items stay.
        if (datas.isNotEmpty()) {
            adapter.items = datas
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView(binding: ModuleBaseDialogChoiceBinding) {
        binding.let {
            // With no title, the header is hidden and the background is plain white. With a title,
            // the rounded-top background, the title and the close button are shown.
            if (TextUtils.isEmpty(title)) {
                it.choiceTitleRl.visibility = View.GONE
                it.choiceRootLl.setBackgroundResource(R.color.white)
            } else {
                it.choiceRootLl.setBackgroundResource(R.drawable.module_base_top_circular)
                it.choiceTitleRl.visibility = View.VISIBLE
                it.choiceTitleTv.text = title
                it.choiceCloseIv.setOnClickListener(ClickRouter(this))
            }
            it.choiceRootLl.minimumHeight = minHeight
            it.recyclerview.layoutManager = LinearLayoutManager(context)
            choiceItemBinder.setItemOnClickListener { holder, item ->
                oldSelectPosition = selectPosition
                selectPosition = holder
                adapter.notifyItemChanged(selectPosition)
                adapter.notifyItemChanged(oldSelectPosition)
                action.invoke(item)
                dismiss()
            }
            it.recyclerview.adapter = adapter
        }
    }

    fun dismissOnCloseClick(view: View?) {
        dismiss()
    }

    override fun onCreateViewBinding(): ModuleBaseDialogChoiceBinding? {
        return ModuleBaseDialogChoiceBinding.inflate(layoutInflater)
    }


    class ChoiceItemBinder(private val action: () -> Int) : ViewBingItemBinder<ModuleBaseChoiceItemBinding, String>() {
        override fun bindView(holder: ViewBingItemBinder.ViewBingHolder<ModuleBaseChoiceItemBinding>, binding: ModuleBaseChoiceItemBinding, data: String) {
            if (action() == holder.absoluteAdapterPosition) {
                holder.binding.itemIv.visibility = View.VISIBLE
            } else {
                holder.binding.itemIv.visibility = View.GONE
            }
            binding.itemTv.text = data
        }
    }

}
