/*
 * Shows Paging load states in two places: a full-page view that stands in for the RecyclerView
 * during a refresh, and footer items for the list. The constructor calls setRefreshPageState,
 * which finds or builds a container around the list and swaps the list out for an inflated refresh
 * page. It then registers a load state listener on the paging adapter that swaps the list back
 * once the refresh ends. Footer items are PageStateViewHolder instances, and each setState call
 * shows one of four child views, chosen by LoadState and error type. getRefresh can stop the
 * full-page swap, and loadingStatus reports each swap.
 */
package com.jalrevo.lib.paging.state

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.jalrevo.lib.paging.R
import com.jalrevo.lib.paging.adapter.PagingMultiTypeAdapter
import com.jalrevo.lib.paging.error.EmptyError
import com.jalrevo.lib.paging.error.FooterPageError
import com.jalrevo.lib.paging.error.NoNetWorkError
import com.jalrevo.lib.paging.error.PageError
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The list and its paging adapter are shared by the refresh page and every footer holder.
 * topMargin, when given, is passed to updatePageTop, and topMarginProportion is always passed on.
 * When getRefresh returns true, the list is not swapped out.
 */
class PageStateAdapter(
    private val recyclerView: RecyclerView,
    internal val adapter: PagingMultiTypeAdapter<*>,
    private val model: PageSizeModel = PageSizeModel.STYLE_SIZE,
    private val pageStateLayouts: PageStateLayouts? = null,
    private val pageStateTexts: PageStateTexts? = null,
    private val pageStateImages: PageStateImages? = null,
    private val topMargin: Int? = null,
    private val topMarginProportion: Float = 0.2F, // 页面整体距离顶部比例，页面高度*比例
    internal val loadingStatus: ((Boolean) -> Unit)? = null,  // 是否展示刷新页回调
    internal val getRefresh: (() -> Boolean)? = null, // RefreshLayout是否为刷新状态回调
    private val action: (() -> Unit)? = null
): LoadStateAdapter<PageStateAdapter.PageStateViewHolder>() {
    /**
     * Set once from the inflated refresh layout; it is null only if that layout lacks the id.
     */
    private var refreshPageStateView: PageStateView? = null

    init {
        // Each construction adds one more load state listener to the paging adapter and builds its
        // own refresh page.
        setRefreshPageState(recyclerView)
    }

    /******************************** 刷新页 *********************************/


    /**
     * 刷新页
     */
    private fun setRefreshPageState(recyclerView: RecyclerView) {
        // 判断RecyclerView的父视图是否为FrameLayout或RelativeLayout, 是取父视图, 否则生成一个FrameLayout
        val container: ViewGroup = recyclerView.parent.let {
            // These parents can hold the refresh page and the list in the same area, so they are
            // reused as they are.
            if (it is FrameLayout || it is RelativeLayout) {
                it as ViewGroup
            } else {
                // If the list has no parent yet, the run block below is skipped, so the new frame
                // is never attached to anything.
                FrameLayout(recyclerView.context).also { frameLayout ->
                    (it as ViewGroup?)?.run {
                        val index = indexOfChild(recyclerView)
                        removeView(recyclerView)
                        // The new FrameLayout takes the list's index and layout params, and the
                        // list fills it; it is given no children here.
                        addView(frameLayout, index, recyclerView.layoutParams)
                        // This must come after addView so that the frame receives the list's
                        // original params object; -1 is MATCH_PARENT for both width and height.
                        recyclerView.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    }
                }
            }
        }!!

        // 生成刷新页面View
        val refreshView = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.lib_paging_refresh_page, null, false).apply {
                // The page shares the list's params object, so it fills the same area, including
                // any RelativeLayout rules.
                layoutParams = recyclerView.layoutParams
            }

        refreshPageStateView = refreshView.findViewById(R.id.lib_paging_refresh_state_view)
        refreshPageStateView?.run {
            // Null texts and images fall back to the PageStateResources defaults; null layouts are
            // passed on as they are.
            setLayouts(
                model,
                pageStateTexts ?: PageStateResources.pageStateTexts,
                pageStateImages ?: PageStateResources.pageStateImages,
                pageStateLayouts
            )
        }

        refreshPageStateView?.setStatus(PageState.LOADING)
        // A view inflated with a null root has no parent, so at construction this check passes.
        if (refreshView.parent == null) {
            // The elvis branch runs only when getRefresh itself is null, because the run block
            // always returns Unit. In both branches the refresh page is added before the list is
            // removed.
            getRefresh?.run {
                if (!getRefresh.invoke()) {
                    container.addView(refreshView)
                    container.removeView(recyclerView)
                    loadingStatus?.invoke(true)
                }
            } ?: let {
                container.addView(refreshView)
                container.removeView(recyclerView)
                loadingStatus?.invoke(true)
            }
        }

        if (topMargin != null) {
            refreshPageStateView?.updatePageTop(topMargin)
        }

        refreshPageStateView?.setTopMarginProportion(topMarginProportion)

        // Captured by the listener below. isRefresh makes the list scroll to the top once after
        // each refresh. isExpire records that a refresh began while items were already loaded.
        var isRefresh = false
        var isExpire = false
        // Called on every combined state change, including append changes. While refresh stays
        // NotLoading, the second branch runs again each time, so the parent checks keep the swaps
        // idempotent.
        adapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.Loading -> {
                    isRefresh = true
                    getRefresh?.run {
                        // Swaps only when the page is not already shown and no external refresh is
                        // running, for example on a retry or a refresh that does not come from
                        // pull-to-refresh.
                        if (refreshView.parent == null && !getRefresh.invoke()) {
                            container.addView(refreshView)
                            container.removeView(recyclerView)
                            loadingStatus?.invoke(true)
                        }
                    } ?: let {
                        if (refreshView.parent == null) {
                            container.addView(refreshView)
                            container.removeView(recyclerView)
                            loadingStatus?.invoke(true)
                        }
                    }
                    val itemCount = adapter.snapshot().size
                    // For example, 20 items are shown and refresh starts, so isExpire becomes
                    // true.
                    if (itemCount != 0) isExpire = true
                }
                is LoadState.Error, is LoadState.NotLoading-> {
                    // Continuing the example, if the refresh ends NotLoading with an empty
                    // snapshot, isExpire is cleared and exactly one more refresh is started; an
                    // Error end does not trigger it.
                    if (it.refresh is LoadState.NotLoading && isExpire) {
                        val itemCount = adapter.snapshot().size
                        if (itemCount == 0) {
                            isExpire = false
                            adapter.refresh()
                        }
                    }
                    // Error and NotLoading both restore the list. Any error display is then left
                    // to the footer items, and the list is re-added before the page is removed.
                    if (recyclerView.parent == null) {
                        container.addView(recyclerView)
                        container.removeView(refreshView)
                        loadingStatus?.invoke(false)
                    }

                    // Runs only when a refresh ended with items, so appends never jump the list
                    // back to the top.
                    if (adapter.itemCount != 0 && isRefresh) {
                        isRefresh = false
                        recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }


    /******************************** 底部状态 *********************************/
    override fun onBindViewHolder(
        holder: PageStateViewHolder,
        loadState: LoadState
    ) {
        // All view switching happens in the holder.
        holder.setState(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): PageStateViewHolder {
        // The cast is needed because the holder adds child views to this root.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.lib_paging_page, parent, false) as ViewGroup
        // The holder gets the raw nullable texts and images and fills their blanks itself.
        return PageStateViewHolder(
            view,
            adapter,
            recyclerView,
            model,
            pageStateLayouts,
            pageStateTexts,
            pageStateImages,
            topMargin,
            topMarginProportion,
            action
        )
    }

    /**
     * The base rule shows an item only for Loading and Error. Here the end of pagination also gets
     * an item: for example, an append that returns NotLoading(endOfPaginationReached = true) binds
     * a holder that shows the end view.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return super.displayLoadStateAsItem(loadState) ||
                (loadState is LoadState.NotLoading && loadState.endOfPaginationReached)
    }

    /**
     * Builds three footer views (end, loading, error) into the item root and finds a PageStateView
     * already in it for full-height states. It also watches scrolling so it can retry a failed
     * footer load.
     */
    class PageStateViewHolder(
        itemView: ViewGroup,
        private val adapter: PagingMultiTypeAdapter<*>?, // 刷新列表
        recyclerView: RecyclerView?, // 列表
        model: PageSizeModel = PageSizeModel.STYLE_SIZE, // 预设页样式模式
        pageStateLayouts: PageStateLayouts? = null, // 配置预设页样式布局
        pageStateTexts: PageStateTexts? = null, // 配置预设页文案
        pageStateImages: PageStateImages? = null, // 配置预设页图片
        private val topMargin: Int? = null, // 配置预设页距离顶部高度
        topMarginProportion: Float = 0.2F, // 页面整体距离顶部比例，页面高度*比例
        action: (() -> Unit)? = null // 预设页刷新回调
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read by the scroll listener; it is true only after binding a FooterPageError.
         */
        private val isFooterPageError = AtomicBoolean(false)

        /**
         * Each view is inflated in init and kept for the life of the holder; setState only toggles
         * its visibility.
         */
        private val pageEndView: View
        private val pageEndTextView: TextView

        private val pageLoadingView: View
        private val pageLoadTextView: TextView
        private val pagingLoadingLav: LottieAnimationView

        private val pageErrorView: View
        private val pageErrorTextView: TextView

        private val pageStateView: PageStateView

        /**
         * Locks on this holder. The flag is cleared first so that only the FooterPageError branch
         * leaves retries enabled.
         */
        @Synchronized
        fun setState(loadState: LoadState) {
            itemView.visibility = View.VISIBLE
            isFooterPageError.set(false)
            // Each handled branch makes exactly one of the four views visible.
            when (loadState) {
                is LoadState.Loading -> {
                    layoutWrapStatus()
                    pageStateView.visibility = View.GONE
                    pageEndView.visibility = View.GONE
                    pageErrorView.visibility = View.GONE
                    pageLoadingView.visibility = View.VISIBLE
                }
                is LoadState.Error -> {
                    // If the error is none of these four types, nothing matches and the previous
                    // visibilities stay as they were.
                    when (loadState.error) {
                        is EmptyError -> {
                            // Empty, error and no-network states fill the list's height because
                            // they stand in for the whole content.
                            layoutMatchStatus()
                            pageStateView.setStatus(PageState.EMPTY)
                            pageStateView.visibility = View.VISIBLE
                            pageEndView.visibility = View.GONE
                            pageErrorView.visibility = View.GONE
                            pageLoadingView.visibility = View.GONE
                        }

                        is PageError -> {
                            layoutMatchStatus()
                            pageStateView.setStatus(PageState.ERROR)
                            pageStateView.visibility = View.VISIBLE
                            pageEndView.visibility = View.GONE
                            pageErrorView.visibility = View.GONE
                            pageLoadingView.visibility = View.GONE
                        }

                        is NoNetWorkError -> {
                            layoutMatchStatus()
                            pageStateView.setStatus(PageState.NO_NETWORK)
                            pageStateView.visibility = View.VISIBLE
                            pageEndView.visibility = View.GONE
                            pageErrorView.visibility = View.GONE
                            pageLoadingView.visibility = View.GONE
                        }

                        is FooterPageError -> {
                            // Enables auto-retry when the user scrolls to the bottom; it stays a
                            // short footer.
                            isFooterPageError.set(true)
                            layoutWrapStatus()
                            pageStateView.visibility = View.GONE
                            pageEndView.visibility = View.GONE
                            pageErrorView.visibility = View.VISIBLE
                            pageLoadingView.visibility = View.GONE
                        }

                    }
                }
                is LoadState.NotLoading -> {
                    // Reached for end of pagination, which displayLoadStateAsItem adds as an item.
                    layoutWrapStatus()
                    pageStateView.visibility = View.GONE
                    pageEndView.visibility = View.VISIBLE
                    pageErrorView.visibility = View.GONE
                    pageLoadingView.visibility = View.GONE
                }
            }
        }

        /**
         * 状态页,高MATCH_PARENT
         */
        private fun layoutMatchStatus() {
            // Only WRAP_CONTENT is switched, so a fixed height from the layout is left alone.
            // Assigning the params back requests a new layout.
            val params = itemView.layoutParams
            if (params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                itemView.layoutParams = params
            }
        }

        /**
         * 列表底部状态页,高WRAP_CONTENT
         */
        private fun layoutWrapStatus() {
            val params = itemView.layoutParams
            if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                itemView.layoutParams = params
            }
        }

        /**
         * The vals above have no initializer; each is assigned here, before its first use.
         */
        init {
            // 滑到底部且底部加载失败时自动重试
            recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false at the bottom of the list, so every scroll
                    // event there during a footer error calls retry. The listener is added once
                    // per holder and never removed.
                    if (!recyclerView.canScrollVertically(1) && isFooterPageError.get()) {
                        adapter?.retry()
                    }
                }
            })

            // 底部状态页面布局
            pageEndView = if (pageStateLayouts != null && pageStateLayouts.pagingEndLayoutId != 0) {
                LayoutInflater.from(itemView.context).inflate(pageStateLayouts.pagingEndLayoutId, null, false)
            } else {
                val defaultLayout = when (model) {
                    PageSizeModel.AUTO_SIZE -> PageStateResources.pageStatusAutoSizeLayouts
                    else -> PageStateResources.pageStatusStyleLayouts
                }
                LayoutInflater.from(itemView.context)
                    .inflate(defaultLayout.pagingEndLayoutId, null, false)
            }
            pageEndTextView = pageEndView.findViewById(R.id.paging_end_tv)
            pageEndView.visibility = View.GONE

            // Children are added in the order end, loading, error, after whatever the item layout
            // already holds.
            itemView.addView(pageEndView)

            pageLoadingView = if (pageStateLayouts != null && pageStateLayouts.pagingLoadingLayoutId != 0) {
                LayoutInflater.from(itemView.context).inflate(pageStateLayouts.pagingLoadingLayoutId, null, false)
            } else {
                val defaultLayout = when (model) {
                    PageSizeModel.AUTO_SIZE -> PageStateResources.pageStatusAutoSizeLayouts
                    else -> PageStateResources.pageStatusStyleLayouts
                }
                LayoutInflater.from(itemView.context)
                    .inflate(defaultLayout.pagingLoadingLayoutId, null, false)
            }

            pageLoadTextView = pageLoadingView.findViewById(R.id.paging_loading_tv)
            pagingLoadingLav = pageLoadingView.findViewById(R.id.paging_loading_lav)
            pageLoadingView.visibility = View.GONE

            itemView.addView(pageLoadingView)

            pageErrorView = if (pageStateLayouts != null && pageStateLayouts.pagingErrorLayoutId != 0) {
                LayoutInflater.from(itemView.context).inflate(pageStateLayouts.pagingErrorLayoutId, null, false)
            } else {
                val defaultLayout = when (model) {
                    PageSizeModel.AUTO_SIZE -> PageStateResources.pageStatusAutoSizeLayouts
                    else -> PageStateResources.pageStatusStyleLayouts
                }
                LayoutInflater.from(itemView.context)
                    .inflate(defaultLayout.pagingErrorLayoutId, null, false)
            }
            pageErrorTextView = pageErrorView.findViewById(R.id.paging_error_tv)
            pageErrorView.visibility = View.GONE

            itemView.addView(pageErrorView)

            // 文案、图片设置
            if (pageStateTexts != null) {
                // Fills null or empty fields in the caller's own object, so anything else holding
                // it sees the filled values.
                if (pageStateTexts.loadingText.isNullOrEmpty()) { pageStateTexts.loadingText = PageStateResources.pageStateTexts.loadingText }
                if (pageStateTexts.emptyText.isNullOrEmpty()) { pageStateTexts.emptyText = PageStateResources.pageStateTexts.emptyText }
                if (pageStateTexts.errorTitleText.isNullOrEmpty()) { pageStateTexts.errorTitleText = PageStateResources.pageStateTexts.errorTitleText }
                if (pageStateTexts.errorText.isNullOrEmpty()) { pageStateTexts.errorText = PageStateResources.pageStateTexts.errorText }
                if (pageStateTexts.noNetWorkTitleText.isNullOrEmpty()) { pageStateTexts.noNetWorkTitleText = PageStateResources.pageStateTexts.noNetWorkTitleText }
                if (pageStateTexts.noNetWorkText.isNullOrEmpty()) { pageStateTexts.noNetWorkText = PageStateResources.pageStateTexts.noNetWorkText }
                if (pageStateTexts.unknownText.isNullOrEmpty()) { pageStateTexts.unknownText = PageStateResources.pageStateTexts.unknownText }
                if (pageStateTexts.pagingLoadingText.isNullOrEmpty()) { pageStateTexts.pagingLoadingText = PageStateResources.pageStateTexts.pagingLoadingText }
                if (pageStateTexts.pagingErrorText.isNullOrEmpty()) { pageStateTexts.pagingErrorText = PageStateResources.pageStateTexts.pagingErrorText }
                if (pageStateTexts.pagingEndText.isNullOrEmpty()) { pageStateTexts.pagingEndText = PageStateResources.pageStateTexts.pagingEndText }
            }
            if (pageStateImages != null) {
                // Zero means unset for both resource ids and the loading image size.
                if (pageStateImages.loadingImage == 0) { pageStateImages.loadingImage = PageStateResources.pageStateImages.loadingImage }
                if (pageStateImages.emptyImage == 0) { pageStateImages.emptyImage = PageStateResources.pageStateImages.emptyImage }
                if (pageStateImages.errorImage == 0) { pageStateImages.errorImage = PageStateResources.pageStateImages.errorImage }
                if (pageStateImages.noNetWorkImage == 0) { pageStateImages.noNetWorkImage = PageStateResources.pageStateImages.noNetWorkImage }
                if (pageStateImages.unknownImage == 0) { pageStateImages.unknownImage = PageStateResources.pageStateImages.unknownImage }
                if (pageStateImages.pagingLoadImage == 0) { pageStateImages.pagingLoadImage = PageStateResources.pageStateImages.pagingLoadImage }
                if (pageStateImages.loadingImageSize == 0) { pageStateImages.loadingImageSize = PageStateResources.pageStateImages.loadingImageSize }
            }
            // After the fill above, the defaults here matter only when no texts or images object
            // was given.
            pageLoadTextView.text = pageStateTexts?.pagingLoadingText ?: PageStateResources.pageStateTexts.pagingLoadingText
            pageEndTextView.text = pageStateTexts?.pagingEndText ?: PageStateResources.pageStateTexts.pagingEndText
            pageErrorTextView.text = pageStateTexts?.pagingErrorText ?: PageStateResources.pageStateTexts.pagingErrorText
            pagingLoadingLav.setAnimation(pageStateImages?.pagingLoadImage ?:
            PageStateResources.pageStateImages.pagingLoadImage)


            // 状态页布局
            pageStateView = itemView.findViewById<PageStateView>(R.id.page_state_view).apply {
                // The same fallbacks are used as for the refresh page, so full-height footer
                // states match it.
                setLayouts(
                    model,
                    pageStateTexts ?: PageStateResources.pageStateTexts,
                    pageStateImages ?: PageStateResources.pageStateImages,
                    pageStateLayouts
                )
                if (topMargin != null) {
                    updatePageTop(topMargin)
                }
                setTopMarginProportion(topMarginProportion)
                // Both retry buttons reload the whole list through refresh, not retry, and then
                // call action.
                findViewById<TextView>(R.id.error_refresh_tv).setOnClickListener {
                    adapter?.refresh()
                    action?.invoke()
                }
                findViewById<TextView>(R.id.no_network_refresh_tv).setOnClickListener {
                    adapter?.refresh()
                    action?.invoke()
                }
            }

        }
    }
}
