package app.alsano;

import com.facebook.react.bridge.ReactContext;

import w4.m_2;
import w4.o_2;

/**
 * Listener that starts the bundle load once a React context becomes available, then unregisters
 * itself.
 */
public class ContextLoadListener implements m_2 {

    public final AsyncBundleLoader loader;
    public final o_2 contextHost;

    public ContextLoadListener(AsyncBundleLoader loader, o_2 contextHost) {
        this.loader = loader;
        this.contextHost = contextHost;
    }

    @Override
    public void a(ReactContext context) {
        // A postponed loader is left to its own polling in startLoad.
        if (!loader.postponed){
            loader.loadBundleScript();
        }
        // Removing itself means each registration triggers at most one load attempt.
        contextHost.r.remove(this);
    }
}
