/*
 * Gathers the nine TextViews of the undispensed item layout, under a LinearLayout root, into
 * public final fields so a caller can set each text without its own lookups. The inflate overloads
 * inflate module_work_undispensed_item and pass the root to bind, and bind can also wrap a root
 * the caller already inflated. Lookups run in the order the fields are declared; the first ID not
 * found stops the chain and is named in the thrown exception.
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

public final class ModuleWorkUndispensedItemBinding implements ViewBinding {
    /**
     * The view bind received, kept so getRoot can return it for a caller to add to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView assignTv;

    @NonNull
    public final TextView detailsTv;

    @NonNull
    public final TextView leadsNameTv;

    @NonNull
    public final TextView lgaTv;

    @NonNull
    public final TextView ownershipBdTeamTv;

    @NonNull
    public final TextView stateTv;

    @NonNull
    public final TextView teamLeaderTv;

    @NonNull
    public final TextView timeTv;

    private ModuleWorkUndispensedItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressTv, @NonNull TextView assignTv, @NonNull TextView detailsTv,
            @NonNull TextView leadsNameTv, @NonNull TextView lgaTv,
            @NonNull TextView ownershipBdTeamTv, @NonNull TextView stateTv,
            @NonNull TextView teamLeaderTv, @NonNull TextView timeTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.assignTv = assignTv;
        this.detailsTv = detailsTv;
        this.leadsNameTv = leadsNameTv;
        this.lgaTv = lgaTv;
        this.ownershipBdTeamTv = ownershipBdTeamTv;
        this.stateTv = stateTv;
        this.teamLeaderTv = teamLeaderTv;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkUndispensedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkUndispensedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here means inflate returns the item's root, not parent; parent is used only to
        // build the root's LayoutParams.
        View root = inflater.inflate(R.layout.module_work_undispensed_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkUndispensedItemBinding bind(@NonNull View rootView) {
        int id;
        // Each of the nine lookups sets id first; a failed one breaks here and leaves that id for
        // the error message, while success at all nine reaches the constructor.
        missingId: {
            id = R.id.address_tv;
            // Searches only the children of rootView and their descendants; the assignment casts
            // the result, so a non-TextView under address_tv throws ClassCastException.
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.assign_tv;
            TextView assignTv = ViewBindings.findChildViewById(rootView, id);
            if (assignTv == null) {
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

            id = R.id.ownership_bd_team_tv;
            TextView ownershipBdTeamTv = ViewBindings.findChildViewById(rootView, id);
            if (ownershipBdTeamTv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            id = R.id.team_leader_tv;
            TextView teamLeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (teamLeaderTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // All nine views share the type TextView, so only this argument order, matched to the
            // constructor's parameters, decides which view lands in which field; a swap would
            // still compile.
            return new ModuleWorkUndispensedItemBinding((LinearLayout) rootView, addressTv, assignTv, detailsTv, leadsNameTv, lgaTv, ownershipBdTeamTv, stateTv, teamLeaderTv, timeTv);
        }
        // getResourceName converts the failed ID into its package:type/entry name; it throws
        // Resources.NotFoundException if the ID is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
