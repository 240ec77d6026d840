/*
 * Forwards a click and the clicked view to RecordVisitDialog: type 0 runs the date handler and
 * every other value runs onCancelClick.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

public final class RecordVisitCancelClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click
    public final int type;
    public final RecordVisitDialog dialog;

    public RecordVisitCancelClickListener(RecordVisitDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.dialog.onDateClick(view);
                return;
            // Cancel is the fallback for any type other than 0.
            default:
                this.dialog.onCancelClick(view);
                return;
        }
    }
}
