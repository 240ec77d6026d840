/*
 * Lifecycle adapter that forwards lifecycle events to a single IViewModel. When onAny is true only
 * the onAny callback is reached; otherwise the one callback matching the event is called and the
 * method returns. Each branch first asks the MethodCallsLogger, when one is given, to approve the
 * call.
 */
package com.jalrevo.lib.live;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * <pre>
 *     desc   : 将 Lifecycle 事件分发到 IViewModel 的对应回调
 * </pre>
 */
public class IViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final IViewModel viewModel;

    public IViewModel_LifecycleAdapter(IViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        // A null logger approves every call; otherwise approveCall can veto a call, and a vetoed
        // call is skipped without notice.
        boolean hasLogger = logger != null;
        if (onAny) {
            // The number passed with each name follows the callback's parameters: 4 for owner and
            // event, 2 for owner only, 1 for none.
            if (!hasLogger || logger.approveCall("onAny", 4)) {
                viewModel.onAny(owner, event);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 2)) {
                viewModel.onCreate(owner);
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                viewModel.onDestroy();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                viewModel.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                viewModel.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                viewModel.onResume();
            }
            return;
        }
        // Any event not matched above, such as ON_ANY with onAny false, reaches no callback.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                viewModel.onPause();
            }
        }
    }
}
