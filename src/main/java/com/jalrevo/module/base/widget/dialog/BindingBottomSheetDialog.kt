/*
 * Base bottom sheet dialog that builds its content from a ViewBinding and opens full width and
 * expanded. onCreate runs a fixed sequence. It first sets the window gravity, width, title and
 * background. It then takes the binding from onCreateViewBinding or, failing that, from the
 * reflective getBind, and calls setContentView and initView. Finally it sets the sheet's peek
 * height. If both sources give null, binding stays null, no content is set and initView is skipped
 * without any error.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrevo.module.base.R
import screen.ScreenUtil
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.Objects

abstract class BindingBottomSheetDialog<VB : ViewBinding>(context: Context) :
    BottomSheetDialog(
        context, R.style.BottomSheetDialog
    ) {
    /**
     * Assigned in onCreate, so it is null until the dialog is first created.
     */
    var binding: VB? = null

    open fun onCreateViewBinding(): VB? {
        return null
    }

    abstract fun initView(binding: VB)

    private fun setFull() {
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val decorView = window?.decorView
        decorView?.setPadding(0, 0, 0, 0)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFull()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        window?.setBackgroundDrawableResource(R.color.transparent)
        binding = onCreateViewBinding()
        if (Objects.isNull(binding)) {
            binding = getBind()
        }
        if (Objects.nonNull(binding)) {
            if (Objects.nonNull(binding!!.root)) {
                setContentView(binding!!.root)
            }
        }

        if (Objects.nonNull(binding)) {
            initView(binding!!)
        }
        if (Objects.nonNull(window)) {
            val decorView = window!!.decorView
            decorView.setBackgroundResource(R.color.transparent)
            // This is looked up after setContentView, which places the root inside the sheet
            // container that has this id. The null check covers the case where no content was set.
            val inflate = window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (inflate != null) {
                val from = BottomSheetBehavior.from(inflate)
                // Peek height is 75% of the screen height, so a 2000 px screen gives 1500 px. The
                // sheet then starts expanded.
                from.peekHeight = (ScreenUtil.getScreenHeight(window.context) * 0.75).toInt()
                from.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // The window height follows the dialog's behavior peek height instead of wrapping its
            // content.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                behavior.peekHeight
            )
        }
    }

    // Falls back to the generated binding's static inflate(LayoutInflater)
    private fun getBind(): VB? {
        var v: VB? = null
        try {
            if (javaClass.genericSuperclass != null) {
                // Destructuring takes the first element of actualTypeArguments. That element is
                // the VB class only when the subclass directly extends this class with a concrete
                // binding.
                val (type) = (javaClass.genericSuperclass as ParameterizedType?)!!.actualTypeArguments
                val aClass = type as Class<*>
                val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                v = method.invoke(null, layoutInflater) as VB
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return v
    }
}
