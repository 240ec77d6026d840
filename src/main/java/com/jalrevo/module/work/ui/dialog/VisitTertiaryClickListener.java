/*
 * Forwards a click and the clicked view to one of three VisitDialog handlers: type 0 goes to the
 * close icon, 1 to the close action, and any other value to the visiting handler.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

public final class VisitTertiaryClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click
    public final int type;
    public final VisitDialog dialog;

    public VisitTertiaryClickListener(VisitDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.dialog.onCloseIconClick(view);
                return;
            case 1:
                this.dialog.onCloseClick(view);
                return;
            // Values such as 2 or -1 both reach onVisitingClick.
            default:
                this.dialog.onVisitingClick(view);
                return;
        }
    }
}
