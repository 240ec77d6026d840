/*
 * Fragment base that pairs with one BaseViewModel and routes its UIEvent signals to abstract UI
 * hooks or to the host activity. onCreateView obtains the ViewModel, registers it on the fragment
 * lifecycle, injects this fragment as owner if none is set, then either inflates initLayoutId or
 * defers to bindingView. onViewCreated wires the events, passes the arguments to initData and then
 * runs initViewObservable; onDestroy hides the dialog and detaches the ViewModel.
 */
package com.jalrevo.lib.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

/**
 * <pre>
 *     desc : 继承 BaseFragment，扩展与 ViewModel 的绑定
 * </pre>
 */
public abstract class LiveFragment<VM extends BaseViewModel> extends BaseFragment {
    public VM viewModel;
    /**
     * Set only when initLayoutId inflates the view; it stays null on the bindingView path.
     */
    public View rootView;

    /**
     * 空实现
     */
    public void initViewObservable() {

    }

    /**
     * 初始化数据
     *
     * @param bundle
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


    /**
     * 获取 ViewModel
     *
     * @return
     */
    public VM getViewModel() {
        return viewModel;
    }


    @SuppressWarnings("unchecked")
    public Class<? extends VM> getViewModelClazz() {
        // Index 0 of the direct superclass's type arguments is VM, as in BaseBindingFragment<VM,
        // VB>; a superclass without type arguments makes this cast throw ClassCastException.
        return (Class<VM>) ((ParameterizedType) getClass()
                .getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * 特殊情况，如果该ViewModel初始化没指向VM，则写入viewModelClazz
     *
     * @return viewModelClazz
     */
    public Class<? extends VM> initViewModel() {
        return null;
    }

    public VM initVM() {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same ViewModel
        // comes back each time the view is recreated.
        return initViewModel() == null ? new ViewModelProvider(this).get(getViewModelClazz())
                : new ViewModelProvider(this).get(initViewModel());
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = initVM();
        // 注册该 ViewModel 的生命周期 LifecycleOwner
        getLifecycle().addObserver(viewModel);
        // 初始化该 ViewModel 的 LifecycleOwner
        if (viewModel.getLifecycleOwner() == null) {
            viewModel.injectLifecycle(this);
        }
        // Zero or below means no layout resource; BaseBindingFragment returns 0 to reach
        // bindingView.
        if (initLayoutId() > 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(initLayoutId(), container, false);
            return rootView;
        }
        return bindingView(container);
    }

    public View bindingView(ViewGroup container) {
        // The default returns no view; BaseBindingFragment overrides this to return its binding
        // root.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dialog is hidden here, since this class has no onStop hook like LiveActivity's.
        hideProgressDialog();
        getLifecycle().removeObserver(viewModel);
        viewModel = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Events are wired before initData, so signals sent during initData are held by the events
        // and delivered once the observers become active; initViewObservable runs after initData,
        // the reverse of LiveActivity.
        initUIEvent();
        initData(getArguments());
        initViewObservable();
    }

    public <V extends View> V findViewById(@IdRes int idRes) {
        // Returns null until onCreateView has inflated a layout, and on the binding path.
        return rootView != null ? rootView.findViewById(idRes) : null;
    }

    private void initUIEvent() {
        viewModel.getUIEvent().progressDialogEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().progressDialogEvent);
        // Most observers here use the view lifecycle, so they are dropped at onDestroyView and
        // registered again when the view is recreated.
        viewModel.getUIEvent().progressDialogEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {

                showProgressDialog((String) data);

            }
        });

        viewModel.getUIEvent().hideProgressDialogEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().hideProgressDialogEvent);
        viewModel.getUIEvent().hideProgressDialogEvent.observe(getViewLifecycleOwner(), new Observer() {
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
        viewModel.getUIEvent().successToastEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {

                showSuccessToast((String) data);

            }
        });

        viewModel.getUIEvent().errorToastEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().errorToastEvent);
        viewModel.getUIEvent().errorToastEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {

                showErrorToast((String) data);

            }
        });

        viewModel.getUIEvent().startUriEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().startUriEvent);
        viewModel.getUIEvent().startUriEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                Map<String, Object> params = (Map<String, Object>) data;

            }
        });

        viewModel.getUIEvent().finishEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().finishEvent);
        viewModel.getUIEvent().finishEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                // Finishing and back presses are delegated to the host activity rather than
                // handled by the fragment.
                getActivity().finish();
            }
        });

        viewModel.getUIEvent().backPressedEvent = viewModel.getUIEvent().ensureEvent(viewModel.getUIEvent().backPressedEvent);
        viewModel.getUIEvent().backPressedEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object data) {
                getActivity().onBackPressed();
            }
        });
    }
}
