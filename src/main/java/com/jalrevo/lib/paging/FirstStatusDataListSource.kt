/*
 * Adapts the two-argument stateAction to DataListSource's status callback. REFRESH_SUCCEEDED,
 * ERROR, EMPTY and NO_NETWORK, the outcomes DataSource gives for page 1, pass true; every other
 * state passes false.
 */
package com.jalrevo.lib.paging

import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.paging.state.State

class FirstStatusDataListSource<T : CommonEntry<List<L>>, L : Any>(
    isPaging: Boolean = true,
    stateAction: ((state: State, isFirstLoadData: Boolean) -> Unit)? = null,
    getCall: (suspend (pageIndex: Int) -> Await<T>)
) : DataListSource<T, L>(
    isPaging,
    { state ->
        if (state == State.REFRESH_SUCCEEDED || state == State.ERROR
            || state == State.EMPTY || state == State.NO_NETWORK
        ) stateAction?.invoke(state, true)
        else stateAction?.invoke(state, false)
    },
    getCall
)
