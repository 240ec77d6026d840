/*
 * Turns page numbers into PagingSource results: each real load calls the subclass's
 * getStatus(page), then reads entryList and hasNext as they stand afterwards. Each page that loads
 * is also added to allEntryList, so a new instance whose allEntryList and pageIndex are filled in
 * beforehand can serve them as one page. Empty, error and no-network outcomes are sent in two
 * steps. First an empty page is returned whose next key is a negative sentinel. The following
 * append load with that key then reports the State and returns the matching error.
 */
package com.jalrevo.lib.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalrevo.lib.paging.error.EmptyError
import com.jalrevo.lib.paging.error.FooterPageError
import com.jalrevo.lib.paging.error.NoNetWorkError
import com.jalrevo.lib.paging.error.PageError
import com.jalrevo.lib.paging.state.State

/**
 * 子类请勿持有[statusAction]，并且设置为null，否则会会有引起泄露
 */
abstract class PagingDataSource<D : Any>(
    private val isPaging: Boolean = true,
    private val statusAction: ((State) -> Unit)? = null
) :
    PagingSource<Int, D>() {

    /**
     * Next key after the last successful page, or null when no more pages follow. It is also read
     * by the cached branches below.
     */
    var pageIndex: Int? = null

    var msg: String? = null

    var entryList: List<D>? = listOf()

    /**
     * Every page that loaded non-empty, in load order. A fresh instance can be seeded with this
     * list to replay it.
     */
    val allEntryList: MutableList<D> = arrayListOf()

    /**
     * 空页码
     */
    val emptyPage = -1

    /**
     * 错误页码
     */
    private val errorPage = -2

    /**
     * 没有网路
     */
    private val noNetWork = -3

    /**
     * 是否还有下一页
     */
    var hasNext = true


    /**
     * Must return the outcome for the given page. The success branch then reads entryList and
     * hasNext as this call left them.
     */
    abstract suspend fun getStatus(page: Int): State

    /**
     * Null means every refresh arrives with a null key. That key becomes page 1, or the cached
     * list if one is present.
     */
    override fun getRefreshKey(state: PagingState<Int, D>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, D> {
        val key = params.key ?: 1
        // Sentinel keys only arrive as the next key of an earlier empty page. For example,
        // getStatus(1) returning EMPTY yields nextKey -1, and the append for -1 ends here with
        // EmptyError.
        if (key == emptyPage) {
            statusAction?.invoke(State.EMPTY)
            return LoadResult.Error(EmptyError())
        } else if (key == errorPage) {
            statusAction?.invoke(State.ERROR)
            return LoadResult.Error(PageError(msg))
        } else if (key == noNetWork) {
            statusAction?.invoke(State.NO_NETWORK)
            return LoadResult.Error(NoNetWorkError(msg))
        }

        return when {
            // Only the initial load (null key) replays the cache, as one page whose next key
            // continues after it.
            allEntryList.isNotEmpty() && params.key == null -> {
                LoadResult.Page(allEntryList.toList(), null, pageIndex)
            }
            // Seeded as empty with pageIndex -1, so the following append reports EMPTY.
            allEntryList.isEmpty() && pageIndex == emptyPage -> {
                LoadResult.Page(listOf(), null, emptyPage)
            }
            else -> {
                statusAction?.invoke(State.REFRESHING)
                when (val status = getStatus(key)) {
                    State.EMPTY -> {
                        LoadResult.Page(listOf(), null, emptyPage)
                    }
                    State.ERROR -> {
                        LoadResult.Page(listOf(), null, errorPage)
                    }
                    State.NO_NETWORK -> {
                        LoadResult.Page(listOf(), null, noNetWork)
                    }
                    State.SUCCEEDED,
                    State.REFRESH_SUCCEEDED -> {
                        statusAction?.invoke(status)
                        entryList?.let {

                            //累积已加载的数据，失效重建后复用
                            if (it.isNotEmpty()) {
                                allEntryList.addAll(it)
                            }
                        }

                        // Example: key 2 with 20 items and hasNext true gives nextKey 3 and
                        // prevKey 1. With isPaging false, nextKey is always null.
                        pageIndex = if (entryList?.isNotEmpty() == true && hasNext && isPaging) {
                            key + 1
                        } else null

                        LoadResult.Page(entryList?.takeIf { it.isNotEmpty() } ?: listOf(),
                            if (key > 1) key - 1 else null,
                            pageIndex)
                    }
                    // Unlike the sentinels, footer failures return the error at once, without an
                    // empty page first.
                    State.ERROR_FOOTER -> {
                        statusAction?.invoke(status)
                        LoadResult.Error(FooterPageError(msg))
                    }
                    State.EMPTY_FOOTER -> {
                        statusAction?.invoke(status)
                        LoadResult.Page(listOf(), if (key > 1) key - 1 else null, null)
                    }
                    else -> {
                        LoadResult.Page(listOf(), if (key > 1) key - 1 else null, null)
                    }
                }
            }
        }
    }
}
