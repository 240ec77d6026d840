/*
 * Fragment base that drives a SimpleImmersionHelper from lifecycle and visibility callbacks. The
 * helper is marked prepared once the activity exists, asked to apply its bar setup on activity
 * creation, configuration change and visibility change, and cut loose from the fragment on
 * destroy. Hide and show changes are routed into setUserVisibleHint, so both visibility paths end
 * in the same helper call.
 */
package com.jalrevo.lib.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import immersion.fragment.SimpleImmersionHelper;

/**
 * @desc: ImmersionFragment
 */
public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {

    public SimpleImmersionHelper immersionProxy = new SimpleImmersionHelper(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag is set before the call below, so that first attempt already runs with the
        // helper marked as prepared.
        immersionProxy.isPrepared = true;
        immersionProxy.initImmersionBarIfVisible();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        immersionProxy.initImmersionBarIfVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references drops the helper's links to this fragment; after this,
        // onHiddenChanged finds no fragment and skips its forwarding.
        immersionProxy.fragment = null;
        immersionProxy.owner = null;
    }

    /**
     * fragment hiddenChanged
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Fragment fragment = immersionProxy.fragment;
        if (fragment != null) {
            fragment.setUserVisibleHint(!hidden);
        }
    }

    /**
     * 当 Fragment 的可见状态变化时回调，参数 isVisibleToUser 表示当前是否对用户可见。
     * 该方法可能在 onCreate() 之前调用，此时控件等可能还没初始化，需要注意别报空指针。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        immersionProxy.initImmersionBarIfVisible();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }
}
