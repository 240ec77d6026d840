/*
 * Observes list data for WorkFragment. With kind 0 each emitted value goes to onListChanged as a
 * List; with any other kind it is treated as a ServerException and handed to onListError.
 */
package com.jalrevo.module.work.ui.fragment;

import androidx.lifecycle.Observer;

import com.jalrevo.lib.net.exception.ServerException;

import java.util.List;

public final class WorkFragmentListObserver implements Observer {
    public final int kind;
    public final WorkFragment fragment;

    public WorkFragmentListObserver(WorkFragment workFragment, int i) {
        this.kind = i;
        this.fragment = workFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each instance suits one stream: a success stream needs kind 0 and an error stream any
        // other kind, because a mismatched value fails its cast with ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.onListChanged((List) obj);
                return;
            default:
                this.fragment.onListError((ServerException) obj);
                return;
        }
    }
}
