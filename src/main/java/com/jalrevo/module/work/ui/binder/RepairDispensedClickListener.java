/*
 * Routes a click on a dispensed repair item's view to one of three RepairBdBinder handlers. Each
 * handler gets the item stored at construction and the clicked view. The creator's type picks the
 * handler: 0 opens details, 1 runs the primary action, and anything else runs the secondary
 * action.
 */
package com.jalrevo.module.work.ui.binder;

import android.view.View;

import com.jalrevo.module.work.model.RepairDispensedItemBean;

public final class RepairDispensedClickListener implements View.OnClickListener {
    // Selects which binder handler runs on click
    public final int type;
    public final RepairBdBinder repairBdBinder;
    public final RepairDispensedItemBean repairDispensedItemBean;

    public RepairDispensedClickListener(RepairBdBinder repairBdBinder, RepairDispensedItemBean repairDispensedItemBean, int type) {
        this.type = type;
        this.repairBdBinder = repairBdBinder;
        this.repairDispensedItemBean = repairDispensedItemBean;
    }

    @Override
    public final void onClick(View it) {
        // Any type other than 0 or 1, for example 2 or -1, falls through to the secondary action.
        switch (type) {
            case 0:
                this.repairBdBinder.onDetailsClick(this.repairDispensedItemBean, it);
                return;
            case 1:
                this.repairBdBinder.onPrimaryActionClick(this.repairDispensedItemBean, it);
                return;
            default:
                this.repairBdBinder.onSecondaryActionClick(this.repairDispensedItemBean, it);
                return;
        }
    }
}
