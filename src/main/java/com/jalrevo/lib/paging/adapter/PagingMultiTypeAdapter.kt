/*
 * Extends a paging adapter to multiple view types. Each item's class is looked up in the
 * registered types, the matching index becomes the view type, and that index selects the delegate
 * used to create and bind holders. Items come from the paged data unless the items list is
 * non-empty, in which case that list replaces paging for count, lookup and binding. Delegates must
 * be registered before data is shown, because registering also attaches the adapter that delegates
 * read items through.
 */
package com.jalrevo.lib.paging.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

open class PagingMultiTypeAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T> = PagingComparator(),

    ) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * register appends, so view-type numbers follow registration order.
     */
    private val types: MutableTypes = MutableTypes()

    open var items = listOf<T>()

    /**
     * The Class passed on comes from the reified T.
     */
    inline fun <reified T : Any> register(clazz: KClass<T>, binder: ItemViewBinder<T, *>) =
        register(T::class.java, binder)

    inline fun <reified T : Any> register(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) =
        register(T::class.java, delegate)

    fun <T : Any> register(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) {
        register(Type(clazz, delegate))
    }

    /**
     * Casting to the delegate type sends the call to the delegate overload rather than back to
     * this one.
     */
    inline fun <reified T : Any> register(binder: ItemViewBinder<T, *>) = register(binder as ItemViewDelegate<T, *>)

    inline fun <reified T : Any> register(delegate: ItemViewDelegate<T, *>) {
        register(T::class.java, delegate)
    }

    private fun <T : Any> register(type: Type<T>) {
        types.register(type)
        // Attaching lets the delegate's getItem read this adapter's data.
        type.delegate._adapter = this
    }

    /**
     * On the paged path, out-of-range positions and any lookup exception give null, as do
     * placeholders from PagingDataAdapter.getItem.
     */
    internal fun getItemData(position: Int): T? = if (items.isEmpty()) {
        if (position > itemCount - 1 || position < 0) null
        else try {
            getItem(position)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    } else {
        items[position]
    }

    /**
     * A non-empty items list decides the count, overriding the paged data.
     */
    override fun getItemCount() = if (items.isEmpty()) {
        super.getItemCount()
    } else {
        items.size
    }

    override fun getItemViewType(position: Int): Int =
        if (items.isEmpty()) indexInTypesOf(getItem(position))
        else indexInTypesOf(items[position])


    /**
     * throws [DelegateNotFoundException]
     */
    internal fun indexInTypesOf(item: Any?): Int {
        if (item == null) throw RuntimeException("item is null ")
        val index = types.firstIndexOf(item.javaClass)
        if (index == -1) {
            throw DelegateNotFoundException(item.javaClass)
        }
        return index
    }

    @Suppress("UNCHECKED_CAST")
    private fun getOutDelegateByViewHolder(viewType: Int): ItemViewDelegate<Any, RecyclerView.ViewHolder> {
        return (types.getType<Any>(viewType).delegate as ItemViewDelegate<Any, RecyclerView.ViewHolder>)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the bind position. A null paged item leaves
        // the holder unbound.
        if (items.isEmpty()) getItem(position)?.let {
            getOutDelegateByViewHolder(getItemViewType(position)).onBindViewHolder(holder, it)
        }
        else getOutDelegateByViewHolder(getItemViewType(position)).onBindViewHolder(holder, items[position])

    }

    /**
     * viewType is the types index from getItemViewType, so creation and binding use the same
     * delegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = getOutDelegateByViewHolder(viewType).onCreateViewHolder(parent.context, parent)
}
