package com.jalrevo.lib.paging.adapter

interface Types {

    fun <T : Any> getType(index: Int): Type<T>

    fun <T : Any> register(type: Type<T>)

    /**
     * @param clazz The class to remove from the list of registered classes.
     * @return true if the class was found in the list of registered classes, and it has been removed.
     */
    fun unregister(clazz: Class<*>): Boolean

    /**
     * Returns -1 when no registered type matches the class.
     */
    fun firstIndexOf(clazz: Class<*>): Int

    val size: Int
}
