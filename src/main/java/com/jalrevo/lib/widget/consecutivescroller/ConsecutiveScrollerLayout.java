package com.jalrevo.lib.widget.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The app's port of ConsecutiveScroller, written from its callers (the business-details and
 * repair-detail layouts): a vertical container whose children (a header, then a list) follow one
 * another in one scroll, the list laid out at its full height inside the screen's scroll view.
 */
public class ConsecutiveScrollerLayout extends LinearLayout {

    public ConsecutiveScrollerLayout(Context context) {
        // A layout built in code gets no attributes but is vertical as well.
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has read the XML attributes, so an orientation set in the layout is
        // overridden.
        setOrientation(VERTICAL);
    }
}
