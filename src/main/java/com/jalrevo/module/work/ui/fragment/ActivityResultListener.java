/*
 * Adapts one activity-result callback interface to three different fragments, so none of them has
 * to implement ServiceLocator.ActivityResultCallback2 itself. The constructor chosen fixes kind,
 * and onActivityResult casts target back to the matching fragment type and calls its
 * handleActivityResult with the result code and intent unchanged.
 */
package com.jalrevo.module.work.ui.fragment;

import android.content.Intent;

import service.ServiceLocator;

public final class ActivityResultListener implements ServiceLocator.ActivityResultCallback2 {
    // Picks which fragment handles the result
    public final int kind;
    /**
     * Held as Object so one field can hold any of the three fragments; its runtime class always
     * matches kind because each constructor sets both together.
     */
    public final Object target;

    public ActivityResultListener(RepairClosedFragment target) {
        kind = 0;
        this.target = target;
    }

    public ActivityResultListener(RepairUnDispensedFragment target) {
        kind = 1;
        this.target = target;
    }

    public ActivityResultListener(SalesUnDispensedFragment target) {
        kind = 2;
        this.target = target;
    }

    @Override // ServiceLocator.ActivityResultCallback2
    public final void onActivityResult(int i, Intent intent) {
        // The constructors set only 0, 1 or 2, so kind 2 reaches the default branch and is treated
        // as a SalesUnDispensedFragment.
        switch (this.kind) {
            case 0:
                ((RepairClosedFragment) this.target).handleActivityResult(i, intent);
                return;
            case 1:
                ((RepairUnDispensedFragment) this.target).handleActivityResult(i, intent);
                return;
            default:
                ((SalesUnDispensedFragment) this.target).handleActivityResult(i, intent);
                return;
        }
    }
}
