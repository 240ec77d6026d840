package rndelegate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Callback;
import com.facebook.react.modules.core.PermissionListener;
import com.jalrevo.module.rn.PPReactActivity;

/**
 * The app's delegate of a React Native page (PPReactActivity), in the manner of React Native's
 * ReactActivityDelegate: it holds the page's ReactDelegate, reaches the application's
 * ReactNativeHost, and shows the main component's root view. The page's permission listener and
 * the stored permission result (delivered on resume) live here too. app.alsano.AsyncBundleLoader
 * extends it (the tree also names this base delegate.BaseActivityDelegate) to load the page's
 * business bundle first and register the component once it is loaded.
 */
public class RnActivityDelegate {
    @Nullable
    private Activity activity;
    @Nullable
    private final String mainComponentName;

    @Nullable
    public ReactDelegate reactDelegate;
    @Nullable
    public PermissionListener permissionListener;
    @Nullable
    public Callback permissionsCallback;

    public RnActivityDelegate() {
        this(null, null);
    }

    public RnActivityDelegate(@Nullable Activity activity, @Nullable String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public Context getContext() {
        return activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public Activity getPlainActivity() {
        return getActivity();
    }

    /** The initial props of the main component: the page's launch options. */
    @Nullable
    public Bundle getLaunchOptions() {
        Activity page = getActivity();
        return page instanceof PPReactActivity ? ((PPReactActivity) page).getLaunchOptions() : null;
    }

    public ReactNativeHost getReactHost() {
        return ((ReactApplication) getActivity().getApplication()).getReactNativeHost();
    }

    public ReactNativeHost getReactNativeHost() {
        return getReactHost();
    }

    public ReactInstanceManager getReactInstanceManager() {
        return getReactNativeHost().getReactInstanceManager();
    }

    /** The instance manager whose React context the page's bundle is loaded into. */
    public ReactInstanceManager getContextHost() {
        return getReactInstanceManager();
    }

    public void onCreate(PPReactActivity activity, @Nullable Bundle savedInstanceState) {
        onActivityCreate(activity, savedInstanceState);
    }

    /** Sets the page up: its ReactDelegate, and the main component when one is named. */
    public void onActivityCreate(PPReactActivity activity, @Nullable Bundle savedInstanceState) {
        this.activity = activity;
        reactDelegate = new ReactDelegate(activity, getReactNativeHost(), mainComponentName, getLaunchOptions());
        if (mainComponentName != null) {
            loadApp(mainComponentName);
        }
    }

    /** Starts the component [appKey] in the page's root view and shows that view. */
    public void loadApp(String appKey) {
        reactDelegate.loadApp(appKey);
        getPlainActivity().setContentView(reactDelegate.getReactRootView());
    }

    /** Called once the component's bundle is loaded: shows the component. */
    public void registerComponent(String appKey) {
        loadApp(appKey);
    }

    public void onDestroy() {
        onActivityDestroy();
    }

    public void onActivityDestroy() {
        if (reactDelegate != null) {
            reactDelegate.onHostDestroy();
        }
    }
}
