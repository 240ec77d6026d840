/*
 * Builds ParameterizedType instances at runtime so that nested generic types can be described to
 * reflection-based code such as Gson.
 */
package com.jalrevo.lib.net.suspend

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val ownerType: Type?,
    private val rawType: Type,
    private vararg val actualTypeArguments: Type
) : ParameterizedType {

    /**
     * Covers the common case of no owner and exactly one type argument.
     */
    constructor(rawType: Type, actualType: Type)
            : this(null, rawType, actualType)

    override fun getRawType(): Type {
        return rawType
    }

    @Suppress("UNCHECKED_CAST")
    override fun getActualTypeArguments(): Array<Type> {
        // A vararg is held as Array<out Type>, so it is cast here. The stored array itself is
        // returned, not a copy.
        return actualTypeArguments as Array<Type>
    }

    override fun getOwnerType(): Type? {
        return ownerType
    }

    companion object {
        // Nests the types from right to left: get(A, B, C) gives A<B<C>>
        @JvmStatic
        fun get(rawType: Type, vararg types: Type): ParameterizedTypeImpl {
            // For example, get(List, X) skips the loop and gives List<X>. An empty types array
            // throws IndexOutOfBoundsException.
            var type = types[types.size - 1]
            for (i in types.size - 2 downTo 0) {
                // Each inner level uses the two-argument constructor, so it has no owner type and
                // one type argument.
                type = ParameterizedTypeImpl(types[i], type)
            }
            return ParameterizedTypeImpl(rawType, type)
        }

        @JvmStatic
        fun getParameterized(rawType: Type, vararg actualTypeArguments: Type): ParameterizedTypeImpl {
            return ParameterizedTypeImpl(null, rawType, *actualTypeArguments)
        }
    }

}
