/*
 * Routes a click in the visit dialog to VisitDialog's photo upload or location upload handler,
 * passing the dialog binding and the clicked view.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

import com.jalrevo.module.work.databinding.ModuleWorkVisitDialogBinding;

public final class VisitClickListener implements View.OnClickListener {
    // Set by the constructor used: 0 uploads a photo, 1 uploads the location
    public final int type;
    public final ModuleWorkVisitDialogBinding binding;
    public final VisitDialog dialog;

    /**
     * Argument order alone sets type: (binding, dialog) gives 0 and (dialog, binding) gives 1, so
     * the order at the call site decides which upload runs.
     */
    public VisitClickListener(ModuleWorkVisitDialogBinding binding, VisitDialog dialog) {
        type = 0;
        this.binding = binding;
        this.dialog = dialog;
    }

    public VisitClickListener(VisitDialog dialog, ModuleWorkVisitDialogBinding binding) {
        type = 1;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                dialog.onUploadPhotoClick(binding, view);
                return;
            default:
                dialog.onLocationUploadClick(binding, view);
                return;
        }
    }
}
