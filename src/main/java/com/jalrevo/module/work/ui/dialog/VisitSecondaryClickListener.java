/*
 * Forwards a click and the clicked view to VisitDialog: type 0 calls onNextVisitClick and every
 * other value calls onOnBoardingButtonClick.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

public final class VisitSecondaryClickListener implements View.OnClickListener {
    // Selects which dialog handler runs on click
    public final int type;
    public final VisitDialog dialog;

    public VisitSecondaryClickListener(VisitDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch (type) {
            case 0:
                this.dialog.onNextVisitClick(view);
                return;
            // Reached for 1 and for every other nonzero type.
            default:
                this.dialog.onOnBoardingButtonClick(view);
                return;
        }
    }
}
