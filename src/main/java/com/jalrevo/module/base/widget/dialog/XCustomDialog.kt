/*
 * Builds a centered alert-style dialog, about 91.6% of the screen wide, whose content area holds a
 * binding supplied by a subclass. initView sizes the window and creates the content binding,
 * falling back to reflective inflation of the generic type when the subclass gives null. It hides
 * the message, the cancel button and the gap, then passes the binding to initContentView. The
 * positive and negative setters later reveal their own buttons and show the gap only when both
 * buttons are visible, so the gap follows whichever setter ran last.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.dialog.ClickBlockListener
import com.jalrevo.module.base.databinding.ModuleBaseAlertDialogBinding
import com.jalrevo.module.base.extension.singleClick
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import screen.ScreenUtil

abstract class XCustomDialog<VB : ViewBinding>(context: Context) :
    BaseBindingDialog<ModuleBaseAlertDialogBinding>(context) {

    /**
     * Null until initView creates it.
     */
    var contentBinding: VB? = null


    /**
     * 设置自定义页面
     */
    abstract fun initContentBinding(parent: ViewGroup): VB

    /**
     * 配置自定义页面
     */
    abstract fun initContentView(binding: VB)

    /**
     * 通过泛型反射获取binding
     */
    private fun getBind(group: ViewGroup?): VB? {
        try {
            //type参数类型
            val superclass = javaClass.genericSuperclass
            if (superclass != null) {
                // Reads the first type argument of the direct generic superclass and calls its
                // static inflate(LayoutInflater, ViewGroup) with a null receiver; the caught
                // reflection errors are printed and make this return null.
                val type = (superclass as ParameterizedType).actualTypeArguments[0]
                val inflate = (type as Class<*>)
                    .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                return inflate.invoke(null, layoutInflater, group) as VB
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        return null
    }


    override fun initView(binding: ModuleBaseAlertDialogBinding) {

        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        // For example, a screen width of 1080 gives 1080 * 0.916 = 989.28, which is truncated to
        // 989.
        lp?.width = (ScreenUtil.screenWidth(context) * 0.916f).toInt()
        window?.attributes = lp


        binding.tvMessage.visibility = View.GONE
        binding.container.visibility = View.VISIBLE

        val container = binding.container
        contentBinding = initContentBinding(container)

        if (contentBinding == null) {
            //泛型反射创建binding
            contentBinding = getBind(container)
        }
        // The cancel button and the gap stay hidden until setNegativeButtonListener reveals them.
        binding.tvMessage.visibility = View.GONE
        binding.textViewCancel.visibility = View.GONE
        binding.viewGap.visibility = View.GONE

        binding.imageViewClose.setOnClickListener(ClickBlockListener(this))
        // Throws if neither the subclass nor reflection produced a binding.
        initContentView(contentBinding!!)
    }

    fun onCloseClick(view: View?) {
        dismiss()
    }

    public override fun onCreateViewBinding(): ModuleBaseAlertDialogBinding? {
        return ModuleBaseAlertDialogBinding.inflate(layoutInflater)
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    fun setTitle(title: String?) {
        binding?.tvTitle?.text = title
    }

    /**
     * 设置关闭按钮监听事件
     *
     * @param listener 监听事件
     */
    fun setCloseListener(listener: View.OnClickListener?) {
        binding?.imageViewClose?.visibility = View.VISIBLE
        binding?.imageViewClose
            ?.singleClick(listener = listener)
    }

    /**
     * 设置隐藏关闭按钮隐藏
     *
     * @param hide
     */
    fun setHideCloseImg(hide: Boolean) {
        if (hide) {
            binding?.imageViewClose?.visibility = View.GONE
        } else {
            binding?.imageViewClose?.visibility = View.VISIBLE
        }
    }

    /**
     * 设置Confirm文字内容及点击事件
     *
     * @param text  文字
     * @param listener 监听事件
     */
    fun setPositiveButton(text: String? = null, enable: Boolean? = true, listener: View.OnClickListener? = null) {
        // Null arguments leave the existing enabled state, text and click listener untouched; only
        // the visibility is always set.
        binding?.textViewOk?.visibility = View.VISIBLE
        enable?.let {
            binding?.textViewOk?.isEnabled = enable
        }
        // Example: if setNegativeButtonListener has already shown cancel, this call makes the gap
        // visible; if cancel is still hidden, the gap stays gone until the negative setter runs.
        if (binding?.textViewCancel?.visibility == View.VISIBLE) {
            binding?.viewGap?.visibility = View.VISIBLE
        } else {
            binding?.viewGap?.visibility = View.GONE
        }
        text?.let {
            binding?.textViewOk?.text = text
        }
        listener?.let {
            binding?.textViewOk
                ?.singleClick(listener = listener)
        }
    }


    /**
     * 设置取消的文字内容及点击事件
     *
     * @param text     文字
     * @param listener 监听事件
     */
    fun setNegativeButtonListener(
        text: String? = null,
        listener: View.OnClickListener? = null
    ) {
        binding?.textViewCancel?.visibility = View.VISIBLE
        if (binding?.textViewOk?.visibility == View.VISIBLE) {
            binding?.viewGap?.visibility = View.VISIBLE
        } else {
            binding?.viewGap?.visibility = View.GONE
        }
        // Unlike setPositiveButton, this assigns the text even when it is null, so the default
        // clears the label.
        binding?.textViewCancel?.text = text
        binding?.textViewCancel
            ?.singleClick(listener = listener)
    }

    /**
     * Empty hook that subclasses may override to display an error message.
     */
    open fun showError(errorMsg: String?) {

    }
}
