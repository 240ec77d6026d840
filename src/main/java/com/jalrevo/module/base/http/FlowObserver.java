/*
 * Observes LifecycleOwner values and, for each non-null owner, starts one of two NetFlowKtxKt
 * routines. The constructor decides which: the Function1 pair launches a block, and the Flow form
 * observes that flow.
 */
package com.jalrevo.module.base.http;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class FlowObserver implements Observer {
    public final Object source;
    public final Function1 callback;
    // 0: launch-and-observe variant, 1: flow-observe variant
    public final int kind;

    /**
     * Callback comes first here but second in the Flow constructor, and both arguments are
     * Function1, so swapping them still compiles.
     */
    public FlowObserver(Function1 callback, Function1 block) {
        this.kind = 0;
        this.source = block;
        this.callback = callback;
    }

    public FlowObserver(Flow<?> source, Function1 callback) {
        this.kind = 1;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        // A destroyed view gives a null owner; there is nothing to launch in then.
        if (it == null) {
            return;
        }
        switch (kind) {
            case 0:
                NetFlowKtxKt.onLaunchNetAndObserveOwner(callback, (Function1) source, (LifecycleOwner) it);
                break;
            // Any kind other than 0 takes this branch; only 1 is ever set.
            default:
                NetFlowKtxKt.onObserveStateOwner((Flow<?>) source, callback, (LifecycleOwner) it);
                break;
        }
    }
}
