/*
 * Sends a click on an undispensed sales item view to SalesUndispensedBinder with the stored
 * UndispensedItemBean and the clicked view. The order differs from the sibling listeners: type 0
 * calls handleAssignClick, and every other value opens details.
 */
package com.jalrevo.module.work.ui.binder;

import android.view.View;

import com.jalrevo.module.work.model.UndispensedItemBean;

public final class SalesUndispensedClickListener implements View.OnClickListener {
    // Selects which binder handler runs on click
    public final int type;
    public final SalesUndispensedBinder salesUndispensedBinder;
    public final UndispensedItemBean undispensedItemBean;

    public SalesUndispensedClickListener(SalesUndispensedBinder salesUndispensedBinder, UndispensedItemBean undispensedItemBean, int type) {
        this.type = type;
        this.salesUndispensedBinder = salesUndispensedBinder;
        this.undispensedItemBean = undispensedItemBean;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                this.salesUndispensedBinder.handleAssignClick(this.undispensedItemBean, it);
                return;
            // Details is the fallback here, so type 1 or any other nonzero value shows details.
            default:
                this.salesUndispensedBinder.onDetailsClick(this.undispensedItemBean, it);
                return;
        }
    }
}
