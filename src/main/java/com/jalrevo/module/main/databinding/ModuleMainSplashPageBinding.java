/*
 * View binding for the splash page layout, whose root is a LinearLayout with no child views bound.
 * inflate builds the view from the layout resource and hands it to bind, which only wraps the
 * root.
 */
package com.jalrevo.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.main.R;

public final class ModuleMainSplashPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ModuleMainSplashPageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModuleMainSplashPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleMainSplashPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards, so the caller's flag alone decides
        // attachment; a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.module_main_splash_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleMainSplashPageBinding bind(@NonNull View rootView) {
        // Null is rejected with a NullPointerException naming rootView despite the annotation, and
        // a root that is not a LinearLayout fails the cast.
        if (rootView != null) {
            return new ModuleMainSplashPageBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
