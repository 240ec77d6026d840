/*
 * Holds typed references to the views of the module_work_activity_apply_pos_step1_select_user
 * layout. Its root is a LinearLayout, and the views below it are an XTitleBar, an
 * ApplyPOSStepView, a SearchView, a SwipeRefreshLayout, a RecyclerView, a TextView and two
 * FrameLayouts. Both inflate overloads funnel into bind, which is also callable directly on an
 * already inflated root. bind looks up all eight child ids and builds an instance only when every
 * one is found, so a finished binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.ui.view.ApplyPOSStepView;

public final class ModuleWorkActivityApplyPosStep1SelectUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final FrameLayout buttonFl;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SearchView search;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final FrameLayout tipsFl;

    @NonNull
    public final XTitleBar titleBar;

    @NonNull
    public final ApplyPOSStepView viewStep;

    /**
     * Private so that bind is the only way to create an instance, and bind passes only views it
     * has already null-checked.
     */
    private ModuleWorkActivityApplyPosStep1SelectUserBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAdd, @NonNull FrameLayout buttonFl, @NonNull RecyclerView recyclerview,
            @NonNull SearchView search, @NonNull SwipeRefreshLayout srl, @NonNull FrameLayout tipsFl,
            @NonNull XTitleBar titleBar, @NonNull ApplyPOSStepView viewStep) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.buttonFl = buttonFl;
        this.recyclerview = recyclerview;
        this.search = search;
        this.srl = srl;
        this.tipsFl = tipsFl;
        this.titleBar = titleBar;
        this.viewStep = viewStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkActivityApplyPosStep1SelectUserBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a container and stays
        // detached, so the caller must place getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkActivityApplyPosStep1SelectUserBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, yet it still receives parent so it can build
        // matching layout params. Attaching happens by hand below, so with attachToParent true a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.module_work_activity_apply_pos_step1_select_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView call, so a missing child view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ModuleWorkActivityApplyPosStep1SelectUserBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so when a break leaves this labeled block, id
        // still names the view that was not found. Lookups run in the order btn_add, button_fl,
        // recyclerview, search, srl, tips_fl, title_bar, view_step, and only the first missing one
        // is reported.
        missingId: {
            id = R.id.btn_add;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.button_fl;
            FrameLayout buttonFl = ViewBindings.findChildViewById(rootView, id);
            if (buttonFl == null) {
                break missingId;
            }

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

            id = R.id.tips_fl;
            FrameLayout tipsFl = ViewBindings.findChildViewById(rootView, id);
            if (tipsFl == null) {
                break missingId;
            }

            id = R.id.title_bar;
            XTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_step;
            ApplyPOSStepView viewStep = ViewBindings.findChildViewById(rootView, id);
            if (viewStep == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; any other root type
            // raises ClassCastException here rather than the missing-view error below.
            return new ModuleWorkActivityApplyPosStep1SelectUserBinding((LinearLayout) rootView,
                    btnAdd, buttonFl, recyclerview, search, srl, tipsFl, titleBar, viewStep);
        }
        // This point is reached only through a break. For example, if btn_add, button_fl and
        // recyclerview are found but search is absent, id still holds R.id.search, and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
