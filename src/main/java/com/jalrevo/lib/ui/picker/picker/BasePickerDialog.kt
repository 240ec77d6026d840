package com.jalrevo.lib.ui.picker.picker

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import com.jalrevo.lib.ui.R
import com.jalrevo.lib.ui.databinding.LibUiDialogPickerContainerBinding
import com.jalrevo.module.base.widget.dialog.BaseBindingDialog
import screen.ScreenUtil

/**
 * Bottom dialog that frames a picker: a title, the container the picker goes into, and the
 * negative and positive buttons. Negative closes the dialog unless a subclass says otherwise.
 */
abstract class BasePickerDialog(context: Context) : BaseBindingDialog<LibUiDialogPickerContainerBinding>(context) {
    private var title: String? = null

    /**
     * initView reads the title, so it must be set before that runs; later calls do not change the
     * title row.
     */
    fun setDateTitle(title: String?) {
        this.title = title
    }

    override fun initView(binding: LibUiDialogPickerContainerBinding) {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.dialog_bottom_in_out)
            val params = it.attributes
            // The dialog spans the whole screen width at the bottom.
            params.width = ScreenUtil.getScreenWidth(it.context)
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        // A null or empty title hides the whole title row.
        binding.lyTitle.root.isVisible = !title.isNullOrEmpty()
        binding.lyTitle.tvTitle.text = title
        // A subclass that sets its own listener after calling this replaces the dismiss.
        binding.lyButton.tvNegative.setOnClickListener { dismiss() }
    }
}
