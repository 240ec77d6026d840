/*
 * Gathers refresh, search, search-close, dc.f_2 mapping and dc.g_2 predicate callbacks for many
 * screens into one class. A constructor stores the target together with a kind of 0 to 8 or 10 to
 * 12. Each interface method casts the target to the type it serves and calls a static method on
 * that type. onRefresh is the only method that switches across the fragment kinds. onSearch,
 * onClose and test ignore kind and each expect one specific target type, while apply separates
 * only kind 10 from the rest.
 */
package com.jalrevo.module.work.ui.fragment;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrevo.module.base.widget.SearchView;
import com.swmansion.rnscreens.SearchBarView;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView;

public final class WorkFragmentCallbacks implements SwipeRefreshLayout.OnRefreshListener, SearchView.QueryListener, androidx.appcompat.widget.SearchView.OnCloseListener, dc.f_2, dc.g_2 {
    // Picks which target method a callback is forwarded to
    public final int kind;
    /**
     * Held as Object; its class follows from kind, since each constructor sets the two together.
     */
    public final Object target;

    public WorkFragmentCallbacks(Context target) {
        kind = 10;
        this.target = target;
    }

    public WorkFragmentCallbacks(OnBoardingFragment target) {
        kind = 0;
        this.target = target;
    }

    public WorkFragmentCallbacks(RepairClosedFragment target) {
        kind = 1;
        this.target = target;
    }

    public WorkFragmentCallbacks(RepairDispensedFragment target) {
        kind = 2;
        this.target = target;
    }

    public WorkFragmentCallbacks(RepairUnDispensedFragment target) {
        kind = 3;
        this.target = target;
    }

    public WorkFragmentCallbacks(SalesClosedFragment target) {
        kind = 4;
        this.target = target;
    }

    public WorkFragmentCallbacks(SalesUnDispensedFragment target) {
        kind = 5;
        this.target = target;
    }

    public WorkFragmentCallbacks(SpecialFeeApplicationFragment target) {
        kind = 6;
        this.target = target;
    }

    public WorkFragmentCallbacks(WorkFragment target) {
        kind = 7;
        this.target = target;
    }

    public WorkFragmentCallbacks(SearchBarView target) {
        kind = 8;
        this.target = target;
    }

    public WorkFragmentCallbacks(InterstitialAdView target) {
        kind = 12;
        this.target = target;
    }

    /**
     * Kind 11 is the String-target kind that apply's default branch expects.
     */
    public WorkFragmentCallbacks(String target) {
        kind = 11;
        this.target = target;
    }

    @Override // SearchView.QueryListener
    public final void onSearch(String str) {
        // Ignores kind; this works only for an instance built with the
        // SpecialFeeApplicationFragment constructor, which sets kind 6.
        SpecialFeeApplicationFragment.handleSearch((SpecialFeeApplicationFragment) this.target, str);
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        // Returns SearchBarView.d's boolean unchanged; the target must come from the kind-8
        // constructor.
        return SearchBarView.d((SearchBarView) this.target);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Kinds 0 to 5 each reach their own fragment's handleRefresh. Default handles kind 7, the
        // WorkFragment constructor, and any other kind reaching it must also hold a WorkFragment
        // for the cast to succeed.
        switch (this.kind) {
            case 0:
                OnBoardingFragment.handleRefresh((OnBoardingFragment) this.target);
                return;
            case 1:
                RepairClosedFragment.handleRefresh((RepairClosedFragment) this.target);
                return;
            case 2:
                RepairDispensedFragment.handleRefresh((RepairDispensedFragment) this.target);
                return;
            case 3:
                RepairUnDispensedFragment.handleRefresh((RepairUnDispensedFragment) this.target);
                return;
            case 4:
                SalesClosedFragment.handleRefresh((SalesClosedFragment) this.target);
                return;
            case 5:
                SalesUnDispensedFragment.handleRefresh((SalesUnDispensedFragment) this.target);
                return;
            default:
                WorkFragment.handleRefresh((WorkFragment) this.target);
                return;
        }
    }

    @Override // dc.f_2
    public final Object apply(Object obj) {
        // Kind 10 passes its Context target to AdManager.mapSyncAdRefreshing. Default serves kind
        // 11, whose String target goes to AdManager.mapInterstitialRefreshing. In both cases the
        // value is cast to Boolean first.
        switch (this.kind) {
            case 10:
                return AdManager.mapSyncAdRefreshing((Context) this.target, (Boolean) obj);
            default:
                return AdManager.mapInterstitialRefreshing((String) this.target, (Boolean) obj);
        }
    }

    @Override // dc.g_2
    public final boolean test(Object obj) {
        // Casts target to InterstitialAdView, which only the kind-12 constructor supplies, and
        // returns filterExpired's verdict for the Boolean value.
        return InterstitialAdView.filterExpired((InterstitialAdView) this.target, (Boolean) obj);
    }
}
