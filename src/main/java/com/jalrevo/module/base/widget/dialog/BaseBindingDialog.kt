package com.jalrevo.module.base.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.jalrevo.promoter.R
import java.lang.reflect.ParameterizedType

/**
 * Dialog whose content comes from a view binding: the one from onCreateViewBinding, or else the
 * binding class named as VB inflated through its static inflate(LayoutInflater). The binding is
 * made when the dialog is first shown; initView then fills it.
 */
abstract class BaseBindingDialog<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.ppDefaultDialogTheme
) : AppCompatDialog(context, themeResId) {
    lateinit var binding: VB

    open fun onCreateViewBinding(): VB? = null

    abstract fun initView(binding: VB)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate and setContentView, since requesting a window feature
        // after content is added throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // A binding from onCreateViewBinding wins; reflection is used only when it returns null.
        binding = onCreateViewBinding() ?: inflateFromType()
        setContentView(binding.root)
        // The window itself draws nothing, so only the layout's own background shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        initView(binding)
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateFromType(): VB {
        var type = javaClass.genericSuperclass
        var cls: Class<*>? = javaClass
        // Walks up the superclasses until it reaches the BaseBindingDialog<...> declaration, so a
        // subclass of a subclass still works. If no class declares it, error() throws.
        while (type !is ParameterizedType || (type.rawType as Class<*>) != BaseBindingDialog::class.java) {
            cls = cls?.superclass
            type = cls?.genericSuperclass ?: error("No binding type on ${javaClass.name}")
        }
        // The type argument must be a concrete class. A subclass that is still generic in VB gives
        // a type variable here, and the cast throws.
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        // Calls the binding's static inflate(LayoutInflater), so the receiver is null.
        return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }
}
