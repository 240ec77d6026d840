/*
 * Keeps registered types in an ordered list whose indices serve as view types. Duplicates are
 * kept, and lookup returns the first exact class match before trying supertypes.
 */
package com.jalrevo.lib.paging.adapter

open class MutableTypes(
    open val initialCapacity: Int = 0,
    open val types: MutableList<Type<*>> = ArrayList(initialCapacity)
) : Types {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getType(index: Int): Type<T> {
        return types[index] as Type<T>
    }

    override fun <T : Any> register(type: Type<T>) {
        types.add(type)
    }

    override fun unregister(clazz: Class<*>): Boolean {
        // Removes every entry with exactly this class, which shifts the indices of later entries.
        return types.removeAll { it.clazz == clazz }
    }

    override fun firstIndexOf(clazz: Class<*>): Int {
        var index = types.indexOfFirst { it.clazz == clazz }
        if (index == -1) {
            // With types [Any, String], a lookup of Int finds no exact match and falls back to
            // index 0, since Any is assignable from Int.
            index = types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
        }
        return index
    }

    override val size: Int
        get() = types.size
}
