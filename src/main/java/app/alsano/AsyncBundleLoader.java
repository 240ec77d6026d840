/*
 * Loads a React Native screen's business bundle into a shared React instance, either at once or
 * after that instance has been created. onActivityCreate sets up the ReactDelegate only if none
 * exists, then calls startLoad. startLoad does one of three things: it loads the bundle now, it
 * polls itself every 10 ms on the main thread, or it starts creating the context in the background
 * with a ContextLoadListener that calls loadBundleScript. loadBundleScript runs the script,
 * registers the main component and sets bundleLoaded, so later calls return early.
 * onActivityDestroy cancels pending polls and marks the loader released.
 */
package app.alsano;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.jalrevo.module.rn.PPReactActivity;
import com.jalrevo.module.rn.async.AsyncLoadReactActivity;

import java.io.File;
import java.lang.ref.WeakReference;

import rndelegate.RnActivityDelegate;

public class AsyncBundleLoader extends RnActivityDelegate {

    /**
     * Held weakly so the loader does not keep the activity reachable; it is null until the first
     * onActivityCreate, and getContext then returns null.
     */
    @Nullable
    public WeakReference<AsyncLoadReactActivity> activityRef;
    /**
     * Bound to the main looper so every retry of startLoad runs on the UI thread;
     * onActivityDestroy drops all of its pending messages.
     */
    public final Handler mainHandler;

    /**
     * Starts true and is set false in onActivityCreate; startLoad stops rescheduling itself once
     * this is true again.
     */
    public boolean released = true;

    /**
     * When true and no context creation has started, startLoad only polls, and ContextLoadListener
     * skips loading.
     */
    public boolean postponed; // 开始加载时机

    public boolean bundleLoaded = false;

    public AsyncBundleLoader(boolean isAsync) {
        postponed = isAsync;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public Context getContext() {
        return activityRef == null ? null : activityRef.get();
    }

    @Override
    @Nullable
    public Bundle getLaunchOptions() {
        if (activityRef == null || activityRef.get() == null) {
            return null;
        }
        return activityRef.get().getLaunchOptions();
    }

    @Override
    public Activity getActivity() {
        // Needs the stored context to be an Activity; returns null once the weak reference is
        // cleared.
        return (Activity) getContext();
    }

    @Override
    public ReactNativeHost getReactHost() {
        // Dereferences getActivity, so it only works while the activity is still reachable.
        return ((ReactApplication) getActivity().getApplication()).getReactNativeHost();
    }

    @Override
    public void onActivityCreate(PPReactActivity activity, Bundle savedInstanceState) {
        released = false;
        bundleLoaded = false;
        // Throws ClassCastException unless the activity is an AsyncLoadReactActivity.
        activityRef = new WeakReference<>((AsyncLoadReactActivity) activity);
        // A delegate left over from earlier is reused; onActivityDestroy nulls it, so the next
        // create builds a new one.
        if (reactDelegate == null) {
            reactDelegate = new ReactDelegate(
                    activity,
                    getReactHost(),
                    activityRef.get().getMainComponentName(),
                    getLaunchOptions()
            ) {
                @Override
                public ReactRootView createRootView() {
                    return new ReactRootView(getContext());
                }
            };
        }
        startLoad();
    }

    @Override
    public void onActivityDestroy() {
        if (activityRef != null) {
            activityRef.clear();
        }
        // Pending startLoad retries are removed before teardown, so none of them runs against a
        // destroyed activity.
        mainHandler.removeCallbacksAndMessages(null);
        reactDelegate.onHostDestroy();
        reactDelegate = null;
        released = true;
    }

    // 尝试开始加载
    public final void startLoad() {
        // Creation has already started, so loading is attempted now instead of being started or
        // postponed.
        if (getContextHost().hasStartedCreatingInitialContext()) {
            // React实例已存在，立即加载 bundle
            loadBundleScript();
            // loadBundleScript returns quietly while the React context or catalyst instance is
            // missing, so this keeps retrying every 10 ms until it succeeds or the loader is
            // released.
            if (!bundleLoaded && !released) {
                // Context not ready yet; retry until it is or the activity is destroyed.
                mainHandler.postDelayed(this::startLoad, 10L);
            }
        } else {
            // Waits for creation to be started elsewhere instead of starting it here.
            if (postponed) {
                // 稍后重试
                mainHandler.postDelayed(this::startLoad, 10L);
            } else {
                // 立即加载React实例
                ReactInstanceManager host = getReactHost().getReactInstanceManager();
                // The listener is added before background creation starts, so the initialization
                // callback cannot be missed.
                if (!host.hasStartedCreatingInitialContext()) {
                    ContextLoadListener listener = new ContextLoadListener(this, host);
                    host.addReactInstanceEventListener(listener);
                    host.createReactContextInBackground();
                }
            }
        }
    }

    // 加载业务 bundle，完成后注册主组件
    @SuppressLint("VisibleForTests")
    public final void loadBundleScript() {
        // Makes repeated calls from retries and the listener harmless.
        if (bundleLoaded){
            return;
        }

        // Bails out while any link from the activity to the catalyst instance is missing; callers
        // retry.
        if (activityRef == null
                || activityRef.get() == null
                || getContextHost() == null
                || getContextHost().getCurrentReactContext() == null
                || getContextHost().getCurrentReactContext().getCatalystInstance() == null) {
            return;
        }

        String filePath = activityRef.get().getBuzBundleFilePath();
        // The path prefix selects asset loading; any other path is treated as a file path.
        if (filePath.startsWith("assets://")) {
            getContextHost().getCurrentReactContext().getCatalystInstance().loadScriptFromAssets(this.getContext().getAssets(), filePath, false);
        } else {
            // file
            getContextHost().getCurrentReactContext().getCatalystInstance().loadScriptFromFile(filePath, filePath, false);
            ReactContext context = getContextHost().getCurrentReactContext();
            File file = new File(filePath);
            if (file.exists()) {
                String filePathPath = "file://" + file.getParent() + File.separator;
                context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("EVENT_BUNDLE_CHANGED", filePathPath);
            }
        }
        registerComponent(activityRef.get().getMainComponentName());
        // Set only after the script is loaded and the component is registered, so a failure before
        // this point allows a later retry.
        bundleLoaded = true;
    }
}
