/*
 * Holds typed references to the eleven views of the module_work_sales_dispensed_fragment layout.
 * These are a LinearLayout root, four LinearLayouts, three TextViews, a RecyclerView, a
 * SwipeRefreshLayout and the base module's SearchView. Every inflate path finishes in bind, which
 * is also the entry point for an already inflated root. bind looks up the ten child ids one after
 * another and stops at the first one that is absent, reporting it in a NullPointerException.
 * Otherwise it returns an object whose fields are all non-null.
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
 * {@link ViewBinding} 用于提供{@link R.layout#module_work_sales_dispensed_fragment}类型安全的访问权限.
 */
public final class ModuleWorkSalesDispensedFragmentBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot. bind casts its argument to LinearLayout to fill this
     * field, so other root types are rejected with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout employeeLl;

    @NonNull
    public final TextView employeeTv;

    @NonNull
    public final LinearLayout nextVisitTimeLl;

    @NonNull
    public final TextView nextVisitTimeTv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SearchView searchSv;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final LinearLayout stateLl;

    /**
     * statusLl and stateLl are separate containers with separate ids. Both must be present for
     * bind to succeed.
     */
    @NonNull
    public final LinearLayout statusLl;

    @NonNull
    public final TextView statusTv;

    private ModuleWorkSalesDispensedFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout employeeLl, @NonNull TextView employeeTv,
            @NonNull LinearLayout nextVisitTimeLl, @NonNull TextView nextVisitTimeTv,
            @NonNull RecyclerView recyclerview, @NonNull SearchView searchSv,
            @NonNull SwipeRefreshLayout srl, @NonNull LinearLayout stateLl,
            @NonNull LinearLayout statusLl, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.employeeLl = employeeLl;
        this.employeeTv = employeeTv;
        this.nextVisitTimeLl = nextVisitTimeLl;
        this.nextVisitTimeTv = nextVisitTimeTv;
        this.recyclerview = recyclerview;
        this.searchSv = searchSv;
        this.srl = srl;
        this.stateLl = stateLl;
        this.statusLl = statusLl;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching; the root then has no
     * layout params from a container.
     */
    @NonNull
    public static ModuleWorkSalesDispensedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkSalesDispensedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout root rather than the parent, which
        // bind needs. A non-null parent still contributes layout params. When attachToParent is
        // true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.module_work_sales_dispensed_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkSalesDispensedFragmentBinding bind(@NonNull View rootView) {
        // 关联引用id
        int id;
        // The labelled block lets any failed lookup skip straight to the error path after the
        // block. id always holds the last id searched, and therefore the one that failed. For
        // example, if employee_ll through next_visit_time_tv are found and recyclerview is
        // missing, id ends as R.id.recyclerview. The six lookups after it are skipped.
        missingId: {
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

            id = R.id.next_visit_time_ll;
            LinearLayout nextVisitTimeLl = ViewBindings.findChildViewById(rootView, id);
            if (nextVisitTimeLl == null) {
                break missingId;
            }

            id = R.id.next_visit_time_tv;
            TextView nextVisitTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (nextVisitTimeTv == null) {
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

            id = R.id.state_ll;
            LinearLayout stateLl = ViewBindings.findChildViewById(rootView, id);
            if (stateLl == null) {
                break missingId;
            }

            id = R.id.status_ll;
            LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
            if (statusLl == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeeded in the order above. The constructor
            // receives them in field order, with the cast root first.
            return new ModuleWorkSalesDispensedFragmentBinding((LinearLayout) rootView, employeeLl,
                    employeeTv, nextVisitTimeLl, nextVisitTimeTv, recyclerview, searchSv, srl,
                    stateLl, statusLl, statusTv);
        }
        // The numeric id is turned into its resource name so the thrown message identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
