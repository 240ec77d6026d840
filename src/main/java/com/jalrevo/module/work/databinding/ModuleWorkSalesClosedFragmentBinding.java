/*
 * Holds typed references to the module_work_sales_closed_fragment layout. Its LinearLayout root
 * holds three LinearLayouts, two TextViews, a RecyclerView, a SwipeRefreshLayout and the base
 * module's SearchView. The one-argument inflate delegates to the three-argument form, which
 * inflates without attaching, optionally adds the root to the parent, and then calls bind. bind
 * checks all eight ids in a fixed order. It either returns a binding with every field set or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.work.R;

/**
 * {@link ViewBinding} 用于为{@link R.layout#module_work_sales_closed_fragment}提供类型安全的访问权限.
 */
public final class ModuleWorkSalesClosedFragmentBinding implements ViewBinding {
    /**
     * The root returned by getRoot. It comes from casting the view given to bind, so that view
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout closedTimeLl;

    @NonNull
    public final TextView closedTimeTv;

    @NonNull
    public final LinearLayout employeeLl;

    @NonNull
    public final TextView employeeTv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SearchView searchSv;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final LinearLayout statusLl;

    private ModuleWorkSalesClosedFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout closedTimeLl, @NonNull TextView closedTimeTv,
            @NonNull LinearLayout employeeLl, @NonNull TextView employeeTv,
            @NonNull RecyclerView recyclerview, @NonNull SearchView searchSv,
            @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout statusLl) {
        this.rootView = rootView;
        this.closedTimeLl = closedTimeLl;
        this.closedTimeTv = closedTimeTv;
        this.employeeLl = employeeLl;
        this.employeeTv = employeeTv;
        this.recyclerview = recyclerview;
        this.searchSv = searchSv;
        this.srl = srl;
        this.statusLl = statusLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so no container layout params are applied to the
     * root.
     */
    @NonNull
    public static ModuleWorkSalesClosedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkSalesClosedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root needed by bind. The parent
        // still supplies layout params, and attaching is done separately by addView. Passing
        // attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.module_work_sales_closed_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkSalesClosedFragmentBinding bind(@NonNull View rootView) {
        // 关联引用id
        int id;
        // id is overwritten before each lookup, so after a break it holds the id that failed. For
        // example, if closed_time_ll, closed_time_tv, employee_ll and employee_tv are found but
        // recyclerview is not, control jumps out with id set to R.id.recyclerview. search_sv, srl
        // and status_ll are never searched in that case.
        missingId: {
            id = R.id.closed_time_ll;
            LinearLayout closedTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (closedTimeLl == null) {
                break missingId;
            }

            id = R.id.closed_time_tv;
            TextView closedTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (closedTimeTv == null) {
                break missingId;
            }

            id = R.id.employee_ll;
            LinearLayout employeeLl = ViewBindings.findChildViewById(rootView, id);
            if (employeeLl == null) {
                break missingId;
            }

            id = R.id.employee_tv;
            TextView employeeTv = ViewBindings.findChildViewById(rootView, id);
            if (employeeTv == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.search_sv;
            SearchView searchSv = ViewBindings.findChildViewById(rootView, id);
            if (searchSv == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.status_ll;
            LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
            if (statusLl == null) {
                break missingId;
            }

            // All eight views were found, and only now is the binding built, so no partly filled
            // instance can exist.
            return new ModuleWorkSalesClosedFragmentBinding((LinearLayout) rootView, closedTimeLl,
                    closedTimeTv, employeeLl, employeeTv, recyclerview, searchSv, srl, statusLl);
        }
        // The resource name of the failing id goes into the message; the lookup failure surfaces
        // as a NullPointerException rather than a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
