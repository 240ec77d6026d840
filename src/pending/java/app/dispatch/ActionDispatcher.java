/*
 * Adapts one stored object to many callback interfaces from CameraX, Play services tasks,
 * Firebase, tab and swipe-refresh widgets and app screens. Each constructor stores its argument in
 * target and writes a fixed number into kind. Each callback casts target back to a concrete class
 * and forwards its arguments to a static helper on that class. Callbacks with several possible
 * receivers switch on kind, and unlisted kinds fall to the default branch. Callbacks with one
 * receiver cast without checking kind, so an instance should only be handed to the interfaces
 * matching the class it was built with.
 */
package app.dispatch;

import android.content.Context;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gesture.TabListener;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalrevo.lib.refresh.layout.XRefreshLayout;
import com.jalrevo.lib.ui.picker.picker.PPWeekaysMonthDialog;
import com.jalrevo.lib.ui.picker.picker.PickerView;
import com.jalrevo.module.base.gallery.viewer.ImageViewerActivity;
import com.jalrevo.module.base.gallery.viewer.ImageViewerAdapter;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.base.widget.dialog.screen.ScreenDialog;
import com.jalrevo.module.home.ui.activity.NotificationsActivity;
import com.jalrevo.module.home.ui.fragment.HomeFragment;
import com.jalrevo.module.location.bridge.LocationBridge;
import com.jalrevo.module.login.ui.LoginFragment;
import com.jalrevo.module.login.ui.SignUpActivity;
import com.jalrevo.module.push.PushService;
import com.jalrevo.module.work.ui.activity.ApplyPOSListActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep1SelectUserActivity;
import com.jalrevo.module.work.ui.activity.BusinessDetailsActivity;
import com.jalrevo.module.work.ui.activity.ChoiceBdActivity;
import com.jalrevo.module.work.ui.activity.CustomerListActivity;
import com.jalrevo.module.work.ui.activity.DeliverPOSActivity;
import com.jalrevo.module.work.ui.activity.DeviceActivity;
import com.jalrevo.module.work.ui.activity.OnBoardingActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import helpers.ActivityHelper;

/**
 * Shared callback implementation: {@link #kind} records which constructor was used and selects
 * the method of {@link #target} that each callback forwards to.
 */
public final class ActionDispatcher implements CallbackToFutureAdapter.Resolver, RotationProvider.Listener, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, Continuation, OnSuccessListener, SuccessContinuation, results.ResultListener, TabLayoutMediator.TabConfigurationStrategy, TabListener, messaging.MessageListener, ImageViewerAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, loading.ListLoadCallback, MobileInputView.OnMobileValidListener, ActivityHelper.ResultCallback, SearchView.OnSearchListener {

    /**
     * Constructor tag from 0 to 29, with a distinct value per constructor. It is the only input
     * the switches below use to choose a receiver, and it never changes after construction.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every constructor. Each callback casts it to the class
     * that kind implies, and a mismatch surfaces as a ClassCastException at call time.
     */
    public final Object target;

    /**
     * The overload is picked from the argument's static type, so a reference typed as Context
     * selects kind 4 even if the object is one of the screen classes below. No switch below has a
     * case 4, so on such an instance every switch takes its default branch.
     */
    public ActionDispatcher(Context target) {
        this.kind = 4;
        this.target = target;
    }

    /**
     * Kinds 0, 1 and 2 are the three receivers of attachCompleter.
     */
    public ActionDispatcher(Camera2CameraControl target) {
        this.kind = 0;
        this.target = target;
    }

    public ActionDispatcher(CameraRepository target) {
        this.kind = 1;
        this.target = target;
    }

    public ActionDispatcher(YuvToJpegProcessor target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 3 pairs with onRotationChanged.
     */
    public ActionDispatcher(CameraController target) {
        this.kind = 3;
        this.target = target;
    }

    public ActionDispatcher(ClientHealthMetricsStore target) {
        this.kind = 5;
        this.target = target;
    }

    public ActionDispatcher(AnalyticsDeferredProxy target) {
        this.kind = 6;
        this.target = target;
    }

    public ActionDispatcher(CountDownLatch target) {
        this.kind = 7;
        this.target = target;
    }

    public ActionDispatcher(RemoteConfigManager target) {
        this.kind = 8;
        this.target = target;
    }

    public ActionDispatcher(FirebaseRemoteConfig target) {
        this.kind = 9;
        this.target = target;
    }

    public ActionDispatcher(XRefreshLayout.RefreshCallback target) {
        this.kind = 10;
        this.target = target;
    }

    public ActionDispatcher(PPWeekaysMonthDialog target) {
        this.kind = 11;
        this.target = target;
    }

    public ActionDispatcher(PickerView target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Same simple name as the imported PickerView but a different package. onValueChanged sends
     * kind 12 to the imported class and kind 13 to this one through its default branch.
     */
    public ActionDispatcher(com.jalrevo.lib.widget.picker.PickerView target) {
        this.kind = 13;
        this.target = target;
    }

    public ActionDispatcher(ImageViewerActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ActionDispatcher(ScreenDialog target) {
        this.kind = 15;
        this.target = target;
    }

    public ActionDispatcher(NotificationsActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ActionDispatcher(HomeFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public ActionDispatcher(LocationBridge target) {
        this.kind = 18;
        this.target = target;
    }

    public ActionDispatcher(LoginFragment target) {
        this.kind = 19;
        this.target = target;
    }

    public ActionDispatcher(SignUpActivity target) {
        this.kind = 20;
        this.target = target;
    }

    public ActionDispatcher(PushService target) {
        this.kind = 21;
        this.target = target;
    }

    public ActionDispatcher(ApplyPOSListActivity target) {
        this.kind = 22;
        this.target = target;
    }

    public ActionDispatcher(ApplyPOSStep1SelectUserActivity target) {
        this.kind = 23;
        this.target = target;
    }

    public ActionDispatcher(BusinessDetailsActivity target) {
        this.kind = 24;
        this.target = target;
    }

    public ActionDispatcher(ChoiceBdActivity target) {
        this.kind = 25;
        this.target = target;
    }

    public ActionDispatcher(CustomerListActivity target) {
        this.kind = 26;
        this.target = target;
    }

    public ActionDispatcher(DeliverPOSActivity target) {
        this.kind = 27;
        this.target = target;
    }

    public ActionDispatcher(DeviceActivity target) {
        this.kind = 28;
        this.target = target;
    }

    public ActionDispatcher(OnBoardingActivity target) {
        this.kind = 29;
        this.target = target;
    }

    /**
     * Kind 0 goes to Camera2CameraControl and kind 1 to CameraRepository; every other kind is cast
     * to YuvToJpegProcessor. CallbackToFutureAdapter uses the returned object as the future's
     * debug label.
     */
    @Override public Object attachCompleter(CallbackToFutureAdapter.Completer completer) { switch (kind) { case 0: return Camera2CameraControl.h((Camera2CameraControl) target, completer); case 1: return CameraRepository.a((CameraRepository) target, completer); default: return YuvToJpegProcessor.a((YuvToJpegProcessor) target, completer); } }

    /**
     * Single receiver: the cast happens whatever kind holds.
     */
    @Override public void onRotationChanged(int r1) { CameraController.a((CameraController) target, r1); }

    /**
     * Runs inside the guard's critical section and returns the metrics loaded by the store as the
     * section's result.
     */
    @Override public Object execute() { return ((ClientHealthMetricsStore) target).loadClientMetrics(); }

    /**
     * Forwards the provider once the deferred dependency becomes available.
     */
    @Override public void handle(Provider p1) { AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, p1); }

    /**
     * Continuation form of then, chosen by its Task parameter; the other then takes the plain
     * result. The latch and the finished task go together to Utils.c, whose return becomes the
     * continuation's result.
     */
    @Override public Object then(Task task) { return Utils.c((CountDownLatch) target, task); }

    /**
     * The success value is cast to Boolean, so a task completing with another type throws here. A
     * null result passes the cast and reaches the helper as null.
     */
    @Override public void onSuccess(Object t) { RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) t); }

    /**
     * SuccessContinuation form. Casting to Void only succeeds for null, the sole Void value, so
     * the preceding task must complete with null. The returned Task becomes the next link in the
     * chain.
     */
    @Override public Task then(Object o) { return FirebaseRemoteConfig.f((FirebaseRemoteConfig) target, (Void) o); }

    /**
     * Kind 16 refreshes notifications, 17 user details, 23 the user list and 26 reruns the
     * customer search. Every other kind, including 28, is cast to DeviceActivity. For example, an
     * instance built from a CustomerListActivity has kind 26 and calls searchAndRefresh on it.
     */
    @Override public void onRefresh() { switch (kind) { case 16: NotificationsActivity.refreshAdapter((NotificationsActivity) target); break; case 17: HomeFragment.onUserDetailRefresh((HomeFragment) target); break; case 23: ApplyPOSStep1SelectUserActivity.refreshList((ApplyPOSStep1SelectUserActivity) target); break; case 26: CustomerListActivity.searchAndRefresh((CustomerListActivity) target); break; default: DeviceActivity.onSearchSubmitted((DeviceActivity) target); break; } }

    /**
     * The granted flag and the two lists pass through unchanged. Kind 18 goes to LocationBridge;
     * any other kind is treated as BusinessDetailsActivity (kind 24).
     */
    @Override public void onPermissionResult(boolean p1, List p2, List p3) { switch (kind) { case 18: LocationBridge.onLocationPermissionResult((LocationBridge) target, p1, p2, p3); break; default: BusinessDetailsActivity.onAddressPermissionResult((BusinessDetailsActivity) target, p1, p2, p3); break; } }

    /**
     * The selected wheel index i is passed through as-is to whichever picker kind selects.
     */
    @Override public void onValueChanged(int i) { switch (kind) { case 12: PickerView.dispatchOneItemSelected((PickerView) target, i); break; default: com.jalrevo.lib.widget.picker.PickerView.onOneWheelItemSelected((com.jalrevo.lib.widget.picker.PickerView) target, i); break; } }

    /**
     * p2 is the tab's position from TabLayoutMediator. Kinds 11, 15, 22 and 27 are listed; the
     * default expects OnBoardingActivity (kind 29).
     */
    @Override public void onConfigureTab(TabLayout.Tab p1, int p2) { switch (kind) { case 11: PPWeekaysMonthDialog.configureTab((PPWeekaysMonthDialog) target, p1, p2); break; case 15: ScreenDialog.configureTab((ScreenDialog) target, p1, p2); break; case 22: ApplyPOSListActivity.setTabTitle((ApplyPOSListActivity) target, p1, p2); break; case 27: DeliverPOSActivity.setTabTitle((DeliverPOSActivity) target, p1, p2); break; default: OnBoardingActivity.bindTabText((OnBoardingActivity) target, p1, p2); break; } }

    /**
     * Single receiver: the message string goes straight to PushService.forwardBindUser.
     */
    @Override public void onPushMessage(String s) { PushService.forwardBindUser((PushService) target, s); }

    /**
     * The keyword is forwarded unchanged, with no trimming or empty check here.
     */
    @Override public void onSearch(String keyword) { ChoiceBdActivity.onSearchKeyword((ChoiceBdActivity) target, keyword); }

    /**
     * Kind 19 routes mobile-validity changes to LoginFragment; other kinds go to SignUpActivity
     * (kind 20). Both receive the flag and the number text.
     */
    @Override public void onValidityChanged(boolean p1, String p2) { switch (kind) { case 19: LoginFragment.onMobileValid((LoginFragment) target, p1, p2); break; default: SignUpActivity.onMobileValid((SignUpActivity) target, p1, p2); break; } }
}
