/*
 * Binds the module_work_team_visit_board_footer layout: a FrameLayout root with four required
 * TextViews. bind checks them in field order and throws for the first one absent; the inflate
 * overloads just produce a root and hand it to bind.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;

public final class ModuleWorkTeamVisitBoardFooterBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts it to FrameLayout only after all four lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView activeTv;

    @NonNull
    public final TextView deploymentTv;

    /**
     * Maps the id valid_vists_tv, an id also looked up by the header and item bindings. Lookups
     * stay within this root, so those layouts do not clash.
     */
    @NonNull
    public final TextView validVistsTv;

    @NonNull
    public final TextView vistsTv;

    /**
     * Private; only bind calls it, with four views already checked against null.
     */
    private ModuleWorkTeamVisitBoardFooterBinding(@NonNull FrameLayout rootView,
            @NonNull TextView activeTv, @NonNull TextView deploymentTv, @NonNull TextView validVistsTv,
            @NonNull TextView vistsTv) {
        this.rootView = rootView;
        this.activeTv = activeTv;
        this.deploymentTv = deploymentTv;
        this.validVistsTv = validVistsTv;
        this.vistsTv = vistsTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkTeamVisitBoardFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false makes inflate return the footer root itself. The manual addView
     * then attaches it when asked, which requires parent to be non-null.
     */
    @NonNull
    public static ModuleWorkTeamVisitBoardFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_work_team_visit_board_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkTeamVisitBoardFooterBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it names the view that was missing.
        int id;
        // Each null result breaks to the throw after the block; the return inside runs only when
        // all four exist.
        missingId: {
            id = R.id.active_tv;
            TextView activeTv = ViewBindings.findChildViewById(rootView, id);
            if (activeTv == null) {
                break missingId;
            }

            id = R.id.deployment_tv;
            TextView deploymentTv = ViewBindings.findChildViewById(rootView, id);
            if (deploymentTv == null) {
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

            // A root that is not a FrameLayout fails this cast with ClassCastException, even
            // though all four views were found.
            return new ModuleWorkTeamVisitBoardFooterBinding((FrameLayout) rootView, activeTv,
                    deploymentTv, validVistsTv, vistsTv);
        }
        // Example: with active_tv and deployment_tv present but valid_vists_tv absent, id is
        // R.id.valid_vists_tv, so the message ends in id/valid_vists_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
