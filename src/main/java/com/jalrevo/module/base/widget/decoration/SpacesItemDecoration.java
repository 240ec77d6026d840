/*
 * Reserves a gap after each item of a RecyclerView and paints that gap in onDraw; the gap sits
 * below the item when orientation is vertical and to its right otherwise. By default it draws the
 * theme's listDivider drawable at its intrinsic size. setPaintSpacing and setSpacing switch to
 * filling a size-pixel rectangle with a colour and drop the drawable, so only one mode is active
 * at a time. getItemOffsets and onDraw apply the same skip rule, so any item whose gap is not
 * reserved is also not painted. orientation, skipHeadCount and skipTailCount are public fields
 * read on every pass, so changes take effect on the next layout and draw.
 */
package com.jalrevo.module.base.widget.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    /**
     * Number of leading adapter positions that get no gap.
     */
    public int skipHeadCount = 0;
    /**
     * Number of trailing positions that get no gap; the default 1 leaves the last item without a
     * divider.
     */
    public int skipTailCount = 1;
    public int orientation;
    public Drawable divider;
    public Rect bounds = new Rect();
    /**
     * Theme attribute read in the constructor to obtain the platform list divider drawable.
     */
    public static final int[] ATTRS = new int[] {android.R.attr.listDivider};

    public Paint paint;
    /**
     * Used as the gap width instead when orientation is horizontal.
     */
    public int size;// 分割线高度
    /**
     * Inset of the painted rectangle from its start edge (left when vertical, top when
     * horizontal); it is not applied to the drawable.
     */
    public int startOffset;
    public int endOffset;
    public SpacesItemDecoration(Context context) {
        this.context = context;
        skipHeadCount = 0;
        skipTailCount = 1;
        orientation = RecyclerView.VERTICAL;
        // The drawable can be null if the theme defines no listDivider, in which case both
        // overrides do nothing until setPaintSpacing is called.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public SpacesItemDecoration setSpacing(int size) {
        // A transparent colour means the gap is reserved but nothing visible is drawn.
        setPaintSpacing(android.R.color.transparent, size, 0, 0);
        return this;
    }

    public SpacesItemDecoration setPaintSpacing(int color, int size, int startOffset, int endOffset) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // color is a colour resource id resolved through the context, not an ARGB value.
        paint.setColor(ContextCompat.getColor(context, color));

        this.size = size;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // Clearing the drawable makes both overrides below take the paint path.
        divider = null;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (divider == null && paint == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int pos = state.getItemCount() - 1;
        int p = parent.getChildAdapterPosition(view);

        // Example: with 5 items pos is 4, and with the default counts, positions below 0 or above
        // 3 are skipped, so only position 4 and any view reporting NO_POSITION (-1) get no gap.
        boolean skip = (p < skipHeadCount || p > pos - skipTailCount) ? true : false;

        if (orientation == RecyclerView.VERTICAL) {
            if (skip) {
                outRect.set(0, 0, 0, 0);
            } else {
                // The drawable's height takes precedence when present; otherwise the paint mode's
                // size is reserved.
                outRect.set(0, 0, 0, divider != null ? divider.getIntrinsicHeight() : size);
            }
        } else {
            if (skip) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, divider != null ? divider.getIntrinsicWidth() : size, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || (divider == null && paint == null)) {
            return;
        }

        if (orientation == RecyclerView.VERTICAL) {
            // The save/restore pair keeps the clip below from leaking into later drawing on this
            // canvas.
            c.save();
            final int left;
            final int right;
            //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
            if (parent.getClipToPadding()) {
                // With clipToPadding, the divider spans only the padded content width, and drawing
                // outside the padding is clipped.
                left = parent.getPaddingLeft();
                right = parent.getWidth() - parent.getPaddingRight();
                c.clipRect(left, parent.getPaddingTop(), right,
                        parent.getHeight() - parent.getPaddingBottom());
            } else {
                left = 0;
                right = parent.getWidth();
            }

            // Only attached children are visited, so dividers are drawn for visible items only.
            int pos = parent.getChildCount();
            int offset = state.getItemCount() - 1;
            for (int i = 0; i < pos; i++) {
                final View child = parent.getChildAt(i);
                int p = parent.getChildAdapterPosition(child);

                boolean skip = (p < skipHeadCount || p > offset - skipTailCount) ? true : false;

                if (skip) {
                    continue;
                }

                if (divider != null) {
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    // Using the decorated bounds plus translationY places the divider at the
                    // bottom of the reserved gap and lets it follow item animations.
                    final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                    final int top = bottom - divider.getIntrinsicHeight();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }

                if (paint != null) {
                    final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)
                            child.getLayoutParams();

                    // The painted bar ignores translation; it starts at the child's bottom margin
                    // edge and is inset by startOffset and endOffset.
                    final int l = left + startOffset;
                    final int r = right - endOffset;

                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + size;

                    c.drawRect(l, top, r, bottom, paint);
                }
            }
            c.restore();
        } else {
            // Horizontal mirror of the branch above: the gap sits to the right of each child, and
            // the offsets inset the top and bottom.
            c.save();
            final int top;
            final int bottom;
            //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = 0;
                bottom = parent.getHeight();
            }

            final int childCount = parent.getChildCount();
            int pos = state.getItemCount() - 1;
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                int p = parent.getChildAdapterPosition(child);

                boolean skip = (p < skipHeadCount || p > pos - skipTailCount) ? true : false;

                if (skip) {
                    continue;
                }

                if (divider != null) {
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    final int right = bounds.right + Math.round(child.getTranslationX());
                    final int left = right - divider.getIntrinsicWidth();
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }

                if (paint != null) {
                    final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)
                            child.getLayoutParams();
                    final int left = child.getRight() + params.rightMargin;
                    final int right = left + size;

                    final int t = top + startOffset;
                    final int b = bottom - endOffset;
                    c.drawRect(left, t, right, b, paint);
                }
            }
            c.restore();
        }
    }
}
