/*
 * Sends a click in the record-visit dialog to onSubmitClick or onOptionClick on RecordVisitDialog,
 * together with the dialog's binding and the clicked view.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

import com.jalrevo.module.work.databinding.ModuleWorkDialogRecordVisitBinding;

public final class RecordVisitClickListener implements View.OnClickListener {
    // Set by the constructor used: 0 submits, 1 handles the option click
    public final int type;
    public final ModuleWorkDialogRecordVisitBinding binding;
    public final RecordVisitDialog dialog;

    /**
     * The two constructors take the same arguments in opposite order, and that order sets type at
     * compile time: (binding, dialog) gives 0, and (dialog, binding) gives 1. Swapping the
     * arguments at a call site swaps the handler.
     */
    public RecordVisitClickListener(ModuleWorkDialogRecordVisitBinding binding, RecordVisitDialog dialog) {
        type = 0;
        this.binding = binding;
        this.dialog = dialog;
    }

    public RecordVisitClickListener(RecordVisitDialog dialog, ModuleWorkDialogRecordVisitBinding binding) {
        type = 1;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.onSubmitClick(binding, view);
                return;
            default:
                dialog.onOptionClick(binding, view);
                return;
        }
    }
}
