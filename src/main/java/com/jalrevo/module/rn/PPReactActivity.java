/*
 * Hosts a React Native screen inside an AppCompatActivity by forwarding lifecycle, back, intent,
 * focus, configuration and permission events to an RnActivityDelegate. Most forwards first check
 * hasInstance on the delegate's ReactNativeHost, so events that arrive before a React instance
 * exists go only to the Android superclass. Permission requests store the React listener on the
 * delegate. The system result is wrapped as a PermissionsResultCallback and run on the next
 * onResume. Subclasses supply launch options and may override the component name and the delegate
 * factory.
 */
package com.jalrevo.module.rn;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;


import java.util.List;
import java.util.Objects;

import rndelegate.PermissionsResultCallback;
import rndelegate.RnActivityDelegate;

/**
 * Base Activity for React Native applications.
 */
public abstract class PPReactActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler, PermissionAwareActivity {
  /**
   * Built by the field initializer, so createReactActivityDelegate and getMainComponentName run
   * during construction, before any subclass fields are initialised. Overrides must not depend on
   * those fields.
   */
  public RnActivityDelegate mDelegate = createReactActivityDelegate();

  /**
   * Returns the name of the main component registered from JavaScript; passed to the delegate.
   */
  @Nullable
  public String getMainComponentName() {
    // Null unless a subclass overrides it. The value is read once, when the delegate is created.
    return null;
  }

  /**
   * Returns the delegate used by this activity. Subclasses may override this to supply their own.
   */
  public RnActivityDelegate createReactActivityDelegate() {
    return new RnActivityDelegate(this, getMainComponentName());
  }

  /**
   * Returns the host provided by the delegate.
   */
  public final ReactNativeHost getReactNativeHost() {
    return mDelegate.getReactNativeHost();
  }

  public final ReactInstanceManager getReactInstanceManager() {
    return mDelegate.getReactInstanceManager();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.onCreate(this, savedInstanceState);
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // hasInstance is checked first because ReactNativeHost.getReactInstanceManager builds an
    // instance on demand, and a configuration change alone should not start React.
    if (mDelegate.getReactNativeHost().hasInstance()) {
      mDelegate.getReactInstanceManager().onConfigurationChanged(mDelegate.getContext(), newConfig);
    }
  }

  public final void loadApp(String mainComponentName) {
    mDelegate.loadApp(mainComponentName);
  }

  @Override
  public void onPause() {
    super.onPause();
    mDelegate.reactDelegate.onHostPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mDelegate.reactDelegate.onHostResume();
    // Deliver a pending permission result once the activity is back in front
    Callback permissionsCallback = mDelegate.permissionsCallback;
    if (permissionsCallback != null) {
      permissionsCallback.invoke();
      mDelegate.permissionsCallback = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mDelegate.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mDelegate.reactDelegate.onActivityResult(requestCode, resultCode, data, true);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (mDelegate.getReactNativeHost().hasInstance()) {
      Objects.requireNonNull(mDelegate.getReactNativeHost());
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyLongPress(int keyCode, KeyEvent event) {
    if (mDelegate.getReactNativeHost().hasInstance()) {
      Objects.requireNonNull(mDelegate.getReactNativeHost());
    }
    return super.onKeyLongPress(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    ReactDelegate reactDelegate = mDelegate.reactDelegate;
    if (mDelegate.getReactNativeHost().hasInstance()) {
      Objects.requireNonNull(mDelegate.getReactNativeHost());
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public void onBackPressed() {
    // The React delegate returns false when it did not take the event, and only then does the
    // system default run.
    if (!mDelegate.reactDelegate.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    boolean handled = false;
    // With a live instance the intent goes only to React and super.onNewIntent is skipped. Without
    // one, the default handling runs.
    if (mDelegate.getReactNativeHost().hasInstance()) {
      mDelegate.getReactNativeHost().getReactInstanceManager().onNewIntent(intent);
      handled = true;
    }
    if (!handled) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public void onRequestPermissionsResult(
      final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The result is not delivered here. It is wrapped and kept on the delegate, replacing any
    // earlier one, until onResume invokes and clears it.
    mDelegate.permissionsCallback =
        new PermissionsResultCallback(mDelegate, requestCode, permissions, grantResults);
  }

  @Override
  public void requestPermissions(String[] permissions, int requestCode, PermissionListener listener) {
    // The listener is kept on the delegate, which is also handed to the PermissionsResultCallback
    // built when the system result arrives.
    mDelegate.permissionListener = listener;
    mDelegate.getPlainActivity().requestPermissions(permissions, requestCode);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (mDelegate.getReactNativeHost().hasInstance()) {
      ReactInstanceManager instanceManager = mDelegate.getReactNativeHost().getReactInstanceManager();
      Objects.requireNonNull(instanceManager);
      // This throws if the call is not on the UI thread. getCurrentReactContext may return null,
      // so focus is only passed on when a context exists.
      UiThreadUtil.assertOnUiThread();
      ReactContext context = instanceManager.getCurrentReactContext();
      if (context != null) {
        context.onWindowFocusChange(hasFocus);
      }
    }
  }

  @Override
  public void invokeDefaultOnBackPressed() {
    // Called from React when JavaScript does not handle back. It goes straight to the superclass
    // so the event is not routed to React again.
    super.onBackPressed();
  }

  public List<Integer> getNaiveRequestCodes() {
    return null;
  }

  public abstract Bundle getLaunchOptions();
}
