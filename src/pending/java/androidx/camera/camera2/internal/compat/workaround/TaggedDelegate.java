/*
 * Each instance pairs an integer tag with one target object and implements many single-method
 * callback interfaces, so one class can be handed to CameraX, Firebase, Google Maps, Material
 * tabs, swipe-refresh and app screens alike. Construction sets both at once: each constructor
 * overload stores its argument as the target and a fixed tag for that argument type. When a
 * callback fires, a method served by one target casts the target directly, while a method shared
 * by several targets switches on the tag and puts the last target in its default branch. A
 * delegate only works for the callbacks of the target it was built with; any other callback casts
 * the target to the wrong type and throws ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.jalrevo.lib.bridgewrapper.location.LocationBridge;
import com.jalrevo.lib.net.entry.CommonEntry;
import com.jalrevo.lib.net.exception.ServerException;
import com.jalrevo.lib.ui.edit.AmountEditText;
import com.jalrevo.lib.ui.edit.PpAmountEditText;
import com.jalrevo.lib.ui.picker.picker.PickerView;
import com.jalrevo.lib.ui.picker.picker.date.XDatePickerDialog;
import com.jalrevo.module.base.api.location.model.LocationBean;
import com.jalrevo.module.base.gallery.model.UploadConfig;
import com.jalrevo.module.base.gallery.param.UploadParam;
import com.jalrevo.module.base.widget.MobileInputView;
import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.location.ui.StaticMapFragment;
import com.jalrevo.module.push.PushService;
import com.jalrevo.module.webview.ui.WebViewActivity;
import com.jalrevo.module.work.ui.activity.AgentActivity;
import com.jalrevo.module.work.ui.activity.ApplyPOSStep0AddUserActivity;
import com.jalrevo.module.work.ui.activity.BusinessDetailsActivity;
import com.jalrevo.module.work.ui.activity.ChoiceBdActivity;
import com.jalrevo.module.work.ui.activity.LeadListActivity;
import com.jalrevo.module.work.ui.activity.SalesActivity;
import com.jalrevo.module.work.ui.activity.TeamVisitBoardActivity;
import com.jalrevo.module.work.ui.activity.TransferPOSActivity;
import com.jalrevo.module.work.ui.activity.UserListActivity;
import com.jalrevo.module.work.ui.dialog.RecordVisitDialog;
import com.jalrevo.module.work.ui.fragment.LeadsFragment;

import functions.PermissionResultCallback;

import helpers.ActivityHelper;

import java.util.List;
import java.util.Objects;

import lists.ListLoadCallback;

import location.LocationBeanCallback;

import messaging.MessageListener;

import app.gesture.TabListener;

/**
 * Shared callback implementation; the tag picks which target the call is forwarded to.
 */
public final class TaggedDelegate implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, BreadcrumbSource, Continuation, OnFailureListener, GoogleMap.OnInfoWindowClickListener, AmountEditText.TextInputListener, TabListener, TabLayoutMediator.TabConfigurationStrategy, MessageListener, PermissionResultCallback, LocationBeanCallback, ActivityHelper.Callback, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, MobileInputView.OnMobileValidListener, ListLoadCallback, SearchView.OnSearchListener {
    /**
     * Set by the chosen constructor, one value from 0 to 29 per parameter type, with 15 used for
     * the path-holder array. The switch statements below read it to pick a target, and any tag
     * without its own case falls into the default branch.
     */
    public final int tag;
    /**
     * Every callback forwards to this object. It is declared as Object, so each method casts it to
     * the type that matches the tag before using it.
     */
    public final Object target;

    /**
     * Tags follow the parameter type, not the order of declaration. For example, the
     * TaskCompletionSource overload sets 6, while the two Firebase overloads after it set 4 and 5.
     */
    public TaggedDelegate(WaitForRepeatingRequestStart waitForRepeatingRequestStart) {
        this.tag = 0;
        this.target = waitForRepeatingRequestStart;
    }

    public TaggedDelegate(Camera2CameraControl camera2CameraControl) {
        this.tag = 1;
        this.target = camera2CameraControl;
    }

    public TaggedDelegate(LiveDataObservable liveDataObservable) {
        this.tag = 2;
        this.target = liveDataObservable;
    }

    public TaggedDelegate(EventStore eventStore) {
        this.tag = 3;
        this.target = eventStore;
    }

    public TaggedDelegate(TaskCompletionSource taskCompletionSource) {
        this.tag = 6;
        this.target = taskCompletionSource;
    }

    public TaggedDelegate(AnalyticsDeferredProxy analyticsDeferredProxy) {
        this.tag = 4;
        this.target = analyticsDeferredProxy;
    }

    public TaggedDelegate(SessionReportingCoordinator sessionReportingCoordinator) {
        this.tag = 5;
        this.target = sessionReportingCoordinator;
    }

    public TaggedDelegate(RemoteConfigManager remoteConfigManager) {
        this.tag = 7;
        this.target = remoteConfigManager;
    }

    public TaggedDelegate(DefaultClusterRenderer defaultClusterRenderer) {
        this.tag = 8;
        this.target = defaultClusterRenderer;
    }

    public TaggedDelegate(LocationBridge locationBridge) {
        this.tag = 9;
        this.target = locationBridge;
    }

    public TaggedDelegate(PpAmountEditText ppAmountEditText) {
        this.tag = 10;
        this.target = ppAmountEditText;
    }

    public TaggedDelegate(PickerView pickerView) {
        this.tag = 11;
        this.target = pickerView;
    }

    public TaggedDelegate(XDatePickerDialog xDatePickerDialog) {
        this.tag = 12;
        this.target = xDatePickerDialog;
    }

    public TaggedDelegate(com.jalrevo.lib.widget.picker.PickerView pickerView) {
        this.tag = 13;
        this.target = pickerView;
    }

    public TaggedDelegate(com.jalrevo.lib.widget.picker.date.XDatePickerDialog xDatePickerDialog) {
        this.tag = 14;
        this.target = xDatePickerDialog;
    }

    public TaggedDelegate(StaticMapFragment staticMapFragment) {
        this.tag = 16;
        this.target = staticMapFragment;
    }

    public TaggedDelegate(PushService pushService) {
        this.tag = 17;
        this.target = pushService;
    }

    public TaggedDelegate(WebViewActivity webViewActivity) {
        this.tag = 18;
        this.target = webViewActivity;
    }

    public TaggedDelegate(AgentActivity agentActivity) {
        this.tag = 19;
        this.target = agentActivity;
    }

    public TaggedDelegate(ApplyPOSStep0AddUserActivity applyPOSStep0AddUserActivity) {
        this.tag = 20;
        this.target = applyPOSStep0AddUserActivity;
    }

    public TaggedDelegate(BusinessDetailsActivity businessDetailsActivity) {
        this.tag = 21;
        this.target = businessDetailsActivity;
    }

    public TaggedDelegate(ChoiceBdActivity choiceBdActivity) {
        this.tag = 22;
        this.target = choiceBdActivity;
    }

    public TaggedDelegate(LeadListActivity leadListActivity) {
        this.tag = 23;
        this.target = leadListActivity;
    }

    public TaggedDelegate(SalesActivity salesActivity) {
        this.tag = 24;
        this.target = salesActivity;
    }

    public TaggedDelegate(TeamVisitBoardActivity teamVisitBoardActivity) {
        this.tag = 25;
        this.target = teamVisitBoardActivity;
    }

    public TaggedDelegate(TransferPOSActivity transferPOSActivity) {
        this.tag = 26;
        this.target = transferPOSActivity;
    }

    public TaggedDelegate(UserListActivity userListActivity) {
        this.tag = 27;
        this.target = userListActivity;
    }

    public TaggedDelegate(RecordVisitDialog recordVisitDialog) {
        this.tag = 28;
        this.target = recordVisitDialog;
    }

    public TaggedDelegate(LeadsFragment leadsFragment) {
        this.tag = 29;
        this.target = leadsFragment;
    }

    /**
     * The array is a one-slot out-parameter: apply writes the chosen upload path into index 0, so
     * anything holding the same array can read the path after apply has run.
     */
    public TaggedDelegate(String[] pathHolder) {
        this.tag = 15;
        this.target = pathHolder;
    }

    /**
     * Turns a server response into upload parameters. The argument must be a CommonEntry whose
     * entry is an UploadConfig. The target must be the String[] from the tag 15 constructor and
     * have at least one slot, or the write to index 0 throws.
     */
    @Override
    public Object apply(Object obj) {
        String[] pathHolder = (String[]) this.target;
        CommonEntry commonEntry = (CommonEntry) obj;
        UploadParam uploadParam = new UploadParam();
        // A failed response stops here with a ServerException carrying the response code and
        // message. Nothing is copied, pathHolder[0] keeps its old value, and the UploadParam built
        // above is dropped.
        if (!commonEntry.isSuccess()) {
            throw new ServerException(commonEntry.getResponseCode(), commonEntry.getMessage());
        }
        UploadConfig uploadConfig = (UploadConfig) commonEntry.getEntry();
        // Fields are copied one to one, except that the config's access id goes into
        // setOSSAccessKeyId.
        uploadParam.setHost(uploadConfig.getHost());
        uploadParam.setExpire(uploadConfig.getExpire());
        uploadParam.setKey(uploadConfig.getKey());
        uploadParam.setPolicy(uploadConfig.getPolicy());
        uploadParam.setSignature(uploadConfig.getSignature());
        uploadParam.setOSSAccessKeyId(uploadConfig.getAccessId());
        uploadParam.setResourceId(uploadConfig.getResourceId());
        uploadParam.setPublicRelativeUrl(uploadConfig.getPublicRelativeUrl());
        // TextUtils.isEmpty treats both null and "" as empty, so the resource id is the fallback
        // path. A config whose public relative URL is "img/a.png" stores that URL, while one with
        // null or "" stores its resource id instead.
        if (TextUtils.isEmpty(uploadConfig.getPublicRelativeUrl())) {
            pathHolder[0] = uploadConfig.getResourceId();
        } else {
            pathHolder[0] = uploadConfig.getPublicRelativeUrl();
        }
        // Only the parameter object is returned; the path reaches callers solely through the
        // shared array.
        return uploadParam;
    }

    /**
     * Tag 3 only: runs the event store's cleanUp as the guarded critical section and returns its
     * result unchanged.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    /**
     * Tag 18 only: the argument must be an ActivityResult, which goes to the web view activity's
     * image-result handler together with the activity.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        WebViewActivity.onImgActivityResult((WebViewActivity) this.target, (ActivityResult) obj);
    }

    /**
     * Tag 20 only: passes the validity flag and the mobile string through unchanged.
     */
    @Override
    public void onValidityChanged(boolean valid, String mobile) {
        ApplyPOSStep0AddUserActivity.onMobileValidChanged((ApplyPOSStep0AddUserActivity) this.target, valid, mobile);
    }

    /**
     * Tag 21 only: hands the whole permission outcome, including both lists, to the business
     * details screen.
     */
    @Override
    public void onResult(boolean allGranted, List granted, List denied) {
        BusinessDetailsActivity.onPermissionResult((BusinessDetailsActivity) this.target, allGranted, granted, denied);
    }

    /**
     * Two targets share this callback: the static map fragment (tag 16) and, in the default
     * branch, the record-visit dialog (tag 28).
     */
    @Override
    public void onLocationResult(LocationBean locationBean) {
        switch (this.tag) {
            case 16: {
                StaticMapFragment staticMapFragment = (StaticMapFragment) this.target;
                int mapType = StaticMapFragment.MAP_TYPE;
                Objects.toString(locationBean);
                // A null bean is ignored for the map, so the fragment keeps its previous position
                // and the camera does not move.
                if (locationBean != null) {
                    // The position is stored on the fragment even when no map is available yet, so
                    // it is kept. The camera moves now only if googleMap is already set, and it
                    // uses the fragment's own zoom.
                    LatLng latLng = staticMapFragment.latLng = new LatLng(locationBean.getLat(), locationBean.getLng());
                    GoogleMap map = staticMapFragment.googleMap;
                    if (map != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, staticMapFragment.zoom));
                    }
                }
                break;
            }
            // The dialog gets the bean as it came, null included, so its handler decides what an
            // empty result means.
            default:
                RecordVisitDialog.handleLocationResult((RecordVisitDialog) this.target, locationBean);
                break;
        }
    }

    /**
     * Tags 12 and 14 select the two date picker dialogs and 23 selects the lead list; any other
     * tag is taken as the sales screen (24). Each helper receives the tab and its position.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.tag) {
            case 12:
                XDatePickerDialog.setTabText((XDatePickerDialog) this.target, tab, position);
                break;
            case 14:
                com.jalrevo.lib.widget.picker.date.XDatePickerDialog.bindTabText((com.jalrevo.lib.widget.picker.date.XDatePickerDialog) this.target, tab, position);
                break;
            case 23:
                LeadListActivity.bindTabTitle((LeadListActivity) this.target, tab, position);
                break;
            default:
                SalesActivity.setTabText((SalesActivity) this.target, tab, position);
                break;
        }
    }

    /**
     * Tags 19, 22, 25 and 26 each have their own case. The default branch serves the user list
     * (tag 27), so any other tag would be cast to UserListActivity.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        switch (this.tag) {
            case 19:
                AgentActivity.onSearchRefresh((AgentActivity) this.target);
                break;
            case 22:
                ChoiceBdActivity.onRefresh((ChoiceBdActivity) this.target);
                break;
            case 25:
                TeamVisitBoardActivity.forwardRefresh((TeamVisitBoardActivity) this.target);
                break;
            case 26:
                TransferPOSActivity.clearSelectionAndRefresh((TransferPOSActivity) this.target);
                break;
            default:
                UserListActivity.onRefreshRequested((UserListActivity) this.target);
                break;
        }
    }

    /**
     * Tag 4 only: the handler is passed, together with the proxy itself, to a static helper of the
     * deferred analytics proxy.
     */
    @Override // com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.target, breadcrumbHandler);
    }

    /**
     * Tag 29 only: each search keyword goes straight to the leads fragment without filtering or
     * trimming.
     */
    @Override
    public void onSearch(String keyword) {
        LeadsFragment.onFuzzyKeyChanged((LeadsFragment) this.target, keyword);
    }

    /**
     * Tag 17 only: forwards the user id to the push service.
     */
    @Override
    public void onUnbindUser(String userId) {
        PushService.forwardUnBindUser((PushService) this.target, userId);
    }

    /**
     * Tag 5 routes to the session reporting coordinator, and the default branch serves the task
     * completion source (tag 6). The helper's return value becomes the result of the continuation
     * task.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.tag) {
            case 5:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.b((TaskCompletionSource) this.target, task);
        }
    }

    /**
     * Tag 7 sends the exception to the remote config manager; any other tag is treated as the
     * location bridge (tag 9).
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        switch (this.tag) {
            case 7:
                RemoteConfigManager.b((RemoteConfigManager) this.target, exc);
                break;
            default:
                LocationBridge.handleLocationFailure((LocationBridge) this.target, exc);
                break;
        }
    }

    /**
     * Tag 8 only: the clicked marker is passed with the renderer to its static helper.
     */
    @Override // com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
    public void onInfoWindowClick(Marker marker) {
        DefaultClusterRenderer.d((DefaultClusterRenderer) this.target, marker);
    }

    /**
     * Tag 11 selects the PickerView from the ui package. The default branch serves the other
     * PickerView (tag 13), which receives the same index.
     */
    @Override
    public void onItemSelected(int index) {
        switch (this.tag) {
            case 11:
                PickerView.dispatchThreeItemSelected((PickerView) this.target, index);
                break;
            default:
                com.jalrevo.lib.widget.picker.PickerView.onTowWheelItemSelected((com.jalrevo.lib.widget.picker.PickerView) this.target, index);
                break;
        }
    }

    /**
     * Tags 0 and 1 have their own cases, and the default branch serves the LiveDataObservable (tag
     * 2). The completer is passed to the target's helper so that it can finish the future, and the
     * helper's return value goes back to CallbackToFutureAdapter unchanged.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.tag) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) this.target, completer);
            case 1:
                return Camera2CameraControl.e((Camera2CameraControl) this.target, completer);
            default:
                return LiveDataObservable.d((LiveDataObservable) this.target, completer);
        }
    }
}
