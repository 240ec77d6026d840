// Stand-in for iconics-views' IconicsTextView (only 4.0.2 is served, built for iconics-core 4.x; the
// app uses core 5.3): a text view that can show an icon drawable at its end.
package com.mikepenz.iconics.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mikepenz.iconics.IconicsDrawable;

public class IconicsTextView extends AppCompatTextView {
    public IconicsTextView(Context context) {
        super(context);
    }

    public IconicsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconicsDrawableEnd(IconicsDrawable drawable) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
