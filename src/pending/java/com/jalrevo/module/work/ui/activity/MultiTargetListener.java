/*
 * Bundles six unrelated callbacks in one class so that a single instance can act as a refresh,
 * search, location, close, ad-load or filter callback for one bound target. Each constructor
 * stores the target with an id tag from 0 to 14, and each callback switches on that tag to cast
 * the target and call a static handler on its class. An instance must only receive the callbacks
 * that match its target's type, because a mismatch fails at the cast; test is the exception and
 * works for any target.
 */
package com.jalrevo.module.work.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrevo.module.base.api.location.model.LocationBean;
import com.jalrevo.module.base.widget.SearchView;
import com.jalrevo.module.work.ui.dialog.VisitDialog;
import com.jalrevo.module.work.ui.fragment.ApplyPOSListFragment;
import com.jalrevo.module.work.ui.fragment.OnBoardingFragment;
import com.jalrevo.module.work.ui.fragment.RepairBdFragment;
import com.jalrevo.module.work.ui.fragment.RepairDispensedFragment;
import com.jalrevo.module.work.ui.fragment.SalesClosedFragment;
import com.jalrevo.module.work.ui.fragment.WaitingFragment;
import com.swmansion.rnscreens.CustomSearchView;
import com.galviza.adsdk.AdManager;
import com.galviza.adsdk.data.local.entity.AdEntity;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView;

import java.util.Comparator;

import comparison.Comparators;
import functions.FilterPredicate;
import location.LocationBeanCallback;
import stream.AdLoadResult;

public final class MultiTargetListener
    implements SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnSearchListener,
        LocationBeanCallback,
        androidx.appcompat.widget.SearchView.OnCloseListener,
        io.reactivex.a,
        FilterPredicate {
  /**
   * Set by the constructor and never changed, this tag picks the branch in each callback that
   * switches.
   */
  public final int id;
  /**
   * The bound screen, dialog, view, ad entity or string; its runtime type agrees with id only
   * because each constructor sets both together.
   */
  public final Object target;

  public MultiTargetListener(RecordActivity recordActivity) {
    this.id = 0;
    this.target = recordActivity;
  }

  public MultiTargetListener(SalesAssignActivity salesAssignActivity) {
    this.id = 1;
    this.target = salesAssignActivity;
  }

  public MultiTargetListener(UserListActivity userListActivity) {
    this.id = 2;
    this.target = userListActivity;
  }

  public MultiTargetListener(VisitDialog visitDialog) {
    this.id = 3;
    this.target = visitDialog;
  }

  public MultiTargetListener(ApplyPOSListFragment applyPOSListFragment) {
    this.id = 4;
    this.target = applyPOSListFragment;
  }

  public MultiTargetListener(OnBoardingFragment onBoardingFragment) {
    this.id = 5;
    this.target = onBoardingFragment;
  }

  public MultiTargetListener(RepairBdFragment repairBdFragment) {
    this.id = 6;
    this.target = repairBdFragment;
  }

  public MultiTargetListener(RepairDispensedFragment repairDispensedFragment) {
    this.id = 7;
    this.target = repairDispensedFragment;
  }

  public MultiTargetListener(SalesClosedFragment salesClosedFragment) {
    this.id = 8;
    this.target = salesClosedFragment;
  }

  public MultiTargetListener(WaitingFragment waitingFragment) {
    this.id = 9;
    this.target = waitingFragment;
  }

  public MultiTargetListener(CustomSearchView customSearchView) {
    this.id = 10;
    this.target = customSearchView;
  }

  public MultiTargetListener(AdEntity adEntity) {
    this.id = 11;
    this.target = adEntity;
  }

  public MultiTargetListener(InterstitialAdView interstitialAdView) {
    this.id = 13;
    this.target = interstitialAdView;
  }

  /**
   * This is the catch-all overload with tag 14, and Java picks a more specific constructor
   * whenever the argument's static type matches one, so a String argument gets tag 12 rather than
   * 14.
   */
  public MultiTargetListener(Object obj) {
    this.id = 14;
    this.target = obj;
  }

  public MultiTargetListener(String str) {
    this.id = 12;
    this.target = str;
  }

  @Override
  public final void a(AdLoadResult adLoadResult) {
    // Tag 11 sends the result to the ad-click saver and tag 12 to the splash state emitter; every
    // other tag treats the target as an InterstitialAdView, which only tag 13 guarantees.
    switch (this.id) {
      case 11:
        AdManager.saveAdClickEmitter(
            (AdEntity) this.target, adLoadResult);
        return;
      case 12:
        AdManager.emitSplashShowState(
            (String) this.target, adLoadResult);
        return;
      default:
        InterstitialAdView.loadAdsFromDatabase(
            (InterstitialAdView) this.target, adLoadResult);
        return;
    }
  }

  @Override
  public final void onSearch(String str) {
    // Tags 1, 2, 5 and 6 each reach their own screen, while the default assumes a
    // SalesClosedFragment, matching tag 8, so search text sent to any other instance fails the
    // cast.
    switch (this.id) {
      case 1:
        SalesAssignActivity.onKeywordChanged(
            (SalesAssignActivity) this.target, str);
        return;
      case 2:
        UserListActivity.onSearchTextChanged(
            (UserListActivity) this.target, str);
        return;
      case 5:
        OnBoardingFragment.onPhoneInputChanged(
            (OnBoardingFragment) this.target, str);
        return;
      case 6:
        RepairBdFragment.onKeywordsChanged(
            (RepairBdFragment) this.target, str);
        return;
      default:
        SalesClosedFragment.refreshByKeyword(
            (SalesClosedFragment) this.target, str);
        return;
    }
  }

  @Override
  public final void onLocation(LocationBean locationBean) {
    // With no switch here, the target is always cast to VisitDialog, so only instances built with
    // tag 3 may receive location results.
    VisitDialog.onLocationResult(
        (VisitDialog) this.target, locationBean);
  }

  @Override
  public final boolean test(Object obj) {
    Object value = this.target;
    // The comparator is read but not used; only equality decides the result.
    Comparator<Comparable<Object>> comparator = Comparators.defaultComparator;
    // The result is true only when obj equals the bound target by obj's own equals method; a null
    // obj throws NullPointerException, and a null target yields false under the usual equals
    // contract.
    return obj.equals(value);
  }

  @Override
  public final boolean onClose() {
    // Returns the view's static close handler result to the search widget, where true overrides
    // its default clear-and-dismiss behaviour; only tag 10 binds a CustomSearchView.
    return CustomSearchView.a(
        (CustomSearchView) this.target);
  }

  @Override
  public final void onRefresh() {
    // Tags 0, 4 and 7 refresh their own lists, while the default assumes a WaitingFragment,
    // matching tag 9, so a refresh on any other instance fails the cast.
    switch (this.id) {
      case 0:
        RecordActivity.refreshList(
            (RecordActivity) this.target);
        return;
      case 4:
        ApplyPOSListFragment.refreshList(
            (ApplyPOSListFragment) this.target);
        return;
      case 7:
        RepairDispensedFragment.refreshAdapter(
            (RepairDispensedFragment) this.target);
        return;
      default:
        WaitingFragment.refreshAdapter(
            (WaitingFragment) this.target);
        return;
    }
  }
}
