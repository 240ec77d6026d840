/*
 * A RecyclerView that notifies a single ActionListener when a scroll event leaves it at the
 * vertical bottom while the no-more-data flag is set. Callers set the flag through updateNoMore
 * and the listener through setListener. The flag starts false and the listener null, so nothing
 * fires until both are provided.
 */
package com.jalrevo.module.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 滑动到底部时回调 ActionListener 的 RecyclerView
 */
class XRecyclerView : RecyclerView {

    private var isNoMoreData: Boolean = false

    interface ActionListener {
        /**
         * 滑动到底部，且 isNoMoreData 为 true 时回调
         */
        fun onScrolledToBottom()
    }

    private var listener: ActionListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        this.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This fires on every scroll callback that ends at the bottom, not just once.
                if (isNoMoreData && isScrolledToBottom(recyclerView)) {
                    listener?.onScrolledToBottom()
                }
            }
        })

    }


    private fun isScrolledToBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) {
            return false
        }
        val extend = recyclerView.computeVerticalScrollExtent()
        val offset = recyclerView.computeVerticalScrollOffset()
        val range = recyclerView.computeVerticalScrollRange()
        // The list is at the bottom when the visible extent plus the scrolled offset covers the
        // range; for example, extent 800 + offset 1200 >= range 2000.
        return extend + offset >= range
    }

    fun setListener(listener: ActionListener) {
        this.listener = listener
    }

    /**
     * @param isNoMoreData 是否没有更多数据
     */
    fun updateNoMore(isNoMoreData: Boolean) {
        this.isNoMoreData = isNoMoreData
    }
}
