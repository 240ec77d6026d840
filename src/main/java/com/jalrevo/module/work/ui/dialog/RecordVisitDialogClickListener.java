/*
 * Forwards a click and the clicked view to RecordVisitDialog: type 0 calls onCloseClick and every
 * other value calls onVisitingStatusClick.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

public final class RecordVisitDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click
    public final int type;
    public final RecordVisitDialog dialog;

    public RecordVisitDialogClickListener(RecordVisitDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.dialog.onCloseClick(view);
                return;
            // Any type but 0, such as 1 or 3, selects the visiting status handler.
            default:
                this.dialog.onVisitingStatusClick(view);
                return;
        }
    }
}
