/*
 * Bundles several unrelated callback interfaces into one class, so that a single instance can be
 * registered as a search listener, a refresh listener, an r5.f0_2 or a dc.f_2. Each constructor
 * records a kind and the target. Each interface method then casts target to the type it expects
 * and calls a static method on that type. A given kind fits only some of these methods, so an
 * instance works only through the interface its constructor's target serves; any other call fails
 * on the cast.
 */
package com.jalrevo.module.work.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrevo.module.base.widget.SearchView;
import com.swmansion.rnscreens.ScreensShadowNode;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView;
import com.galviza.adsdk.widgets.splash.SplashAdView;

import r5.f0_2;

public final class FragmentCallback implements SearchView.QueryListener, SwipeRefreshLayout.OnRefreshListener, f0_2, dc.f_2 {
    // Picks which target method a callback is forwarded to
    public final int kind;
    public final Object target;

    public FragmentCallback(RepairDispensedFragment target) {
        kind = 0;
        this.target = target;
    }

    public FragmentCallback(SpecialFeeApplicationFragment target) {
        kind = 1;
        this.target = target;
    }

    public FragmentCallback(WaitingFragment target) {
        kind = 2;
        this.target = target;
    }

    public FragmentCallback(ScreensShadowNode target) {
        kind = 3;
        this.target = target;
    }

    public FragmentCallback(InterstitialAdView target) {
        kind = 5;
        this.target = target;
    }

    public FragmentCallback(SplashAdView target) {
        kind = 6;
        this.target = target;
    }

    /**
     * This is the only constructor that sets kind 4; its String is later passed to
     * AdManager.mapSplashRefreshing.
     */
    public FragmentCallback(String target) {
        kind = 4;
        this.target = target;
    }

    @Override // SearchView.QueryListener
    public final void onSearch(String str) {
        // Kind 0 goes to RepairDispensedFragment and every other kind is cast to WaitingFragment,
        // so only instances built from one of those two fragments belong on a search view.
        switch (this.kind) {
            case 0:
                RepairDispensedFragment.handleSearch((RepairDispensedFragment) this.target, str);
                return;
            default:
                WaitingFragment.handleSearch((WaitingFragment) this.target, str);
                return;
        }
    }

    @Override // r5.f0_2
    public final void execute(r5.k_2 request) {
        // Ignores kind and always casts target to ScreensShadowNode, which matches only the kind-3
        // constructor.
        ScreensShadowNode.b((ScreensShadowNode) this.target, request);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Also ignores kind; the target must be the SpecialFeeApplicationFragment passed to the
        // kind-1 constructor.
        SpecialFeeApplicationFragment.handleRefresh((SpecialFeeApplicationFragment) this.target);
    }

    @Override // dc.f_2
    public final Object apply(Object obj) {
        // Each branch casts the incoming value to Boolean and returns whatever the static mapper
        // returns. Kind 4 uses the String target, kind 5 the InterstitialAdView, and default
        // covers kind 6 with the SplashAdView.
        switch (this.kind) {
            case 4:
                return AdManager.mapSplashRefreshing((String) this.target, (Boolean) obj);
            case 5:
                return InterstitialAdView.mapRefreshingData((InterstitialAdView) this.target, (Boolean) obj);
            default:
                return SplashAdView.mapInterstitialData((SplashAdView) this.target, (Boolean) obj);
        }
    }
}
