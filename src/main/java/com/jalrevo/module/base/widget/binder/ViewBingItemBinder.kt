/*
 * Adapts a ViewBinding class to the multitype ItemViewBinder contract, so subclasses only write
 * bindView. onCreateViewHolder asks the optional onCreateViewBinding override first and falls back
 * to reflection on the subclass's first type argument. ViewBingHolder keeps the binding.
 * onBindViewHolder wires the shared row click callback before passing the holder, binding and item
 * to bindView.
 */
package com.jalrevo.module.base.widget.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.Objects

abstract class ViewBingItemBinder<V : ViewBinding, T> : ItemViewBinder<T, ViewBingItemBinder.ViewBingHolder<V>>() {
    /**
     * One callback shared by all rows. While it is null, clicks do nothing.
     */
    private var action: ((Int, T) -> Unit)? = null
    abstract fun bindView(holder: ViewBingHolder<V>, binding: V, data: T)

    open fun onCreateViewBinding(parent: ViewGroup?): V? {
        return null
    }

    fun setItemOnClickListener(action: (Int, T) -> Unit) {
        this.action = action
    }

    override fun onBindViewHolder(holder: ViewBingHolder<V>, data: T) {
        //处理item点击事件
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it follows later moves. The data is the item
            // captured when the row was bound.
            action?.invoke(
                holder.absoluteAdapterPosition, data
            )
        }
        bindView(holder, holder.binding, data)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBingHolder<V> {
        var binding = onCreateViewBinding(parent)
        if (Objects.isNull(binding)) {
            binding = getBind(parent, inflater)
        }
        // If both the override and reflection give null, this throws NullPointerException.
        return ViewBingHolder(binding!!)
    }

    // Falls back to the generated binding's static inflate(LayoutInflater, ViewGroup, boolean)
    private fun getBind(group: ViewGroup, inflater: LayoutInflater): V? {
        var v: V? = null
        try {
            if (javaClass.genericSuperclass != null) {
                // The runtime class must extend ViewBingItemBinder directly with a concrete
                // binding class as its first argument, as ChoiceItemBinder does with
                // ModuleBaseChoiceItemBinding. Otherwise the casts throw ClassCastException, which
                // is not caught here.
                val type = (javaClass.genericSuperclass as ParameterizedType?)!!.actualTypeArguments[0]
                val aClass = type as Class<*>
                val method =
                    aClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                // attachToParent is false because RecyclerView attaches row views itself.
                v = method.invoke(null, inflater, group, false) as V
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

    class ViewBingHolder<VB : ViewBinding>(val binding: VB) :
        RecyclerView.ViewHolder(
            binding.root
        )
}
