/*
 * Holds typed references to the module_work_send_code_layout layout, whose root is a
 * ConstraintLayout. Under it sit a TextInputEditText, a TextInputLayout and the base module's
 * SendCode view. inflate creates the layout unattached, adds it to the parent only on request, and
 * passes the root to bind. bind resolves all three ids in order, and either returns a binding or
 * throws a NullPointerException naming the first id that is absent.
 */
package com.jalrevo.module.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrevo.module.base.widget.SendCode;
import com.jalrevo.module.work.R;

/**
 * {@link ViewBinding} 用于提供{@link R.layout#module_work_send_code_layout}中的类型安全访问.
 */
public final class ModuleWorkSendCodeLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, unlike the LinearLayout
     * roots of the other bindings here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText sendCodeEt;

    @NonNull
    public final TextInputLayout sendCodeTil;

    @NonNull
    public final SendCode sendCodeTv;

    private ModuleWorkSendCodeLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText sendCodeEt, @NonNull TextInputLayout sendCodeTil,
            @NonNull SendCode sendCodeTv) {
        this.rootView = rootView;
        this.sendCodeEt = sendCodeEt;
        this.sendCodeTil = sendCodeTil;
        this.sendCodeTv = sendCodeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWorkSendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWorkSendCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root bind expects. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.module_work_send_code_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWorkSendCodeLayoutBinding bind(@NonNull View rootView) {
        // 关联引用id
        int id;
        // id is set before each search, so a break leaves it naming the failing view. For example,
        // if send_code_et is found but send_code_til is not, the message names send_code_til and
        // send_code_tv is never searched.
        missingId: {
            id = R.id.send_code_et;
            TextInputEditText sendCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeEt == null) {
                break missingId;
            }

            id = R.id.send_code_til;
            TextInputLayout sendCodeTil = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeTil == null) {
                break missingId;
            }

            id = R.id.send_code_tv;
            SendCode sendCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeTv == null) {
                break missingId;
            }

            return new ModuleWorkSendCodeLayoutBinding((ConstraintLayout) rootView, sendCodeEt,
                    sendCodeTil, sendCodeTv);
        }
        // Converts the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
