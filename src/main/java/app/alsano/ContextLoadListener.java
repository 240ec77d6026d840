/*
 * A one-shot callback that loads the bundle once the React context is initialized, unless the
 * loader is postponed. It unregisters itself in either case.
 */
package app.alsano;

import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;

public class ContextLoadListener implements ReactInstanceEventListener {

    public final AsyncBundleLoader loader;
    public final ReactInstanceManager contextHost;

    public ContextLoadListener(AsyncBundleLoader loader, ReactInstanceManager contextHost) {
        this.loader = loader;
        this.contextHost = contextHost;
    }

    @Override
    public void onReactContextInitialized(ReactContext context) {
        if (!loader.postponed){
            loader.loadBundleScript();
        }
        contextHost.removeReactInstanceEventListener(this);
    }
}
