/*
 * Dispatches a click on a sales item view to SalesBdBinder with the clicked view and the
 * SalesBdBean fixed at construction. Type 0 calls onDetailsClick, 1 calls onPrimaryActionClick,
 * and any other value calls onSecondaryActionClick.
 */
package com.jalrevo.module.work.ui.binder;

import android.view.View;

import com.jalrevo.module.work.model.SalesBdBean;

public final class SalesBdClickListener implements View.OnClickListener {
    // Selects which binder handler runs on click
    public final int type;
    public final SalesBdBinder salesBdBinder;
    public final SalesBdBean salesBdBean;

    public SalesBdClickListener(SalesBdBinder salesBdBinder, SalesBdBean salesBdBean, int type) {
        this.type = type;
        this.salesBdBinder = salesBdBinder;
        this.salesBdBean = salesBdBean;
    }

    @Override
    public final void onClick(View it) {
        switch (type) {
            case 0:
                this.salesBdBinder.onDetailsClick(this.salesBdBean, it);
                return;
            case 1:
                this.salesBdBinder.onPrimaryActionClick(this.salesBdBean, it);
                return;
            // Reached for type 2 and for every value outside 0 and 1, negative ones included.
            default:
                this.salesBdBinder.onSecondaryActionClick(this.salesBdBean, it);
                return;
        }
    }
}
