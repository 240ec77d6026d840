/*
 * Routes a click on a waiting item view to WaitingBinder, passing the WaitingItemBean given at
 * construction and the clicked view. Type 0 shows details, 1 runs the primary action, and all
 * other values run the secondary action.
 */
package com.jalrevo.module.work.ui.binder;

import android.view.View;

import com.jalrevo.module.work.model.WaitingItemBean;

public final class WaitingClickListener implements View.OnClickListener {
    // Selects which binder handler runs on click
    public final int type;
    public final WaitingBinder waitingBinder;
    public final WaitingItemBean waitingItemBean;

    /**
     * The fields are final, so an attached listener cannot be repointed, and a different item
     * needs a new listener.
     */
    public WaitingClickListener(WaitingBinder waitingBinder, WaitingItemBean waitingItemBean, int type) {
        this.type = type;
        this.waitingBinder = waitingBinder;
        this.waitingItemBean = waitingItemBean;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                this.waitingBinder.onDetailsClick(this.waitingItemBean, it);
                return;
            case 1:
                this.waitingBinder.onPrimaryActionClick(this.waitingItemBean, it);
                return;
            default:
                this.waitingBinder.onSecondaryActionClick(this.waitingItemBean, it);
                return;
        }
    }
}
