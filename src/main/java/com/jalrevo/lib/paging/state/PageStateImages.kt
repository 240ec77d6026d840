/*
 * Mutable image resource ids for each state, plus a loading-image size; every field defaults to 0.
 */
package com.jalrevo.lib.paging.state

data class PageStateImages(
    var loadingImage: Int = 0,
    var emptyImage: Int = 0,
    var errorImage: Int = 0,
    var noNetWorkImage: Int = 0,
    var unknownImage: Int = 0,
    var pagingLoadImage: Int = 0,
    var loadingImageSize: Int = 0
)
