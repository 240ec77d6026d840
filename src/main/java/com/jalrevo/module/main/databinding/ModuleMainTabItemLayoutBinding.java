/*
 * View binding for a tab item layout: a LinearLayout root holding an icon ImageView and a name
 * TextView. inflate creates the view from the layout resource and passes it to bind. bind looks up
 * both children by ID and throws if either is absent, so a returned binding always has all three
 * views set.
 */
package com.jalrevo.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.main.R;

public final class ModuleMainTabItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView tabItemIcon;
    @NonNull
    public final TextView tabItemName;

    private ModuleMainTabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabItemIcon, @NonNull TextView tabItemName) {
        this.rootView = rootView;
        this.tabItemIcon = tabItemIcon;
        this.tabItemName = tabItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ModuleMainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleMainTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment happens below so both inflate paths
        // end in bind. Passing attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.module_main_tab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleMainTabItemLayoutBinding bind(@NonNull View rootView) {
        // The icon is checked before the name, so when both views are missing the error message
        // names only the icon's resource.
        ImageView tabItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tab_item_icon);
        if (tabItemIcon == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tab_item_icon);
            throw new NullPointerException("Missing required view with ID: " + resourceName);
        }
        TextView tabItemName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tab_item_name);
        if (tabItemName != null) {
            return new ModuleMainTabItemLayoutBinding((LinearLayout) rootView, tabItemIcon, tabItemName);
        }
        String resourceName2 = rootView.getResources().getResourceName(R.id.tab_item_name);
        throw new NullPointerException("Missing required view with ID: " + resourceName2);
    }
}
