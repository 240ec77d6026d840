/*
 * Adapts one object to many unrelated callback interfaces: CameraX, Firebase, Play services tasks,
 * Material tabs, and the refresh, picker, wheel, permission and search widgets. Each constructor
 * stores the wrapped owner and a fixed tag chosen by the overload. Each interface method switches
 * on that tag and forwards its arguments to a static helper, usually one on the owner's class,
 * with the owner cast to the expected type. Nothing changes after construction, so an instance is
 * only meaningful for the interface methods whose switch lists its tag.
 */
package app.dispatch;

import android.graphics.Matrix;
import android.os.Bundle;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.n_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.didi.drouter.router.g_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.jalrevo.lib.push.PushHelper;
import com.jalrevo.lib.refresh.layout.XRefreshLayout;
import com.jalrevo.lib.scanplus.view.CameraXView;
import com.jalrevo.lib.ui.picker.picker.PickerView;
import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.location.ui.MapActivity;
import com.jalrevo.module.work.interceptor.PermissionInterceptor;
import com.jalrevo.module.work.ui.activity.AgentActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep1SelectUserActivity;
import com.jalrevo.module.work.ui.activity.CustomerListActivity;
import com.jalrevo.module.work.ui.activity.DeviceActivity;
import com.jalrevo.module.work.ui.activity.RepairActivity;
import com.jalrevo.module.work.ui.activity.SalesAssignActivity;
import com.jalrevo.module.work.ui.activity.SpecialFeeApplicationListActivity;
import com.jalrevo.module.work.ui.fragment.ApplyPOSListFragment;
import com.jalrevo.module.work.ui.fragment.DeliverPOSPageFragment;
import com.jalrevo.module.work.ui.fragment.LeadsFragment;
import com.jalrevo.module.work.ui.fragment.RepairBdFragment;
import com.jalrevo.module.work.ui.fragment.RepairClosedFragment;

import app.permission.PermissionCallback;
import app.picker.OnValueChangedListener;
import app.refresh.RefreshListener;
import app.wheel.OnWheelChangedListener;

/**
 * Tags 0 through 29 are each used by exactly one constructor. An interface method called on an
 * instance whose tag it does not list falls into its default branch. That branch casts the owner
 * to its own type, which throws ClassCastException if the owner is something else. For example,
 * onValueChanged on an instance built from a CustomerListActivity (tag 20) reaches the default
 * cast to the widget PickerView and fails.
 */
public final class ActivityCallback implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection,
        AnalyticsEventLogger, Deferred.DeferredHandler, Continuation, SuccessContinuation, RefreshListener,
        ImageAnalysis.Analyzer, OnValueChangedListener, OnWheelChangedListener, PermissionCallback, PushHelper.Callback,
        SearchView.OnSearchListener, TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Held as Object and cast back at each call according to the tag; it is never null-checked
     * here, so whatever the constructor received is handed straight to the helper.
     */
    public final Object owner;
    // Selects which wrapped target each callback forwards to.
    public final int tag;

    /**
     * Each constructor pairs one parameter type with one tag, so the overload chosen at compile
     * time decides which switch branch runs later; no constructor accepts a plain Object
     * reference.
     */
    public ActivityCallback(androidx.camera.camera2.interop.Camera2CameraControl owner) {
        this.tag = 0;
        this.owner = owner;
    }

    public ActivityCallback(androidx.camera.core.impl.DeferrableSurface owner) {
        this.tag = 1;
        this.owner = owner;
    }

    public ActivityCallback(ListenableFuture owner) {
        this.tag = 2;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.lib.refresh.layout.XRefreshLayout.RefreshHandler owner) {
        this.tag = 11;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.activity.CustomerListActivity owner) {
        this.tag = 20;
        this.owner = owner;
    }

    /**
     * Two constructors take different classes both named PickerView: this ui picker one gets tag
     * 13 and the widget one gets 14, and onValueChanged tells them apart only by that tag.
     */
    public ActivityCallback(com.jalrevo.lib.ui.picker.picker.PickerView owner) {
        this.tag = 13;
        this.owner = owner;
    }

    public ActivityCallback(AnalyticsDeferredProxy owner) {
        this.tag = 5;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.fragment.LeadsFragment owner) {
        this.tag = 27;
        this.owner = owner;
    }

    public ActivityCallback(FirebaseRemoteConfig owner) {
        this.tag = 8;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.location.ui.MapActivity owner) {
        this.tag = 15;
        this.owner = owner;
    }

    public ActivityCallback(Uploader owner) {
        this.tag = 3;
        this.owner = owner;
    }

    public ActivityCallback(WorkInitializer owner) {
        this.tag = 4;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.fragment.RepairBdFragment owner) {
        this.tag = 28;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.activity.ApplyPOSStep1SelectUserActivity owner) {
        this.tag = 19;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.activity.RepairActivity owner) {
        this.tag = 22;
        this.owner = owner;
    }

    public ActivityCallback(CrashlyticsNativeComponentDeferredProxy owner) {
        this.tag = 6;
        this.owner = owner;
    }

    public ActivityCallback(TaskCompletionSource owner) {
        this.tag = 7;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.activity.SpecialFeeApplicationListActivity owner) {
        this.tag = 24;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.fragment.RepairClosedFragment owner) {
        this.tag = 29;
        this.owner = owner;
    }

    public ActivityCallback(g_2 owner) {
        this.tag = 17;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.activity.DeviceActivity owner) {
        this.tag = 21;
        this.owner = owner;
    }

    public ActivityCallback(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse owner) {
        this.tag = 10;
        this.owner = owner;
    }

    public ActivityCallback(Task owner) {
        this.tag = 9;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.lib.scanplus.view.CameraXView owner) {
        this.tag = 12;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.fragment.DeliverPOSPageFragment owner) {
        this.tag = 26;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.activity.AgentActivity owner) {
        this.tag = 18;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.activity.SalesAssignActivity owner) {
        this.tag = 23;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.work.ui.fragment.ApplyPOSListFragment owner) {
        this.tag = 25;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.module.push.module.PushModule owner) {
        this.tag = 16;
        this.owner = owner;
    }

    public ActivityCallback(com.jalrevo.lib.widget.picker.PickerView owner) {
        this.tag = 14;
        this.owner = owner;
    }

    @Override
    public void onValueChanged(int index) {
        // Tag 13 goes to the ui PickerView's two-item dispatcher; every other tag, normally 14, is
        // treated as the widget PickerView and receives the same index.
        switch (this.tag) {
            case 13:
                PickerView.dispatchTowItemSelected((PickerView) this.owner, index);
                return;
            default:
                com.jalrevo.lib.widget.picker.PickerView.onThreeWheelItemSelected((com.jalrevo.lib.widget.picker.PickerView) this.owner, index);
                return;
        }
    }

    @Override
    public void analyze(androidx.camera.core.ImageProxy image) {
        // Ignores the tag and always casts the owner to CameraXView, so only an instance built
        // with tag 12 may serve as an image analyzer.
        CameraXView.analyzeFrame((CameraXView) this.owner, image);
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer arg) {
        // Tags 0 and 1 pass the completer to the Camera2CameraControl and DeferrableSurface
        // helpers; any other tag, normally 2, treats the owner as a ListenableFuture for
        // Futures.a. The returned object is what CallbackToFutureAdapter keeps as the future's
        // debug label.
        switch (this.tag) {
            case 0:
                return Camera2CameraControl.f((Camera2CameraControl) this.owner, arg);
            case 1:
                return DeferrableSurface.b((DeferrableSurface) this.owner, arg);
            default:
                return Futures.a((ListenableFuture) this.owner, arg);
        }
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // Only tag 5 fits; the event name and bundle are forwarded unchanged.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.owner, name, params);
    }

    @Override
    public void onSearch(String query) {
        // Tags 18, 19, 20, 21 and 25 are matched explicitly, and every remaining tag, meant to be
        // 29, is cast to RepairClosedFragment, so each query reaches exactly one screen's handler.
        switch (this.tag) {
            case 18:
                AgentActivity.onPhoneSearched((AgentActivity) this.owner, query);
                return;
            case 19:
                ApplyPOSStep1SelectUserActivity.onMobileSearch((ApplyPOSStep1SelectUserActivity) this.owner, query);
                return;
            case 20:
                CustomerListActivity.onFuzzyKeyChanged((CustomerListActivity) this.owner, query);
                return;
            case 21:
                DeviceActivity.onSearchTextChanged((DeviceActivity) this.owner, query);
                return;
            case 25:
                ApplyPOSListFragment.setMobileAndRefresh((ApplyPOSListFragment) this.owner, query);
                return;
            default:
                RepairClosedFragment.onKeywordsChanged((RepairClosedFragment) this.owner, query);
                return;
        }
    }

    @Override
    public void onPermissionsResult(boolean isAllGranted, java.util.List permission, java.util.List deniedPermissions) {
        // Tag 15 routes the result to MapActivity; any other tag, normally 17, casts the owner to
        // g_2 for PermissionInterceptor, with the flag and both lists passed through in order.
        switch (this.tag) {
            case 15:
                MapActivity.onLocationPermissionResult((MapActivity) this.owner, isAllGranted, permission, deniedPermissions);
                return;
            default:
                PermissionInterceptor.onPermissionResult((g_2) this.owner, isAllGranted, permission, deniedPermissions);
                return;
        }
    }

    @Override
    public Object execute() {
        // Tag 3 calls the Uploader helper and any other tag, normally 4, the WorkInitializer one;
        // the helper's result becomes the critical section's return value.
        switch (this.tag) {
            case 3:
                return Uploader.i((Uploader) this.owner);
            default:
                return WorkInitializer.a((WorkInitializer) this.owner);
        }
    }

    @Override
    public void handle(com.google.firebase.inject.Provider arg) {
        // Only tag 6 fits; the provider is forwarded as is.
        CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) this.owner, arg);
    }

    @Override
    public int getTargetCoordinateSystem() {
        // Passes this instance rather than the owner to n_2, so the result does not depend on the
        // tag.
        return n_2.a(this);
    }

    @Override
    public android.util.Size getTargetResolutionOverride() {
        return n_2.b(this);
    }

    @Override
    public void onRefresh() {
        // Tag 11 goes to the XRefreshLayout handler, 23 to SalesAssignActivity, 26 to
        // DeliverPOSPageFragment and 27 to LeadsFragment; any other tag, normally 28, reloads the
        // RepairBdFragment list.
        switch (this.tag) {
            case 11:
                XRefreshLayout.handleRefresh((XRefreshLayout.RefreshHandler) this.owner);
                return;
            case 23:
                SalesAssignActivity.refreshAdapter((SalesAssignActivity) this.owner);
                return;
            case 26:
                DeliverPOSPageFragment.onRefreshRequested((DeliverPOSPageFragment) this.owner);
                return;
            case 27:
                LeadsFragment.refreshAdapter((LeadsFragment) this.owner);
                return;
            default:
                RepairBdFragment.refreshList((RepairBdFragment) this.owner);
                return;
        }
    }

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab arg, int position) {
        // Tag 22 labels the tab through RepairActivity; any other tag, normally 24, goes to
        // SpecialFeeApplicationListActivity, each getting the tab and its zero-based position.
        switch (this.tag) {
            case 22:
                RepairActivity.setTabText((RepairActivity) this.owner, arg, position);
                return;
            default:
                SpecialFeeApplicationListActivity.onConfigureTab((SpecialFeeApplicationListActivity) this.owner, arg, position);
                return;
        }
    }

    @Override
    public Task then(Object config) {
        // Used with tag 10; the successful result is cast to ConfigContainer, so a task yielding
        // another type throws ClassCastException here, and the returned Task continues the chain.
        return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) this.owner, (ConfigContainer) config);
    }

    @Override
    public Object then(Task arg) {
        // Tag 7 pairs the finished task with the TaskCompletionSource in Utils.a, and tag 8 sends
        // it to FirebaseRemoteConfig.i. Any other tag, normally 9, treats the owner itself as a
        // Task and pairs it with the incoming one in FirebaseRemoteConfig.h.
        switch (this.tag) {
            case 7:
                return Utils.a((TaskCompletionSource) this.owner, arg);
            case 8:
                return FirebaseRemoteConfig.i((FirebaseRemoteConfig) this.owner, arg);
            default:
                return FirebaseRemoteConfig.h((Task) this.owner, arg);
        }
    }

    @Override
    public void updateTransform(Matrix matrix) {
        // Like the two methods above, forwards this and the matrix to n_2 without reading the tag
        // or owner.
        n_2.c(this, matrix);
    }
}
