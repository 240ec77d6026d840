/*
 * Observes WorkFragment's work data. Kind 0 delivers each WorkBean to onWorkBeanChanged, and any
 * other kind delivers a ServerException to onWorkError.
 */
package com.jalrevo.module.work.ui.fragment;

import androidx.lifecycle.Observer;

import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.module.work.model.WorkBean;

public final class WorkFragmentObserver implements Observer {
    public final int kind;
    public final WorkFragment fragment;

    public WorkFragmentObserver(WorkFragment workFragment, int i) {
        this.kind = i;
        this.fragment = workFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The kind must match what the observed source emits; a WorkBean reaching the error
        // branch, or an exception reaching the bean branch, fails on the cast.
        switch (this.kind) {
            case 0:
                this.fragment.onWorkBeanChanged((WorkBean) obj);
                return;
            default:
                this.fragment.onWorkError((ServerException) obj);
                return;
        }
    }
}
