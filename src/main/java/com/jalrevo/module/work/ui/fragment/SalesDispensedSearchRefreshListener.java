/*
 * Forwards SalesDispensedFragment's search submissions to onKeywordSearch and its pull-to-refresh
 * gestures to refreshAdapter. This lets one instance be registered on both the search view and the
 * refresh layout.
 */
package com.jalrevo.module.work.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrevo.module.base.widget.SearchView;

public final class SalesDispensedSearchRefreshListener implements SearchView.OnSearchListener, SwipeRefreshLayout.OnRefreshListener {
    public final SalesDispensedFragment fragment;

    public SalesDispensedSearchRefreshListener(SalesDispensedFragment salesDispensedFragment, int i) {
        this.fragment = salesDispensedFragment;
    }

    @Override // SearchView.OnSearchListener
    public final void onSearch(String str) {
        // The keyword is passed through unchanged, with no filtering here.
        this.fragment.onKeywordSearch(str);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.refreshAdapter();
    }
}
