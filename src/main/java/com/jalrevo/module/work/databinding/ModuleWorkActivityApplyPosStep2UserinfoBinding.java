/*
 * Binds the module_work_activity_apply_pos_step2_userinfo layout, whose LinearLayout root holds
 * two LinearLayout rows, each paired with a TextView, plus another TextView, an XTitleBar and an
 * ApplyPOSStepView. A caller gets an instance either by inflating through one of the inflate
 * overloads or by handing an existing root to bind. Either way, bind resolves all seven ids before
 * calling the constructor. If any view is absent, no binding is produced and a
 * NullPointerException names the first missing id.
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

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.R;
import com.jalrevo.module.work.ui.view.ApplyPOSStepView;

public final class ModuleWorkActivityApplyPosStep2UserinfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; its LinearLayout type depends on the cast done in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout areaMarketLl;

    @NonNull
    public final TextView areaMarketTv;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout businessTypeLl;

    @NonNull
    public final TextView businessTypeTv;

    @NonNull
    public final XTitleBar titleBar;

    @NonNull
    public final ApplyPOSStepView viewStep;

    /**
     * Reachable only from bind, so each argument has already passed a null check.
     */
    private ModuleWorkActivityApplyPosStep2UserinfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout areaMarketLl, @NonNull TextView areaMarketTv,
            @NonNull TextView btnNext, @NonNull LinearLayout businessTypeLl,
            @NonNull TextView businessTypeTv, @NonNull XTitleBar titleBar,
            @NonNull ApplyPOSStepView viewStep) {
        this.rootView = rootView;
        this.areaMarketLl = areaMarketLl;
        this.areaMarketTv = areaMarketTv;
        this.btnNext = btnNext;
        this.businessTypeLl = businessTypeLl;
        this.businessTypeTv = businessTypeTv;
        this.titleBar = titleBar;
        this.viewStep = viewStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkActivityApplyPosStep2UserinfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no container layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkActivityApplyPosStep2UserinfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, even when requested; parent is passed only for
        // layout params. If attachToParent is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.module_work_activity_apply_pos_step2_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because binding happens after addView, a layout missing one of the required ids is still
        // attached to parent when the exception escapes.
        return bind(root);
    }

    @NonNull
    public static ModuleWorkActivityApplyPosStep2UserinfoBinding bind(@NonNull View rootView) {
        int id;
        // The label gives every failed lookup a single exit. Since id is updated just before each
        // findChildViewById call, it always holds the id whose lookup produced null at the moment
        // of the break.
        missingId: {
            id = R.id.area_market_ll;
            LinearLayout areaMarketLl = ViewBindings.findChildViewById(rootView, id);
            if (areaMarketLl == null) {
                break missingId;
            }

            id = R.id.area_market_tv;
            TextView areaMarketTv = ViewBindings.findChildViewById(rootView, id);
            if (areaMarketTv == null) {
                break missingId;
            }

            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.business_type_ll;
            LinearLayout businessTypeLl = ViewBindings.findChildViewById(rootView, id);
            if (businessTypeLl == null) {
                break missingId;
            }

            id = R.id.business_type_tv;
            TextView businessTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (businessTypeTv == null) {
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

            // Constructs the binding only after all seven lookups succeed; the cast fails with
            // ClassCastException if the inflated root is not a LinearLayout.
            return new ModuleWorkActivityApplyPosStep2UserinfoBinding((LinearLayout) rootView,
                    areaMarketLl, areaMarketTv, btnNext, businessTypeLl, businessTypeTv, titleBar, 
                    viewStep);
        }
        // Example: if area_market_ll and area_market_tv are found but btn_next is absent, the
        // break happens with id equal to R.id.btn_next, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
