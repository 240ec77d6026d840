package com.jalrevo.lib.refresh.layout.api;

/**
 * A component shown below the content while pulling up to load more.
 */
public interface RefreshFooter extends RefreshComponent {
    /**
     * Marks that there is nothing more to load.
     *
     * @return whether the footer shows the no-more-data state
     */
    boolean setNoMoreData(boolean noMoreData);
}
