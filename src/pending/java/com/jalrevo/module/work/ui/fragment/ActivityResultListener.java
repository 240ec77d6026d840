package com.jalrevo.module.work.ui.fragment;

import android.content.Intent;

/**
 * Sends one activity-result callback to whichever of three fragments built it. The kind is fixed
 * per constructor, so the target cast always matches.
 */
public final class ActivityResultListener implements g8.a.b_2 {
    // Picks which fragment handles the result
    public final int kind;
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

    @Override // g8.a.b_2
    public final void onActivityResult(int i, Intent intent) {
        switch (this.kind) {
            case 0:
                RepairClosedFragment.handleActivityResult((RepairClosedFragment) this.target, i, intent);
                return;
            case 1:
                RepairUnDispensedFragment.handleActivityResult((RepairUnDispensedFragment) this.target, i, intent);
                return;
            // Kind 2 reaches this branch, and so would any unknown kind. The cast would then fail.
            default:
                SalesUnDispensedFragment.handleActivityResult((SalesUnDispensedFragment) this.target, i, intent);
                return;
        }
    }
}
