/*
 * Serves two different clicks in SalesDispensedFragment with one listener class. The kind given at
 * construction decides whether a click opens the sales time dialog or the sales status dialog.
 */
package com.jalrevo.module.work.ui.fragment;

import android.view.View;

public final class SalesDispensedClickListener implements View.OnClickListener {
    public final int kind;
    public final SalesDispensedFragment fragment;

    public SalesDispensedClickListener(SalesDispensedFragment salesDispensedFragment, int i) {
        this.kind = i;
        this.fragment = salesDispensedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects the time dialog; every other kind, including negatives, opens the status
        // dialog.
        switch (this.kind) {
            case 0:
                this.fragment.showSalesTimeDialog();
                return;
            default:
                this.fragment.showSalesStatusDialog();
                return;
        }
    }
}
