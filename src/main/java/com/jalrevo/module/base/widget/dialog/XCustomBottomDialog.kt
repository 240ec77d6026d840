/*
 * Builds a bottom-anchored, full-width dialog that places a content binding supplied by a subclass
 * inside a shared frame with a title, a close image and a confirm button. initView positions the
 * window and asks the subclass for its content binding. If that gives null, it inflates the
 * generic binding type by reflection. It then wires the close image to dismiss and passes the
 * binding to initContentView. The setters that follow change the frame views and do nothing while
 * the frame binding is null.
 */
package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.jalrevo.module.base.databinding.ModuleBaseBottomDialogBinding
import com.jalrevo.module.base.extension.singleClick
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

abstract class XCustomBottomDialog<VB : ViewBinding>(context: Context) :
    BaseBindingDialog<ModuleBaseBottomDialogBinding>(context) {

    /**
     * Holds the content binding created in initView and stays null until then, so subclasses
     * should read it only after initView has run.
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
                // Takes the first type argument of the direct generic superclass, so this resolves
                // only when the concrete class extends this one with a concrete binding class as
                // VB; that class's static inflate(LayoutInflater, ViewGroup) is then invoked with
                // a null receiver.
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
        // Reached when there is no generic superclass or when a caught reflection error has been
        // printed.
        return null
    }


    override fun initView(binding: ModuleBaseBottomDialogBinding) {

        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        // Stretches the window to full width; the changed attributes must be assigned back to the
        // window for the change to take effect.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp


        val container = binding.container
        contentBinding = initContentBinding(container)

        if (contentBinding == null) {
            //泛型反射创建binding
            contentBinding = getBind(container)
        }

        binding.imageViewClose.setOnClickListener { dismiss() }
        // Throws if neither the subclass nor reflection produced a binding.
        initContentView(contentBinding!!)
    }

    public override fun onCreateViewBinding(): ModuleBaseBottomDialogBinding? {
        return ModuleBaseBottomDialogBinding.inflate(layoutInflater)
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
     * 设置隐藏按钮
     *
     * @param hide
     */
    fun setConfirmBtn(hide: Boolean) {
        if (hide) {
            binding?.textViewOk?.visibility = View.GONE
        } else {
            binding?.textViewOk?.visibility = View.VISIBLE
        }
    }


    /**
     * 设置Confirm文字内容及点击事件
     *
     * @param text  文字
     * @param listener 监听事件
     */
    fun setConfirmBtn(text: String? = null, listener: View.OnClickListener? = null) {
        // Assigns the text even when it is null, so calling with the defaults clears the label.
        binding?.textViewOk?.text = text
        binding?.textViewOk
            ?.singleClick(listener = listener)
    }

}
