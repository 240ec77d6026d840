package com.jalrevo.lib.live;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   : 基类 ViewModel
 * </pre>
 */
public class BaseViewModel extends AndroidViewModel implements IViewModel {

    /**
     * 弱引用持有 管理 ViewModel 的 LifecycleOwner 引用
     * 使 ViewModel 可以管理 Activity 或 Fragment 的 lifecycle 生命周期
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerWeakReference;

    /**
     * Created lazily by getUIEvent(); the helper methods below dereference it directly, so they
     * throw until getUIEvent() has been called, which the host's initUIEvent does.
     */
    private UIEvent uiEvent;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 关闭页面
     */
    public void finish(){
        // Void event: the value is null, and only the notification matters.
        uiEvent.finishEvent.setValue(null);
    }

    /**
     * 获取管理 ViewModel 的 LifecycleOwner
     *
     * @return LifecycleOwner
     */
    public LifecycleOwner getLifecycleOwner() {
        // Returns null before injectLifecycle or after the owner has been collected, because only
        // a weak reference is held.
        return lifecycleOwnerWeakReference == null ? null : lifecycleOwnerWeakReference.get();
    }

    public UIEvent getUIEvent() {
        if (uiEvent == null) {
            uiEvent = new UIEvent();
        }
        return uiEvent;
    }

    /**
     * 隐藏 dialog
     */
    public void hideProgressDialog() {
        uiEvent.hideProgressDialogEvent.setValue(null);
    }

    /**
     * 注入 LifecycleOwner ，用于与 View 共用生命周期
     * @param lifecycleOwner
     */
    public void injectLifecycle(LifecycleOwner lifecycleOwner) {
        // A weak reference so that the ViewModel, which outlives configuration changes, does not
        // keep a destroyed Activity or Fragment alive.
        this.lifecycleOwnerWeakReference = new WeakReference<>(lifecycleOwner);
    }

    /**
     * 处理 onBackPressed
     */
    public void onBackPressed(){
        uiEvent.backPressedEvent.setValue(null);
    }

    /**
     * 显示默认错误 Toast 信息
     *
     * @param message
     */
    public void showErrorToast(String message) {
        uiEvent.errorToastEvent.setValue(message);
    }

    /**
     * 默认显示 dialog
     */
    public void showProgressDialog() {
        // The empty string goes to the host's showProgressDialog(String), not to the no-argument
        // version.
        showProgressDialog("");
    }

    /**
     * 显示 Success Toast 信息
     *
     * @param message
     */
    public void showSuccessToast(String message) {
        uiEvent.successToastEvent.setValue(message);
    }

    public void showToast(String message) {
        uiEvent.toastEvent.setValue(message);
    }

    /**
     * 根据 uri 跳转界面
     *
     * @param uri
     */
    public void startUri(String uri, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        // The keys "URI" and "BUNDLE" must match the ones read by LiveActivity's startUriEvent
        // observer.
        params.put("URI", uri);
        if (bundle != null) {
            params.put("BUNDLE", bundle);

        }
        uiEvent.startUriEvent.setValue(params);
    }

    /**
     * 显示 dialog
     *
     * @param data dialog 信息
     */
    public void showProgressDialog(String data) {
        uiEvent.progressDialogEvent.setValue(data);

    }

    /**
     * 显示 Success Toast 信息
     *
     * @param message
     * @param code
     */
    public void showSuccessToast(String message, int code) {
        // The code is ignored; this behaves the same as showSuccessToast(message).
        uiEvent.successToastEvent.setValue(message);
    }

    /**
     * 根据 uri 跳转界面
     *
     * @param url 跳转目标 url
     */
    public void startUri(String url) {
        startUri(url, null);
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }


    /**
     * The host replaces each null field through ensureEvent before observing, so the fields are
     * non-null only after initUIEvent has run.
     */
    public static class UIEvent extends SingleLiveEvent {

        public SingleLiveEvent<String> progressDialogEvent;
        public SingleLiveEvent<Void> hideProgressDialogEvent;
        public SingleLiveEvent<String> toastEvent;
        public SingleLiveEvent<String> successToastEvent;
        public SingleLiveEvent<String> errorToastEvent;

        public SingleLiveEvent<Map<String, Object>> startUriEvent;
        public SingleLiveEvent<Void> finishEvent;
        public SingleLiveEvent<Void> backPressedEvent;




        /**
         * ensure event is not null
         *
         * @param event event
         * @return the event
         */
        public final SingleLiveEvent ensureEvent(SingleLiveEvent event) {
            if (event == null) {
                // Returns a fresh instance and does not store it; callers must assign the result
                // back to the field.
                return new SingleLiveEvent();
            }
            return event;
        }
    }
}
