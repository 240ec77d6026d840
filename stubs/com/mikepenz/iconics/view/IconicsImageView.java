// Stand-in for iconics-views' IconicsImageView (only 4.0.2 is served, built for iconics-core 4.x; the
// app uses core 5.3): the app sets its drawable and visibility only, so it is a plain image view.
package com.mikepenz.iconics.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IconicsImageView extends AppCompatImageView {
    public IconicsImageView(Context context) {
        super(context);
    }

    public IconicsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
