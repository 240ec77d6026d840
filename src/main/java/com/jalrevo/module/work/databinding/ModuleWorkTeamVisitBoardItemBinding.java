/*
 * Binds the module_work_team_visit_board_item layout: a FrameLayout root with five required
 * TextViews whose ids match the header layout, minus contentV. bind looks them up in field order
 * and either returns a full binding or throws, naming the first missing id. Both inflate overloads
 * produce the root and pass it to bind.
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

public final class ModuleWorkTeamVisitBoardItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts it to FrameLayout only after every lookup succeeds.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView activeTv;

    @NonNull
    public final TextView deploymentTv;

    /**
     * Looked up by name_tv, which the header layout uses too. Each lookup searches only this
     * binding's own root, so the two do not collide.
     */
    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView validVistsTv;

    @NonNull
    public final TextView vistsTv;

    /**
     * Private; bind is the only caller and has null-checked every view.
     */
    private ModuleWorkTeamVisitBoardItemBinding(@NonNull FrameLayout rootView,
            @NonNull TextView activeTv, @NonNull TextView deploymentTv, @NonNull TextView nameTv,
            @NonNull TextView validVistsTv, @NonNull TextView vistsTv) {
        this.rootView = rootView;
        this.activeTv = activeTv;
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

    @NonNull
    public static ModuleWorkTeamVisitBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is forced to false so inflate returns the item root, which bind needs, instead of
     * parent. The root is added to parent only if attachToParent is true, and that requires a
     * non-null parent.
     */
    @NonNull
    public static ModuleWorkTeamVisitBoardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_work_team_visit_board_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkTeamVisitBoardItemBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id, so a break leaves the failing id in place.
        int id;
        // Every null check breaks to the throw below; the return inside is reached only when all
        // five views exist.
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

            // A root that is not a FrameLayout raises ClassCastException here, after all lookups
            // have passed.
            return new ModuleWorkTeamVisitBoardItemBinding((FrameLayout) rootView, activeTv,
                    deploymentTv, nameTv, validVistsTv, vistsTv);
        }
        // Example: if name_tv is missing while active_tv and deployment_tv are present, id equals
        // R.id.name_tv, and the message ends in id/name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
