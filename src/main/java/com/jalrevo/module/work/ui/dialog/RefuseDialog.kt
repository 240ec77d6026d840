/*
 * Bottom sheet that lists refusal reasons, lets the user check exactly one, and on submit passes
 * that reason and the remark text to the action callback. show(list) fills the adapter. A row tap,
 * from either the binder's callback or its item click listener, goes to setStatus, which moves the
 * checked mark, shows or hides the remark section and rechecks the submit button. Remark edits
 * rerun the same check, so lastSelectedItem and the remark text together decide whether submit is
 * enabled.
 */
package com.jalrevo.module.work.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.module.base.widget.decoration.SpacesItemDecoration
import com.jalrevo.module.base.widget.dialog.BindingBottomSheetDialog
import com.jalrevo.module.work.R
import com.jalrevo.module.work.databinding.ModuleWorkDialogRefuseBinding
import com.jalrevo.module.work.model.RefuseDataBean
import com.jalrevo.module.work.ui.binder.RefuseBinder

class RefuseDialog(fragmentActivity: Activity, private val action: (RefuseDataBean, String) -> Unit) :
    BindingBottomSheetDialog<ModuleWorkDialogRefuseBinding>(fragmentActivity) {

    private val adapter = PagingMultiTypeAdapter<RefuseDataBean>()
    /**
     * The one checked reason; setStatus keeps only this item's isChecked flag true.
     */
    private var lastSelectedItem: RefuseDataBean? = null

    @SuppressLint("NotifyDataSetChanged")
    fun show(list: List<RefuseDataBean>) {
        show()
        // The whole list is replaced, so a full redraw follows.
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    override fun initView(binding: ModuleWorkDialogRefuseBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(context).apply {
                setSpacing(context.resources.getDimensionPixelOffset(R.dimen.dp_12))
            },
        )
        adapter.register(
            RefuseDataBean::class.java,
            RefuseBinder { setStatus(it) }.apply {
                setItemOnClickListener { _, item -> setStatus(item) }
            },
        )
        binding.closeIv.setOnClickListener(DialogButtonClickListener(this))
        binding.submitTv.setOnClickListener {
            // The remark text is passed even when the remark section is hidden, so for reasons
            // other than "4" it is whatever the field holds, possibly empty.
            action.invoke(lastSelectedItem!!, binding.remarkEt.text.toString())
            dismiss()
        }
        binding.remarkEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                submitStatus()
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onCloseClick(view: View) {
            dismiss()
    }

    private fun setStatus(item: RefuseDataBean) {
        // Code "4" requires a remark, so the remark input is only shown for it
        if (item.code == "4") {
            binding?.remarkLl?.visibility = View.VISIBLE
        } else {
            binding?.remarkLl?.visibility = View.GONE
        }
        // Clearing the previous flag first keeps a single checked row; reselecting the same item
        // clears and then sets it again, so it stays checked.
        lastSelectedItem?.isChecked = false
        item.isChecked = true
        lastSelectedItem = item
        adapter.notifyDataSetChanged()
        submitStatus()
    }

    private fun submitStatus() {
        if (lastSelectedItem?.code == "4") {
            // With reason "4", an empty remark disables submit and one typed character enables it;
            // other reasons need only a selection, and with none selected submit is disabled.
            binding?.submitTv?.isEnabled = binding?.remarkEt?.text?.isNotEmpty() ?: false
        } else {
            binding?.submitTv?.isEnabled = lastSelectedItem != null
        }
    }
}
