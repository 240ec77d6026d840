/*
 * Specializes DataSource for entries whose payload is a list: that list becomes the page's
 * entries, or an empty list when entry or payload is null.
 */
package com.jalrevo.lib.paging

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.paging.state.State

open class DataListSource<T : CommonEntry<List<L>>, L : Any>(
    isPaging: Boolean = true,
    getStatus: ((state: State) -> Unit)? = null,
    getCall: (suspend (pageIndex: Int) -> Await<T>)
) : DataSource<T, L>(isPaging, getStatus, getCall, getEntryList = {
    it?.entry?.takeIf { list -> list.isNotEmpty() } ?: listOf()
})
