/*
 * Computes per-item offsets in getItemOffsets so that items in a GridLayoutManager or
 * StaggeredGridLayoutManager are separated by spacing pixels. The gap is split between
 * neighbouring columns so every column gives up the same width. The grid branch derives a column
 * and row from the SpanSizeLookup, the staggered branch reads the span index and full-span flag
 * from the child's layout params, and any other layout manager is treated as column 0 with no row.
 * The public spanCount, orientation and fullSpanStart fields are rewritten during layout and carry
 * over between calls, so sharing one instance across RecyclerViews mixes their state.
 */
package com.jalrevo.module.base.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    /**
     * Columns per row as last computed during layout: the grid branch stores the span count
     * divided by the item's span size, the staggered branch stores the raw span count, and other
     * layout managers leave it unchanged.
     */
    public int spanCount;
    /**
     * Adapter position of the first full-span item found within the first row of a staggered grid,
     * or -1 if none; once set, it is never reset here.
     */
    public int fullSpanStart = -1;
    /**
     * Always 0, so every subtraction of it below leaves values unchanged.
     */
    private static final int originExtraItem = 0;
    //是否包含四周边缘的间隙
    public boolean includeEdge;
    /**
     * Overwritten from the layout manager on each grid or staggered call; the default applies only
     * to other layout managers.
     */
    public int orientation = LinearLayoutManager.VERTICAL;

    public GridSpaceItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This is the index of the last item, not a count; positions above it are outside the
        // adapter.
        int itemCount = state.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        //不处理数据源外的Item
        if (position < 0 || position > itemCount - originExtraItem) {
            return;
        }

        int column;//Item 横向的位置 从0开始
        int row;//Item 纵向的位置 从0开始
        boolean isFullSpan;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // With 4 spans and an item of span size 2, there are 4 / 2 = 2 columns, and the item's
            // column is its span index (0 or 2) divided by 2, that is 0 or 1.
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            // span总数
            int spanCount = gridLayoutManager.getSpanCount();

            // 当前item位置占的span数
            int spanSize = lookup.getSpanSize(position);
            orientation = gridLayoutManager.getOrientation();
            //显示元素显示的数量
            this.spanCount = spanCount / spanSize;
            //第几列（竖向滚动的话）
            column = lookup.getSpanIndex(position, spanCount) / spanSize;
            // 第几排（竖向滚动的话）
            row = lookup.getSpanGroupIndex(position, spanCount) - originExtraItem;
            isFullSpan = false;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = staggeredGridLayoutManager.getOrientation();
            column = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            // Here spanCount is the field, since no local of that name is in scope in this branch.
            spanCount = staggeredGridLayoutManager.getSpanCount();
            // Row -1 marks the staggered and fallback paths, which detect the first row from
            // positions instead.
            row = -1;
        } else {
            isFullSpan = false;
            row = -1;
            column = 0;
        }
        position = position - originExtraItem;// 计算除去原有的Item 剩下的Item
        // With edges included, spacing 30 and 3 columns, columns 0, 1 and 2 get left/right of
        // 30/10, 20/20 and 10/30, so the outer edges are 30, each inner gap is 10+20=30, and every
        // item gives up the same 40 pixels.
        if (includeEdge) {
            if (isFullSpan) {
                //全布局的Item左右为0
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                //竖向滚动
                outRect.left = spacing - column * spacing / spanCount; // 左边距=间距-列*间距/spanCount
                outRect.right = (column + 1) * spacing / spanCount; // 右边距=间距*（列+1）/spanCount
            } else {
                //横向滚动
                outRect.top = spacing - column * spacing / spanCount;
                outRect.bottom = (column + 1) * spacing / spanCount;
            }
            // Only the first row, meaning row 0 with a position below the column count, gets a
            // leading edge of spacing; later rows get their gap from the previous row's trailing
            // spacing.
            if (row > -1) {
                //适用于GridLayoutManager
                if (row < 1 && position < spanCount) {
                    //第1行
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        //竖向滚动
                        outRect.top = spacing;
                    } else {
                        //横向滚动
                        outRect.left = spacing;
                    }
                }
            } else {
                //瀑布流专用，适用于position后面有全布局的情况
                if (fullSpanStart == -1 && position < spanCount && isFullSpan) {
                    // Remembers the first full-span item within the first spanCount positions, so
                    // items at or after it are no longer treated as part of the first row.
                    fullSpanStart = position;
                }
                // Items before any recorded full-span item and within the first row get the
                // leading edge.
                if ((fullSpanStart == -1 || position < fullSpanStart) && position < this.spanCount) {
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
            //bottom或right等于spacing
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Every item gets a full trailing gap, which serves both as the gap to the next
                // row and as the final outer edge.
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        } else {
            //不包含四周
            if (isFullSpan) {
                //全布局的Item,左右为0
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == LinearLayoutManager.VERTICAL) {
                //竖向滚动
                outRect.left = column * spacing / spanCount;
                // Without edges, spacing 30 and 3 columns give left/right of 0/20, 10/10 and 20/0,
                // so the outer edges are 0 and each inner gap is 20+10=30.
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            } else {
                //横向滚动
                outRect.top = column * spacing / spanCount;
                outRect.bottom = spacing - (column + 1) * spacing / spanCount;
            }

            if (row > -1) {
                //GridLayoutManager
                //不是第一行,top才设为spacing
                if (row >= 1) {
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                //瀑布流专用，适用于position后面有全布局的情况
                if (fullSpanStart == -1 && position < spanCount && isFullSpan) {
                    // This is the same first-row bookkeeping as in the edge case; the check below
                    // then adds a leading gap to every item except position 0 once any full-span
                    // item has been seen.
                    fullSpanStart = position;
                }
                //不在第一行，或有全布局且不是第0个
                if (position >= spanCount || isFullSpan && position != 0 || fullSpanStart != -1 && position != 0) {
                    if (orientation == LinearLayoutManager.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }
}
