/*
 * Handles focus changes for two kinds of field: the start and end amount inputs of the
 * other-filter dialog, and a phone number edit text. The filter cases pass the binding, dialog,
 * view and focus flag to static methods on OtherFilterDialog. The phone case first passes the
 * event to the edit text's own listener, then updates its background, clear icon and extraFlag.
 */
package com.jalrevo.module.work.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalrevo.lib.ui.R;
import com.jalrevo.lib.ui.form.PpPhoneEditText;
import com.jalrevo.module.work.databinding.ModuleWorkDialogOtherFilterBinding;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {
    // 0 and 1: filter dialog fields; 2: phone edit text
    public final int type;
    /**
     * Holds the filter binding or the PpPhoneEditText, depending on the constructor; argument
     * holds the matching dialog or Context.
     */
    public final Object target;
    public final Object argument;

    public FocusChangeDispatcher(PpPhoneEditText target, Context argument) {
        type = 2;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Callers pass 0 for the start amount field and 1 for the end amount field; the phone branch
     * is set only by the other constructor.
     */
    public FocusChangeDispatcher(ModuleWorkDialogOtherFilterBinding target, OtherFilterDialog argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                OtherFilterDialog.startAmountFocusChanged(
                    (ModuleWorkDialogOtherFilterBinding) target, 
                    (OtherFilterDialog) argument, 
                    view, 
                    hasFocus
                );
                return;
                
            case 1:
                OtherFilterDialog.endAmountFocusChanged(
                    (ModuleWorkDialogOtherFilterBinding) target,
                    (OtherFilterDialog) argument,
                    view,
                    hasFocus
                );
                return;
                
            default:
                Context context = (Context) argument;
                PpPhoneEditText phoneEditText = (PpPhoneEditText) target;
                
                // The edit text's own listener, if set, runs first, so outside code sees the focus
                // change before the styling below.
                View.OnFocusChangeListener focusChangeListener = phoneEditText.focusChangeListener;
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, hasFocus);
                }
                
                if (hasFocus) {
                    if (phoneEditText.extraFlag) {
                        phoneEditText.extraFlag = false;
                    }
                    
                    // The clear icon appears only when hintText has content and the field is
                    // enabled; otherwise it keeps its current visibility.
                    if (!TextUtils.isEmpty(phoneEditText.hintText) && phoneEditText.enabled) {
                        phoneEditText.clearIcon.setVisibility(View.VISIBLE);
                    }
                    
                    phoneEditText.phoneEditLayout.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.lib_ui_form_phone_edit_bg_focus)
                    );
                    
                } else {
                    phoneEditText.phoneEditLayout.setBackground(
                        ContextCompat.getDrawable(context, R.drawable.lib_ui_form_phone_edit_bg)
                    );
                    
                    phoneEditText.clearIcon.setVisibility(View.GONE);
                    
                    // Non-empty hintText sets extraFlag, which the next focus gain clears.
                    if (!TextUtils.isEmpty(phoneEditText.hintText)) {
                        phoneEditText.extraFlag = true;
                        phoneEditText.clearIcon.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }
}
