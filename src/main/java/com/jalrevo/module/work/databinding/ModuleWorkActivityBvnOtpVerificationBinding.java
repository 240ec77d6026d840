/*
 * Binds the module_work_activity_bvn_otp_verification layout, whose root is a RelativeLayout.
 * Below it are two TextViews, an InputView, a SendCode and an XTitleBar. Callers obtain the
 * binding through inflate or bind, and bind succeeds only once all five ids resolve to views.
 * Fields are final and assigned once, so a binding's view references never change or become null.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.widget.InputView;
import com.jalrevo.module.base.widget.SendCode;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkActivityBvnOtpVerificationBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class; getRoot hands back this
     * same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final InputView codeInput;

    @NonNull
    public final SendCode sendBtn;

    @NonNull
    public final TextView sendOtpTipTv;

    @NonNull
    public final XTitleBar title;

    /**
     * Only bind calls this, after null-checking each view it passes.
     */
    private ModuleWorkActivityBvnOtpVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnNext, @NonNull InputView codeInput, @NonNull SendCode sendBtn,
            @NonNull TextView sendOtpTipTv, @NonNull XTitleBar title) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.codeInput = codeInput;
        this.sendBtn = sendBtn;
        this.sendOtpTipTv = sendOtpTipTv;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkActivityBvnOtpVerificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and no attaching: the root is returned detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkActivityBvnOtpVerificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for layout params, and attaching is done explicitly
        // afterwards, so attachToParent true requires a non-null parent. bind runs after addView,
        // so a failed lookup leaves the root attached.
        View root = inflater.inflate(R.layout.module_work_activity_bvn_otp_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkActivityBvnOtpVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_next, code_input, send_btn, send_otp_tip_tv, title, and id
        // is updated before each one. When a break exits the block, id therefore identifies the
        // first view that was not found.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.code_input;
            InputView codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.send_btn;
            SendCode sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.send_otp_tip_tv;
            TextView sendOtpTipTv = ViewBindings.findChildViewById(rootView, id);
            if (sendOtpTipTv == null) {
                break missingId;
            }

            id = R.id.title;
            XTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ModuleWorkActivityBvnOtpVerificationBinding((RelativeLayout) rootView, 
                    btnNext, codeInput, sendBtn, sendOtpTipTv, title);
        }
        // Example: if btn_next and code_input resolve but send_btn does not, id holds
        // R.id.send_btn and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
