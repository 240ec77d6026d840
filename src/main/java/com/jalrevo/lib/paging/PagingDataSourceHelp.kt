/*
 * Keeps a list in memory that outlives each PagingSource, so local edits survive invalidation.
 * Each edit method first copies the current source's loaded list and next key, changes that copy,
 * then invalidates the source. When the pager's factory calls dataSource or dataListSource next,
 * the new source is seeded with the copy. Its null-key load then returns the edited list as one
 * page without a network call. The operation flag tells these edit-driven rebuilds apart from
 * plain refreshes.
 */
package com.jalrevo.lib.paging

import androidx.paging.PagingSource
import com.jalrevo.lib.net.entry.CommonEntry
import com.jalrevo.lib.net.exception.ServerException
import com.jalrevo.lib.net.suspend.Await
import com.jalrevo.lib.paging.state.State

/**
 * 管理内存列表
 */
class PagingDataSourceHelp<L : Any> {

    private var pageIndex: Int? = null

    //是否执行过APi中修改时间，每次调用add，insert,移除时，都要调用操作为true，进行列表更新，然后修改为false
    private var operation = false

    private val allEntryList: MutableList<L> = arrayListOf()

    /**
     * Most recent source created here; the edit methods read from it and invalidate it.
     */
    private var pagingDataSource: PagingDataSource<L>? = null

    /**
     * 控制同实例内存列表
     */
    fun dataSource(
        isPaging: Boolean = true,
        getStatus: ((State) -> Unit)? = null,
        getCall: suspend (index: Int) -> Await<CommonEntry<List<L>>>,
        onError: ((ServerException, Int) -> Unit)? = null,
        getEntryList: ((CommonEntry<List<L>>) -> List<L>)
    ): PagingSource<Int, L> {
        // A rebuild with no pending edit is a plain refresh. The cache is dropped, so the new
        // source starts again from page 1.
        if (pagingDataSource != null && !operation) {
            allEntryList.clear()
            pageIndex = null
        }

        return DataSource<CommonEntry<List<L>>, L>(isPaging,
            getStatus,
            getCall,
            onError,
            { entry -> if (entry == null) listOf() else getEntryList(entry) }).apply {
            pagingDataSource = this
            // Inside apply, allEntryList and pageIndex without a qualifier belong to the new
            // source. operation belongs to the helper.
            allEntryList.addAll(this@PagingDataSourceHelp.allEntryList)
            pageIndex = this@PagingDataSourceHelp.pageIndex
            // Reset so that the next rebuild without an edit clears the cache again.
            operation = false
        }
    }

    /**
     * @param getCall 请求指定页的数据
     */
    fun dataListSource(
        isPaging: Boolean = true,
        getStatus: ((State) -> Unit)? = null,
        getCall: suspend (index: Int) -> Await<CommonEntry<List<L>>>
    ): PagingSource<Int, L> {
        if (pagingDataSource != null && !operation) {
            allEntryList.clear()
            pageIndex = null
        }
        return DataListSource(isPaging,
            getStatus,
            getCall).apply {
            pagingDataSource = this
            allEntryList.addAll(this@PagingDataSourceHelp.allEntryList)
            pageIndex = this@PagingDataSourceHelp.pageIndex
            operation = false
        }
    }


    /*
    * 添加到指定位置
    */
    fun insertItems(item: List<L>, index: Int) {
        operation()
        allEntryList.addAll(index, item)
        pagingDataSource?.invalidate()
    }

    /*
    * 添加到指定位置
    */
    fun insertItem(item: L, index: Int) {
        operation()
        allEntryList.add(index, item)
        pagingDataSource?.invalidate()
    }

    /*
    *
    * 添加到末尾
    */
    fun addItem(item: L) {
        operation()
        allEntryList.add(item)
        pagingDataSource?.invalidate()
    }

    /*
    *
    * 移除指定位置
    */
    fun removeAt(index: Int) {
        operation()
        allEntryList.removeAt(index)
        if (allEntryList.size == 0) {
            // Example: removing the last item sets pageIndex to -1. The new source then returns an
            // empty page and reports EMPTY on the following append.
            pageIndex = pagingDataSource?.emptyPage
        }
        pagingDataSource?.invalidate()
    }

    /*
    *
    * 移除指定项
    */
    fun remove(item: L) {
        operation()
        allEntryList.remove(item)
        if (allEntryList.size == 0) {
            pageIndex = pagingDataSource?.emptyPage
        }
        pagingDataSource?.invalidate()
    }

    /**
     * Needs a source created first, otherwise the !! calls throw. It copies the source's own list,
     * so pages loaded after the last rebuild are included.
     */
    private fun operation() {
        operation = true
        allEntryList.clear()
        allEntryList.addAll(pagingDataSource!!.allEntryList)
        pageIndex = pagingDataSource!!.pageIndex
    }
}
