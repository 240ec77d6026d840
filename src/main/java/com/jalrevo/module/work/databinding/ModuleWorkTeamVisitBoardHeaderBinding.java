/*
 * Binds the module_work_team_visit_board_header layout, a FrameLayout root holding a LinearLayout
 * contentV and five TextViews. It uses the same active_tv, deployment_tv, name_tv, valid_vists_tv
 * and vists_tv ids as the item layout, and adds contentV. inflate hands the new root to bind,
 * which checks the six children in a fixed order and throws for the first missing one.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkTeamVisitBoardHeaderBinding implements ViewBinding {
    /**
     * Kept private behind getRoot; typed as FrameLayout through the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView activeTv;

    /**
     * The only non-TextView child here, and the one view the item binding does not have. bind
     * requires it like the others.
     */
    @NonNull
    public final LinearLayout contentV;

    @NonNull
    public final TextView deploymentTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView validVistsTv;

    @NonNull
    public final TextView vistsTv;

    /**
     * Called only from bind, once all six children were found non-null.
     */
    private ModuleWorkTeamVisitBoardHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView activeTv, @NonNull LinearLayout contentV, @NonNull TextView deploymentTv,
            @NonNull TextView nameTv, @NonNull TextView validVistsTv, @NonNull TextView vistsTv) {
        this.rootView = rootView;
        this.activeTv = activeTv;
        this.contentV = contentV;
        this.deploymentTv = deploymentTv;
        this.nameTv = nameTv;
        this.validVistsTv = validVistsTv;
        this.vistsTv = vistsTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved against any container.
     */
    @NonNull
    public static ModuleWorkTeamVisitBoardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate is asked not to attach, so it returns the header root rather than parent. The root
     * is attached afterwards only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ModuleWorkTeamVisitBoardHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_work_team_visit_board_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkTeamVisitBoardHeaderBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error path knows which id failed.
        int id;
        // Any null breaks out to the throw. Falling through to the return inside means every view
        // exists.
        missingId: {
            id = R.id.active_tv;
            TextView activeTv = ViewBindings.findChildViewById(rootView, id);
            if (activeTv == null) {
                break missingId;
            }

            // Checked second, so when both contentV and a later view are missing, only content_v
            // is reported.
            id = R.id.content_v;
            LinearLayout contentV = ViewBindings.findChildViewById(rootView, id);
            if (contentV == null) {
                break missingId;
            }

            id = R.id.deployment_tv;
            TextView deploymentTv = ViewBindings.findChildViewById(rootView, id);
            if (deploymentTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.valid_vists_tv;
            TextView validVistsTv = ViewBindings.findChildViewById(rootView, id);
            if (validVistsTv == null) {
                break missingId;
            }

            id = R.id.vists_tv;
            TextView vistsTv = ViewBindings.findChildViewById(rootView, id);
            if (vistsTv == null) {
                break missingId;
            }

            // The FrameLayout cast follows all lookups; a different root type fails here with
            // ClassCastException.
            return new ModuleWorkTeamVisitBoardHeaderBinding((FrameLayout) rootView, activeTv,
                    contentV, deploymentTv, nameTv, validVistsTv, vistsTv);
        }
        // Example: with active_tv present but content_v absent, id is R.id.content_v, and the
        // message ends in id/content_v.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
