/*
 * Routes a PermissionX RequestCallback result to a fragment handler, carrying along the bean the
 * permission request was made for. The constructor fixes kind, and onResult casts fragment and
 * bean back to their types and passes the all-granted flag and the granted and denied lists
 * through unchanged.
 */
package com.jalrevo.module.work.ui.fragment;

import com.jalrevo.module.work.model.RepairDispensedItemBean;
import com.jalrevo.module.work.model.SalesBdBean;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class DataLoadCallback implements RequestCallback {
    // Picks which handler receives the result
    public final int kind;
    public final Object bean;
    public final Object fragment;

    /**
     * The two SalesBdFragment constructors differ only in argument order. (bean, fragment) sets
     * kind 1 and reaches handleNextClickedResult, while (fragment, bean) sets kind 0 and reaches
     * handleVisitLockResult, so swapping the arguments at a call site quietly changes which
     * handler runs.
     */
    public DataLoadCallback(SalesBdBean bean, SalesBdFragment fragment) {
        kind = 1;
        this.bean = bean;
        this.fragment = fragment;
    }

    public DataLoadCallback(RepairBdFragment fragment, RepairDispensedItemBean bean) {
        kind = 2;
        this.fragment = fragment;
        this.bean = bean;
    }

    public DataLoadCallback(SalesBdFragment fragment, SalesBdBean bean) {
        kind = 0;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override // RequestCallback
    public final void onResult(boolean success, List list, List otherList) {
        switch (this.kind) {
            case 0:
                ((SalesBdFragment) this.fragment).handleVisitLockResult((SalesBdBean) this.bean, success, list, otherList);
                return;
            case 1:
                ((SalesBdFragment) this.fragment).handleNextClickedResult((SalesBdBean) this.bean, success, list, otherList);
                return;
            // Default covers kind 2, which only the RepairBdFragment constructor sets.
            default:
                ((RepairBdFragment) this.fragment).handleOpenGpsResult((RepairDispensedItemBean) this.bean, success, list, otherList);
                return;
        }
    }
}
