/*
 * View binding for the main activity layout, a ConstraintLayout root with a TabLayout and a
 * CustomViewPager. inflate creates the view from its layout resource without attaching it, adds it
 * to the parent only if asked, and hands it to bind. bind resolves both children by ID and throws
 * if either is missing, naming the missing ID's resource.
 */
package com.jalrevo.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.jalrevo.module.main.R;
import com.jalrevo.module.main.ui.CustomViewPager;

public final class ModuleMianActivityMainLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout mainTl;
    @NonNull
    public final CustomViewPager mainVp;

    private ModuleMianActivityMainLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout mainTl, @NonNull CustomViewPager mainVp) {
        this.rootView = rootView;
        this.mainTl = mainTl;
        this.mainVp = mainVp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModuleMianActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleMianActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false at inflate time so attachment happens once, below, under the caller's
        // flag; a true flag with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.module_mian_activity_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleMianActivityMainLayoutBinding bind(@NonNull View rootView) {
        // The tab layout is checked before the pager, so with both missing only the main_tl
        // resource name appears in the message.
        int tlId = R.id.main_tl;
        TabLayout mainTl = (TabLayout) ViewBindings.findChildViewById(rootView, tlId);
        if (mainTl == null) {
            String resourceName = rootView.getResources().getResourceName(tlId);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        int vpId = R.id.main_vp;
        CustomViewPager mainVp = (CustomViewPager) ViewBindings.findChildViewById(rootView, vpId);
        if (mainVp != null) {
            // The root is cast to ConstraintLayout; a root of any other type throws
            // ClassCastException here.
            return new ModuleMianActivityMainLayoutBinding((ConstraintLayout) rootView, mainTl, mainVp);
        }
        String resourceName2 = rootView.getResources().getResourceName(vpId);
        throw new NullPointerException("Missing required view with ID: " + resourceName2);
    }
}
