/*
 * Observes integer LiveData values for WorkFragment. The kind chosen at construction sends each
 * emitted value to onCountChanged when it is 0, or to onStateChanged for any other kind.
 */
package com.jalrevo.module.work.ui.fragment;

import androidx.lifecycle.Observer;

public final class WorkFragmentIntObserver implements Observer {
    public final int kind;
    public final WorkFragment fragment;

    public WorkFragmentIntObserver(WorkFragment workFragment, int i) {
        this.kind = i;
        this.fragment = workFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The value is cast to Integer, so the observed source must emit Integer values or
                // the cast throws ClassCastException.
                this.fragment.onCountChanged((Integer) obj);
                return;
            default:
                this.fragment.onStateChanged((Integer) obj);
                return;
        }
    }
}
