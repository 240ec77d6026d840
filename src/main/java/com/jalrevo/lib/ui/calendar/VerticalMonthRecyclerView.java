package com.jalrevo.lib.ui.calendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The month list of the vertical calendar layout (lib_ui_layout_calendar_vertical_view). No
 * screen in the tree inflates that layout, so the list gets no adapter of its own.
 */
public class VerticalMonthRecyclerView extends RecyclerView {
    /**
     * Only the XML constructor exists, so the view can be inflated from a layout but not built in
     * code.
     */
    public VerticalMonthRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
