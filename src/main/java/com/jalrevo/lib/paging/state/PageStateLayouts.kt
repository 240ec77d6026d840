/*
 * Mutable layout resource ids for five whole-page states plus three paging states (loading, end,
 * error); every field defaults to 0.
 */
package com.jalrevo.lib.paging.state

data class PageStateLayouts(
    var loaningLayoutId: Int = 0,
    var errorLayoutId: Int = 0,
    var emptyLayoutId: Int = 0,
    var noNetWorkLayoutId: Int = 0,
    var pagingLoadingLayoutId: Int = 0,
    var pagingEndLayoutId: Int = 0,
    var pagingErrorLayoutId: Int = 0,
    var unknownLayoutId: Int = 0
)
