/*
 * Routes a click and the clicked view to VisitDialog: type 0 runs onReasonClick and every other
 * value runs onOnboardingClick.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

public final class VisitActionClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click
    public final int type;
    public final VisitDialog dialog;

    /**
     * Type is stored unchecked, and only 0 has its own case.
     */
    public VisitActionClickListener(VisitDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.dialog.onReasonClick(view);
                return;
            default:
                this.dialog.onOnboardingClick(view);
                return;
        }
    }
}
