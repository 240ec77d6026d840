/*
 * Each constructor calls createContentView after LinearLayout's constructor. This runs before any
 * subclass field initializers, and the returned View is not used here.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Base layout whose subclasses build their content in createContentView.
 */
public abstract class XLinearLayout extends LinearLayout {
    public XLinearLayout(Context context) {
        // The one-argument constructor passes a null attribute set explicitly.
        super(context, null);
        createContentView(context);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        createContentView(context);
    }

    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createContentView(context);
    }

    public abstract View createContentView(Context context);

}
