/*
 * Forwards a tab click to SalesAssignActivity: id 0 selects the all tab, and any other id selects
 * the leader tab.
 */
package com.jalrevo.module.work.ui.activity;

import android.view.View;

public final class SalesAssignClickListener implements View.OnClickListener {
    public final int id;
    public final SalesAssignActivity activity;

    public SalesAssignClickListener(SalesAssignActivity salesAssignActivity, int i) {
        this.id = i;
        this.activity = salesAssignActivity;
    }

    @Override
    public final void onClick(View view) {
        if (id != 0) {
            this.activity.onLeaderTabClick(view);
        } else {
            this.activity.onAllTabClick(view);
        }
    }
}
