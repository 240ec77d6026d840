/*
 * Wraps a password-style input row. When inflation finishes, it adds its layout and hands the
 * toggle button to PasswordToggleListener. The input field is reached through getEditText.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalrevo.module.base.databinding.ModuleBaseHideEdtBinding;

import login.ui.PasswordToggleListener;

public class HideInputView extends LinearLayout {

    /**
     * Stays null until onFinishInflate runs, so it is only set for views inflated from XML.
     */
    public ModuleBaseHideEdtBinding binding;

    /**
     * Starts true. It is public, so the toggle listener, which gets this view, can read and change
     * it.
     */
    public boolean hidden = true;

    public HideInputView(Context context) {
        super(context);
    }

    public HideInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HideInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Adds the layout's views to this view as children.
        binding = ModuleBaseHideEdtBinding.inflate(LayoutInflater.from(getContext()), this);
        setOrientation(LinearLayout.VERTICAL);

        // The listener gets both this view and the binding, so it can reach the hidden flag and
        // the field.
        binding.toggleBtn.setOnClickListener(new PasswordToggleListener(this, binding));
    }

    public EditText getEditText() {
        // Returns null when called before inflation has finished.
        if (binding != null) {
            return binding.inputEdt;
        }
        return null;
    }
}
