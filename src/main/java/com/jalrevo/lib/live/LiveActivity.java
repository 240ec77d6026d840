/*
 * Activity base that owns one BaseViewModel and turns its UIEvent signals into calls on abstract
 * UI hooks. onCreate sets the layout, obtains the ViewModel, registers it as a lifecycle observer,
 * injects this activity as its owner, wires each UIEvent to a hook, runs initViewObservable, then
 * hands merged intent extras to initData. It also holds font scale at the default by rewriting the
 * resource configuration, and serves the audio service from the application context.
 */
package com.jalrevo.lib.live;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * <pre>
 *     desc   : 继承 BaseActivity，新增 ViewModel 的初始化等功能
 * </pre>
 */
public abstract class LiveActivity<VM extends BaseViewModel> extends BaseActivity {

    /**
     * 声明对象：声明整个 Activity 的全局标准 VM field，减少重复创建机会。
     */
    public VM viewModel;

    /**
     * 特殊情况，如果该ViewModel初始化没指向VM，则写入viewModelClazz
     *
     * @return viewModelClazz
     */
    public Class<? extends VM> initViewModel() {
        // A non-null class here takes precedence over the generic argument; initVM calls this
        // twice, so it should return the same class each time.
        return null;
    }

    /**
     * 空实现
     */
    public void initViewObservable(){

    }

    /**
     * 初始化数据
     *
     * @param bundle Bundle
     */
    public void initData(Bundle bundle) {

    }

    public abstract int initLayoutId();

    public abstract void showProgressDialog();

    public abstract void showProgressDialog(String data);

    public abstract void hideProgressDialog();

    public abstract void showSuccessToast(String data);

    public abstract void showToast(String data);

    public abstract void showErrorToast(String data);

    public abstract void startUri(String uri);

    public abstract void startUri(String uri, Bundle bundle);

    /**
     * 获取当前 Activity 全局 ViewModel
     *
     * @return VM
     */
    public BaseViewModel getViewModel() {
        return this.viewModel;
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(new ContextWrapper(newBase) {
            /**
             * 音频服务改用 Application Context 获取
             */
            @Override
            public Object getSystemService(String name) {
                // Only AUDIO_SERVICE is answered by the application context; every other service
                // name falls through to the wrapped base context.
                if (Context.AUDIO_SERVICE.equals(name))
                    return getApplicationContext().getSystemService(name);
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Example: a user font scale of 1.3 fails this test, and the defaults written below set it
        // back to 1.0.
        if (configuration.fontScale != 1) {
            //非默认值
            configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 初始化创建 ViewModel
     */
    public VM initVM() {
        // ViewModelProvider(this) scopes the instance to this activity, so an activity recreated
        // after a configuration change gets the same ViewModel back.
        return initViewModel() == null ? new ViewModelProvider(this).get(getViewModelClazz())
                : new ViewModelProvider(this).get(initViewModel());

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 字体缩放非默认时重置
        if (newConfig.fontScale != 1) getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseBindingActivity overrides setContentView(int) to inflate its binding instead, which
        // is why its initLayoutId can return 0.
        setContentView(initLayoutId());
        // The ViewModel must exist before the observer registration, injection and initUIEvent
        // below, which all dereference it.
        this.viewModel = initVM();
        //自定义LifeCycleObserver用于支持 ViewModel 与 Activity Lifecycle保持一致
        getLifecycle().addObserver(viewModel);
        //自定义LifecycleOwner用于支持 ViewModel 能获取Activity Lifecycle状态
        viewModel.injectLifecycle(this);
        initUIEvent();
        initViewObservable();
        // Example: extras {id=5, BUNDLE={name=a}} become {id=5, name=a}; without a nested BUNDLE
        // the top-level extras, possibly null, pass through unchanged.
        Bundle extras = getIntent().getBundleExtra("BUNDLE");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && extras != null) {
            bundle.putAll(extras);
            bundle.remove("BUNDLE");
        }
        initData(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel); // 移除 ViewModel 的生命周期观察
        viewModel = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike onCreate, only the nested BUNDLE extra is passed on, and it is null when the new
        // intent has none.
        onNewIntent(getIntent().getBundleExtra("BUNDLE"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any progress dialog is dismissed whenever the activity stops.
        hideProgressDialog();
    }

    public abstract void onNewIntent(Bundle bundle);

    private void initUIEvent() {
        // UIEvent fields start null; ensureEvent keeps an existing event and creates one only for
        // null, so events persist on a ViewModel kept across recreation. SingleLiveEvent.observe
        // skips registration while an active observer exists.
        viewModel.getUIEvent().progressDialogEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().progressDialogEvent);
        viewModel.getUIEvent().progressDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                showProgressDialog((String) data);

            }
        });

        viewModel.getUIEvent().hideProgressDialogEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().hideProgressDialogEvent);
        viewModel.getUIEvent().hideProgressDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                hideProgressDialog();
            }
        });
        viewModel.getUIEvent().toastEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().toastEvent);

        viewModel.getUIEvent().toastEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                showToast((String) data);

            }
        });

        viewModel.getUIEvent().successToastEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().successToastEvent);

        viewModel.getUIEvent().successToastEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                showSuccessToast((String) data);

            }
        });

        viewModel.getUIEvent().errorToastEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().errorToastEvent);

        viewModel.getUIEvent().errorToastEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                showErrorToast((String) data);

            }
        });

        viewModel.getUIEvent().startUriEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().startUriEvent);

        viewModel.getUIEvent().startUriEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                Map<String, Object> params = (Map<String, Object>) data;
                // The keys match those BaseViewModel.startUri writes; BUNDLE is absent, and so
                // null here, when no bundle was given.
                String uri = (String) params.get("URI");
                Bundle bundle = (Bundle) params.get("BUNDLE");
                startUri(uri, bundle);
            }
        });

        viewModel.getUIEvent().finishEvent =  viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().finishEvent);
        viewModel.getUIEvent().finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                // finish here and onBackPressed below are this activity's own methods, called when
                // the ViewModel sends the matching signal.
                finish();
            }
        });

        viewModel.getUIEvent().backPressedEvent =  viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().backPressedEvent);
        viewModel.getUIEvent().backPressedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                onBackPressed();
            }
        });
    }

    /**
     * 利用 泛型 + 反射 机制，获取 VM 的泛型引用
     *
     * @return
     */
    private Class<? extends VM> getViewModelClazz() {
        // Index 0 is VM both in LiveActivity<VM> and in BaseBindingActivity<VM, VB>, so this works
        // only when the direct superclass names a concrete ViewModel class; a superclass without
        // type arguments makes the cast throw ClassCastException.
        Type type = getClass().getGenericSuperclass();
        if (type != null) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] types = parameterizedType.getActualTypeArguments();
            return (Class<VM>) types[0];
        }
        return null;
    }
}
