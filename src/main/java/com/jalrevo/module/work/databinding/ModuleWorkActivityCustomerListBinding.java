/*
 * Binds the module_work_activity_customer_list layout, a RelativeLayout root holding two
 * FrameLayouts, a RecyclerView, a SearchView, a SwipeRefreshLayout, a TextView and an XTitleBar.
 * Callers inflate the layout through inflate or wrap an existing root with bind. Both routes go
 * through bind's chain of seven lookups, so an instance exists only when every view was found.
 * Each public field is final and set once by the private constructor.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityCustomerListBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, which holds because bind casts the root to that
     * type before constructing.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout buttonFl;

    @NonNull
    public final RecyclerView customerRv;

    @NonNull
    public final SearchView customerSearchLl;

    @NonNull
    public final SwipeRefreshLayout customerSrl;

    @NonNull
    public final TextView recordBtn;

    @NonNull
    public final FrameLayout searchLayout;

    @NonNull
    public final XTitleBar titleBar;

    /**
     * Kept private so no instance can exist without bind's null checks on every view.
     */
    private ModuleWorkActivityCustomerListBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout buttonFl, @NonNull RecyclerView customerRv,
            @NonNull SearchView customerSearchLl, @NonNull SwipeRefreshLayout customerSrl,
            @NonNull TextView recordBtn, @NonNull FrameLayout searchLayout,
            @NonNull XTitleBar titleBar) {
        this.rootView = rootView;
        this.buttonFl = buttonFl;
        this.customerRv = customerRv;
        this.customerSearchLl = customerSearchLl;
        this.customerSrl = customerSrl;
        this.recordBtn = recordBtn;
        this.searchLayout = searchLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the detached root and
        // supply its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater only borrows parent for layout
        // params and addView attaches explicitly. With attachToParent true, parent must be
        // non-null. Binding happens after attaching, so a missing view throws while the root is
        // already in parent.
        View root = inflater.inflate(R.layout.module_work_activity_customer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkActivityCustomerListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so whichever check breaks out leaves id naming that
        // view. The order is button_fl, customer_rv, customer_search_ll, customer_srl, record_btn,
        // search_layout, title_bar, and only the earliest absent id is reported.
        missingId: {
            id = R.id.button_fl;
            FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
            if (buttonFl == null) {
                break missingId;
            }

            id = R.id.customer_rv;
            RecyclerView customerRv = ViewBindings.findChildViewById(rootView, id);
            if (customerRv == null) {
                break missingId;
            }

            id = R.id.customer_search_ll;
            SearchView customerSearchLl = ViewBindings.findChildViewById(rootView, id);
            if (customerSearchLl == null) {
                break missingId;
            }

            id = R.id.customer_srl;
            SwipeRefreshLayout customerSrl = ViewBindings.findChildViewById(rootView, id);
            if (customerSrl == null) {
                break missingId;
            }

            id = R.id.record_btn;
            TextView recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.search_layout;
            FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Built only after all seven views resolve; a root that is not a RelativeLayout fails
            // the cast with ClassCastException.
            return new ModuleWorkActivityCustomerListBinding((RelativeLayout) rootView, buttonFl,
                    customerRv, customerSearchLl, customerSrl, recordBtn, searchLayout, titleBar);
        }
        // Example: if button_fl, customer_rv and customer_search_ll are present but customer_srl
        // is missing, id remains R.id.customer_srl, and getResourceName converts it into the name
        // shown in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
