/*
 * Holds optional texts for page and paging-list states. Every field defaults to null, so a caller
 * sets only the texts it needs.
 */
package com.jalrevo.lib.paging.state

data class PageStateTexts(
    var loadingText: String? = null,
    var emptyText: String? = null,
    var errorText: String? = null,
    var errorTitleText: String? = null,
    var noNetWorkText: String? = null,
    var noNetWorkTitleText: String? = null,
    var pagingLoadingText: String? = null,
    var pagingEndText: String? = null,
    var pagingErrorText: String? = null,
    var unknownText: String? = null,
    var emptyText2: String? = null,
    var errorText2: String? = null

)
