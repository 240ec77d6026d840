/*
 * Holds typed references to the views of the module_work_sales_close_binder layout, whose root is
 * a LinearLayout with eight TextViews under it. Both inflate methods end in bind, and bind can
 * also be given a root that was inflated elsewhere. bind finds every id before it builds the
 * object, so a returned binding always has all eight fields set. If any view is absent, bind
 * throws instead.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;

/**
 * {@link ViewBinding} 用于为{@link R.layout#module_work_sales_close_binder}提供类型安全的访问权限.
 */
public final class ModuleWorkSalesCloseBinderBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. bind casts whatever root it receives to LinearLayout,
     * so a root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView closedTimeTv;

    @NonNull
    public final TextView detailsTv;

    @NonNull
    public final TextView leadsNameTv;

    @NonNull
    public final TextView lgaTv;

    @NonNull
    public final TextView mobileTv;

    @NonNull
    public final TextView operatorTv;

    @NonNull
    public final TextView stateTv;

    private ModuleWorkSalesCloseBinderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressTv, @NonNull TextView closedTimeTv,
            @NonNull TextView detailsTv, @NonNull TextView leadsNameTv, @NonNull TextView lgaTv,
            @NonNull TextView mobileTv, @NonNull TextView operatorTv,
            @NonNull TextView stateTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.closedTimeTv = closedTimeTv;
        this.detailsTv = detailsTv;
        this.leadsNameTv = leadsNameTv;
        this.lgaTv = lgaTv;
        this.mobileTv = mobileTv;
        this.operatorTv = operatorTv;
        this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ModuleWorkSalesCloseBinderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkSalesCloseBinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that LayoutInflater returns the layout root itself
        // rather than the parent. The parent, when given, only supplies layout params, and
        // attaching is done by addView below. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.module_work_sales_close_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkSalesCloseBinderBinding bind(@NonNull View rootView) {
        // 关联引用id
        int id;
        // Each step stores its id in id before searching, so a break leaves id naming the first
        // view that was not found. For example, if address_tv is present and closed_time_tv is
        // missing, the block exits at the second check. The later lookups never run, and the
        // message names closed_time_tv.
        missingId: {
            id = R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.closed_time_tv;
            TextView closedTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (closedTimeTv == null) {
                break missingId;
            }

            id = R.id.details_tv;
            TextView detailsTv = ViewBindings.findChildViewById(rootView, id);
            if (detailsTv == null) {
                break missingId;
            }

            id = R.id.leads_name_tv;
            TextView leadsNameTv = ViewBindings.findChildViewById(rootView, id);
            if (leadsNameTv == null) {
                break missingId;
            }

            id = R.id.lga_tv;
            TextView lgaTv = ViewBindings.findChildViewById(rootView, id);
            if (lgaTv == null) {
                break missingId;
            }

            id = R.id.mobile_tv;
            TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
            if (mobileTv == null) {
                break missingId;
            }

            id = R.id.operator_tv;
            TextView operatorTv = ViewBindings.findChildViewById(rootView, id);
            if (operatorTv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view, in the order above.
            return new ModuleWorkSalesCloseBinderBinding((LinearLayout) rootView, addressTv,
                    closedTimeTv, detailsTv, leadsNameTv, lgaTv, mobileTv, operatorTv, stateTv);
        }
        // Converts the failing numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
