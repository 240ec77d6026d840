package com.jalrevo.module.base.ui

import androidx.fragment.app.Fragment
import com.didi.drouter.page.RouterPageStack

/**
 * The pages a [RouterPageStack] holds, bottom first. DRouter keeps this list private, so it is read
 * from its field; XFragmentActivity uses its size to tell whether back leaves the activity.
 */
@Suppress("UNCHECKED_CAST")
val RouterPageStack.stack: List<Fragment>
    get() {
        // Looked up by name on every read. If DRouter renames or drops that field, this throws
        // NoSuchFieldException.
        val field = RouterPageStack::class.java.getDeclaredField("fragments")
        field.isAccessible = true
        return field.get(this) as List<Fragment>
    }
