/*
 * Routes clicks in the other-filter dialog to static OtherFilterDialog handlers, passing the
 * layout binding, the dialog and the clicked view. Type 0 handles an option click, 1 resets, and
 * any other value confirms.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

import com.jalrevo.module.work.databinding.ModuleWorkDialogOtherFilterBinding;

public final class OtherFilterClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click
    public final int type;
    public final ModuleWorkDialogOtherFilterBinding binding;
    public final OtherFilterDialog dialog;

    public OtherFilterClickListener(ModuleWorkDialogOtherFilterBinding binding, OtherFilterDialog dialog, int type) {
        this.type = type;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                OtherFilterDialog.onOptionClick(binding, dialog, view);
                return;
            case 1:
                OtherFilterDialog.onResetClick(binding, dialog, view);
                return;
            // Confirm is the fallback, so type 2 or any unlisted value, for example 9, confirms
            // the filter.
            default:
                OtherFilterDialog.onConfirmClick(binding, dialog, view);
                return;
        }
    }
}
