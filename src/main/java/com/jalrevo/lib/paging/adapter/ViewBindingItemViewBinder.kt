/*
 * Builds view holders around a ViewBinding and wires up item clicks. A holder's binding comes from
 * onCreateViewBinding when a subclass returns one; otherwise it comes from reflection on the
 * subclass's generic type arguments. Each bind installs a click listener that reads the item again
 * at the holder's current position and passes it to the registered action.
 */
package com.jalrevo.lib.paging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class ViewBindingItemViewBinder<T:Any, V: ViewBinding> : ItemViewBinder<T, ViewBindingItemViewBinder.ViewBingHolder<V>>() {

    open fun onCreateViewBinding(container: ViewGroup?): V? = null

    // Inflates the binding through the static inflate method of the second type argument
    @Suppress("UNCHECKED_CAST")
    private fun getBind(container: ViewGroup, inflater: LayoutInflater): V? {
        // Reads the second type argument of the direct superclass, so the binding class is found
        // only when the subclass extends this class directly with a concrete binding type.
        try {
            (javaClass.genericSuperclass as ParameterizedType?)?.let { type ->
                val clazz: Class<*> = type.actualTypeArguments[1] as Class<*>
                val method: Method = clazz.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
                )
                return method.invoke(null, inflater, container, false) as V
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

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBingHolder<V> {
        // If both sources yield null, the !! throws here.
        val binding = onCreateViewBinding(parent) ?: getBind(parent, inflater)!!
        return ViewBingHolder(binding)
    }
    private var action: ((position: Int, item: T) -> Unit)? = null

    fun setItemOnClickListener(action: (position: Int, item: T) -> Unit) {
        this@ViewBindingItemViewBinder.action = action
    }

    override fun onBindViewHolder(holder: ViewBingHolder<V>, item: T) {
        holder.itemView.setOnClickListener {
            // The position is read at click time, so later moves still report the current item,
            // and NO_POSITION (-1) skips the action.
            if (holder.bindingAdapterPosition >= 0) {
                getItem(holder.bindingAdapterPosition)?.let {
                    action?.invoke(holder.bindingAdapterPosition, it)
                }
            }
        }
        bindView(holder, holder.binding, item)
    }

    abstract fun bindView(holder: ViewBingHolder<V>, binding: V, data: T)

    class ViewBingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
