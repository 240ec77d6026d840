/*
 * Holds typed references to the module_work_sales_undispensed_fragment layout. Its LinearLayout
 * root holds two LinearLayouts, two TextViews, a RecyclerView and a SwipeRefreshLayout, with no
 * search field. Callers get an instance either from inflate, which inflates unattached, optionally
 * adds the root to a parent and then binds, or from bind on an existing root. bind requires all
 * six ids to be present and returns fully populated fields. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.jalrevo.module.work.R;

/**
 * {@link ViewBinding} 用于提供 {@link R.layout#module_work_sales_undispensed_fragment} 中类型安全的访问权限.
 */
public final class ModuleWorkSalesUndispensedFragmentBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. It is filled by casting the view passed to bind, which must
     * therefore be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ownershipBdTeamLl;

    @NonNull
    public final TextView ownershipBdTeamTv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final LinearLayout stateAndLgaLl;

    @NonNull
    public final TextView stateAndLgaTv;

    private ModuleWorkSalesUndispensedFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ownershipBdTeamLl, @NonNull TextView ownershipBdTeamTv,
            @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srl,
            @NonNull LinearLayout stateAndLgaLl, @NonNull TextView stateAndLgaTv) {
        this.rootView = rootView;
        this.ownershipBdTeamLl = ownershipBdTeamLl;
        this.ownershipBdTeamTv = ownershipBdTeamTv;
        this.recyclerview = recyclerview;
        this.srl = srl;
        this.stateAndLgaLl = stateAndLgaLl;
        this.stateAndLgaTv = stateAndLgaTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, giving a detached root with no
     * container layout params.
     */
    @NonNull
    public static ModuleWorkSalesUndispensedFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkSalesUndispensedFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so LayoutInflater hands back the layout root itself. The
        // optional parent only provides layout params, and attaching is a separate addView. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.module_work_sales_undispensed_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkSalesUndispensedFragmentBinding bind(@NonNull View rootView) {
        // 关联引用id
        int id;
        // Each lookup writes its id first, so breaking out leaves id pointing at the view that was
        // not found. For example, with ownership_bd_team_ll and ownership_bd_team_tv present but
        // recyclerview missing, id is R.id.recyclerview. srl and the two state_and_lga views are
        // never looked up.
        missingId: {
            id = R.id.ownership_bd_team_ll;
            LinearLayout ownershipBdTeamLl = ViewBindings.findChildViewById(rootView, id);
            if (ownershipBdTeamLl == null) {
                break missingId;
            }

            id = R.id.ownership_bd_team_tv;
            TextView ownershipBdTeamTv = ViewBindings.findChildViewById(rootView, id);
            if (ownershipBdTeamTv == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.state_and_lga_ll;
            LinearLayout stateAndLgaLl = ViewBindings.findChildViewById(rootView, id);
            if (stateAndLgaLl == null) {
                break missingId;
            }

            id = R.id.state_and_lga_tv;
            TextView stateAndLgaTv = ViewBindings.findChildViewById(rootView, id);
            if (stateAndLgaTv == null) {
                break missingId;
            }

            // Reached only when all six views were found; the binding is never built with a null
            // field.
            return new ModuleWorkSalesUndispensedFragmentBinding((LinearLayout) rootView,
                    ownershipBdTeamLl, ownershipBdTeamTv, recyclerview, srl, stateAndLgaLl,
                    stateAndLgaTv);
        }
        // Reports the missing view by resource name rather than by raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
