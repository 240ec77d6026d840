/*
 * Base bottom-sheet dialog that builds a ViewBinding, installs its root as content, hands it to
 * the subclass, then sizes the sheet to three quarters of the screen height and opens it expanded.
 * In onCreate, the binding comes from onCreateViewBinding first and, if that returns null, from
 * reflection on the subclass's generic type argument. initView runs only when one of these
 * produced a binding. The window layout steps (gravity, padding, width, no title, transparent
 * background) all run before setContentView.
 */
package com.jalrevo.lib.webview.container.dialog

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrevo.lib.ui.R.color
import com.jalrevo.lib.webview.R.style
import java.lang.reflect.ParameterizedType

abstract class BindingBottomSheetDialog<VB : ViewBinding>(context: Context) :
    BottomSheetDialog(context, style.BottomSheetDialog) {

    /**
     * Null until onCreate runs, and stays null if neither the override nor reflection could build
     * a binding.
     */
    var binding: VB? = null

    /**
     * Returning a binding here skips reflection; the default null falls back to getBind.
     */
    open fun onCreateViewBinding(): VB? {
        return null
    }

    abstract fun initView(viewBinding: VB)

    private fun getBind(): VB? {
        try {
            val genericSuperclass = javaClass.genericSuperclass
            if (genericSuperclass != null) {
                // Works only when the runtime class's direct superclass carries VB as its first
                // type argument. A deeper subclass or a raw type makes a cast fail, which lands in
                // the catch and yields null.
                val viewBindingClass = (genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
                // 反射调用 inflate 方法的返回结果
                return viewBindingClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, layoutInflater) as VB
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getScreenHeight(context: Context): Int {
        // 系统服务中尝试获取窗口管理器
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        // 初始化表示屏幕的尺寸对象
        val size = Point()
        // 窗口管理实例化成功
        if (manager != null) {
            // 提取默认显示方式获取尺寸
            val defaultDisplay = manager.defaultDisplay
            // 获取默认显示实例不为空
            defaultDisplay?.let {
                // 实际真实尺寸
                defaultDisplay.getRealSize(size)
            }
        }
        // Returns 0 when the window manager or display is unavailable, because Point starts at (0,
        // 0).
        return size.y
    }

    private fun setFull() {
        // 底部竖直对齐
        window?.setGravity(Gravity.BOTTOM)
        // 无边距
        window?.decorView?.setPadding(0, 0, 0, 0)
        // 获取底部弹窗的相关属性
        val attributes = window?.attributes
        // 宽度铺满全屏
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        // 通过相关属性设置底部弹窗
        window?.attributes = attributes
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化弹窗视图铺满屏幕
        setFull()
        // 设置窗口为无标题类型
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // 设置窗口背景为透明色
        window?.setBackgroundDrawableResource(color.transparent)
        // 初始化ViewBinding
        binding = onCreateViewBinding()
        if (binding == null) {
            binding = getBind()
        }
        binding?.root?.apply {
            setContentView(this)
        }
        binding?.let { initView(it) }

        window?.let { window ->
            // 让 DecorView 的背景为透明
            window.decorView.setBackgroundResource(color.transparent)
            // If the Material sheet view is not found, the behavior settings are skipped, but the
            // window is still resized below.
            val bottomSheet = window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // 设置 BottomSheetDialog 的 behavior
                val behavior = BottomSheetBehavior.from(it)
                // For example, a 2400 px tall screen gives a peek height of 1800 px; a screen
                // height of 0 from getScreenHeight gives 0.
                behavior.peekHeight = (getScreenHeight(window.context) * 0.75).toInt()
                // 设置默认展开状态
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            // 高度取对话框自身 behavior 的 peekHeight
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, behavior.peekHeight)
        }
    }

}
