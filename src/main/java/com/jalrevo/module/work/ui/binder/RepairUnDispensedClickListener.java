/*
 * Forwards clicks on an undispensed repair item's view to RepairUnDispensedBinder, handing over
 * the stored item and the clicked view. There are only two outcomes: type 0 runs onDetailsClick,
 * and every other value, such as 1 or 7, runs onActionClick.
 */
package com.jalrevo.module.work.ui.binder;

import android.view.View;

import com.jalrevo.module.work.model.RepairUnDispensedItemBean;

public final class RepairUnDispensedClickListener implements View.OnClickListener {
    // Selects which binder handler runs on click
    public final int type;
    public final RepairUnDispensedBinder repairUnDispensedBinder;
    public final RepairUnDispensedItemBean repairUnDispensedItemBean;

    /**
     * All three values are stored as given and stay final, so one listener always calls the same
     * binder, item and handler.
     */
    public RepairUnDispensedClickListener(RepairUnDispensedBinder repairUnDispensedBinder, RepairUnDispensedItemBean repairUnDispensedItemBean, int type) {
        this.type = type;
        this.repairUnDispensedBinder = repairUnDispensedBinder;
        this.repairUnDispensedItemBean = repairUnDispensedItemBean;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                this.repairUnDispensedBinder.onDetailsClick(this.repairUnDispensedItemBean, it);
                return;
            default:
                this.repairUnDispensedBinder.onActionClick(this.repairUnDispensedItemBean, it);
                return;
        }
    }
}
