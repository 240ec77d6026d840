/*
 * Lets one object act as both the search listener and the pull-to-refresh listener of
 * SalesBdFragment. A submitted query goes to handleSearch, and a refresh gesture goes to
 * handleRefresh.
 */
package com.jalrevo.module.work.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalrevo.module.base.widget.SearchView;

public final class SalesBdSearchRefreshListener implements SearchView.OnSearchListener, SwipeRefreshLayout.OnRefreshListener {
    public final SalesBdFragment fragment;

    public SalesBdSearchRefreshListener(SalesBdFragment fragment, int i) {
        this.fragment = fragment;
    }

    @Override // SearchView.OnSearchListener
    public final void onSearch(String str) {
        // The query string is passed on exactly as received, with no trimming and no empty or null
        // check here.
        this.fragment.handleSearch(str);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.handleRefresh();
    }
}
