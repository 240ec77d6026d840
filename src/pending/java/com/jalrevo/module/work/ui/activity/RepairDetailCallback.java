package com.jalrevo.module.work.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import permission.ListLoadCallback;

/**
 * One object serves both the permission result and swipe refresh for the same activity.
 */
public final class RepairDetailCallback implements ListLoadCallback, SwipeRefreshLayout.OnRefreshListener {
    public final RepairDetailActivity activity;

    /**
     * The int argument is ignored, so every instance behaves the same.
     */
    public RepairDetailCallback(RepairDetailActivity repairDetailActivity, int i) {
        this.activity = repairDetailActivity;
    }

    @Override
    public void onPermissionResult(boolean z, List list, List list2) {
        RepairDetailActivity.onPermissionResult(this.activity, z, list, list2);
    }

    @Override
    public void onRefresh() {
        RepairDetailActivity.onRefreshRequested(this.activity);
    }
}
