/*
 * Lets one object serve RepairDetailActivity as both the PermissionX request callback and the
 * swipe-to-refresh listener, forwarding each event unchanged.
 */
package com.jalrevo.module.work.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public final class RepairDetailCallback implements RequestCallback, SwipeRefreshLayout.OnRefreshListener {
    public final RepairDetailActivity activity;

    public RepairDetailCallback(RepairDetailActivity repairDetailActivity, int i) {
        this.activity = repairDetailActivity;
    }

    @Override
    public void onResult(boolean z, List list, List list2) {
        // As PermissionX reports them, z tells whether all requested permissions were granted, and
        // the lists hold the granted and the denied permissions.
        this.activity.onPermissionResult(z, list, list2);
    }

    @Override
    public void onRefresh() {
        this.activity.onRefreshRequested();
    }
}
