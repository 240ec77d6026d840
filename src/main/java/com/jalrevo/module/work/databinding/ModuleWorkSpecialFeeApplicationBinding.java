/*
 * Holds typed references to the module_work_special_fee_application layout. It is a LinearLayout
 * root holding a RecyclerView, the base module's SearchView under the id search, and a
 * SwipeRefreshLayout. inflate inflates without attaching, adds the root to the parent only when
 * asked, and then calls bind. bind checks the three ids in a fixed order and returns a binding
 * only if every one is found; otherwise it throws with the name of the first missing id.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.work.R;

/**
 * {@link ViewBinding} 用于提供{@link R.layout#module_work_special_fee_application}类型安全的访问权限.
 */
public final class ModuleWorkSpecialFeeApplicationBinding implements ViewBinding {
    /**
     * Returned by getRoot. It comes from casting the view given to bind, so that view must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SearchView search;

    @NonNull
    public final SwipeRefreshLayout srl;

    private ModuleWorkSpecialFeeApplicationBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerview, @NonNull SearchView search,
            @NonNull SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.search = search;
        this.srl = srl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkSpecialFeeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkSpecialFeeApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root for bind. A non-null parent supplies
        // layout params, and attachToParent true requires one for the addView below.
        View root = inflater.inflate(R.layout.module_work_special_fee_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkSpecialFeeApplicationBinding bind(@NonNull View rootView) {
        // 关联引用id
        int id;
        // Each step records its id before searching, so a break leaves id on the failing view. For
        // example, with recyclerview found and search missing, the message names search and srl is
        // not looked up.
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            return new ModuleWorkSpecialFeeApplicationBinding((LinearLayout) rootView, recyclerview,
                    search, srl);
        }
        // Uses the resource name of the failing id so the exception points at the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
