/*
 * Binds the verification code layout, a RelativeLayout root with an apply text view, an XTitleBar,
 * a MobileInputView and an included send code layout. bind looks up the four IDs in order. The
 * included one is found as a plain View and wrapped by ModuleWorkSendCodeLayoutBinding.bind, so
 * its inner views are reached through the nested sendCodeLayout field. A missing ID ends the chain
 * and is reported in the thrown exception.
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

import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.work.R;

public final class ModuleWorkVerificationCodeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView applyBtnTv;

    @NonNull
    public final XTitleBar codeTitleBar;

    @NonNull
    public final MobileInputView miv;

    /**
     * Holds another binding rather than a view, so the included layout's children are reached
     * through this field's own fields.
     */
    @NonNull
    public final ModuleWorkSendCodeLayoutBinding sendCodeLayout;

    private ModuleWorkVerificationCodeLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView applyBtnTv, @NonNull XTitleBar codeTitleBar,
            @NonNull MobileInputView miv, @NonNull ModuleWorkSendCodeLayoutBinding sendCodeLayout) {
        this.rootView = rootView;
        this.applyBtnTv = applyBtnTv;
        this.codeTitleBar = codeTitleBar;
        this.miv = miv;
        this.sendCodeLayout = sendCodeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkVerificationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkVerificationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root, which bind searches;
        // parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.module_work_verification_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkVerificationCodeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves the ID of the failed one for the
        // message.
        missingId: {
            id = R.id.apply_btn_tv;
            TextView applyBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (applyBtnTv == null) {
                break missingId;
            }

            id = R.id.code_title_bar;
            XTitleBar codeTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (codeTitleBar == null) {
                break missingId;
            }

            id = R.id.miv;
            // Cast to the module's MobileInputView on assignment, so a different view class under
            // miv throws ClassCastException.
            MobileInputView miv = ViewBindings.findChildViewById(rootView, id);
            if (miv == null) {
                break missingId;
            }

            id = R.id.send_code_layout;
            View sendCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeLayout == null) {
                break missingId;
            }
            // Runs only after send_code_layout was found; any exception thrown by the nested bind
            // propagates out of this method unchanged, not through the missing-ID path below.
            ModuleWorkSendCodeLayoutBinding binding_sendCodeLayout = ModuleWorkSendCodeLayoutBinding.bind(sendCodeLayout);

            return new ModuleWorkVerificationCodeLayoutBinding((RelativeLayout) rootView, applyBtnTv, codeTitleBar, miv, binding_sendCodeLayout);
        }
        // Covers only the four IDs looked up in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
