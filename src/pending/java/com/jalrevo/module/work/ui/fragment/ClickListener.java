/*
 * Shares one View.OnClickListener class among five work fragments and a ScreenStackHeaderConfig.
 * Each constructor stores its argument as target together with a fixed kind from 0 to 5. onClick
 * casts target back according to kind and calls that class's static click handler with the target
 * and the clicked view, so the click logic itself stays in the owning class.
 */
package com.jalrevo.module.work.ui.fragment;

import android.view.View;

import com.swmansion.rnscreens.ScreenStackHeaderConfig;

public final class ClickListener implements View.OnClickListener {
    // Picks which target handles the click
    public final int kind;
    /**
     * Typed as Object so one field can hold any of the six targets; its runtime class always
     * matches kind because each constructor sets both together.
     */
    public final Object target;

    public ClickListener(RepairDispensedFragment target) {
        kind = 0;
        this.target = target;
    }

    public ClickListener(RepairUnDispensedFragment target) {
        kind = 1;
        this.target = target;
    }

    public ClickListener(SalesBdFragment target) {
        kind = 2;
        this.target = target;
    }

    public ClickListener(SalesDispensedFragment target) {
        kind = 3;
        this.target = target;
    }

    public ClickListener(SalesUnDispensedFragment target) {
        kind = 4;
        this.target = target;
    }

    public ClickListener(ScreenStackHeaderConfig target) {
        kind = 5;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 map one-to-one onto the fragment constructors, and kind 5 falls to default.
        // For example, a listener built from a ScreenStackHeaderConfig passes that object and the
        // clicked view to ScreenStackHeaderConfig.a.
        switch (this.kind) {
            case 0:
                RepairDispensedFragment.handleClick((RepairDispensedFragment) this.target, view);
                return;
            case 1:
                RepairUnDispensedFragment.handleClick((RepairUnDispensedFragment) this.target, view);
                return;
            case 2:
                SalesBdFragment.handleClick((SalesBdFragment) this.target, view);
                return;
            case 3:
                SalesDispensedFragment.handleClick((SalesDispensedFragment) this.target, view);
                return;
            case 4:
                SalesUnDispensedFragment.handleClick((SalesUnDispensedFragment) this.target, view);
                return;
            default:
                ScreenStackHeaderConfig.a((ScreenStackHeaderConfig) this.target, view);
                return;
        }
    }
}
