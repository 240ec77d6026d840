package com.jalrevo.module.work.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import com.jalrevo.module.work.databinding.ModuleWorkChoiceMobilePhoneBinding
import com.jalrevo.module.work.ui.binder.ChoiceMobileBinder

/**
 * Written from its callers (the first commit names it but does not hold it): lists a person's
 * phone numbers ([ChoiceMobileBinder] rows); tapping one opens the dialer with it.
 */
class ChoiceMobilePhoneDialog(
    context: Context,
    private val phones: MutableList<String>,
) : BaseBindingDialog<ModuleWorkChoiceMobilePhoneBinding>(context) {

    /**
     * The adapter holds the same list object as [phones], so show(numbers) refills it in place and
     * the rows follow without a new adapter.
     */
    private val adapter = MultiTypeAdapter(phones)

    override fun onCreateViewBinding(): ModuleWorkChoiceMobilePhoneBinding =
        ModuleWorkChoiceMobilePhoneBinding.inflate(layoutInflater)

    override fun initView(binding: ModuleWorkChoiceMobilePhoneBinding) {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = window?.attributes?.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
        adapter.register(String::class.java, ChoiceMobileBinder().apply {
            // The tapped number goes to the dialer as a tel: URI, and the dialog closes once the
            // dialer has been started.
            setItemOnClickListener { _, phone ->
                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                dismiss()
            }
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = adapter
    }

    /** Shows [numbers]. */
    fun show(numbers: List<String>?) {
        // Cleared first, so a null or empty [numbers] shows an empty list rather than the numbers
        // from an earlier opening.
        phones.clear()
        numbers?.let { phones.addAll(it) }
        show()
        // The whole list is redrawn because its contents were replaced, not edited row by row.
        @Suppress("NotifyDataSetChanged")
        adapter.notifyDataSetChanged()
    }
}
