/*
 * Holds shared page-state defaults in one singleton: two layout sets, English texts and images.
 * Each property is a var, so assigning a new holder affects later reads. Each holder also has
 * mutable fields, so changing a field in place also affects references already taken.
 */
package com.jalrevo.lib.paging.state

import com.jalrevo.lib.paging.R

object PageStateResources {

    /**
     * Auto-size set: each of the eight slots points to a lib_pagin_state_* layout.
     */
    var pageStatusAutoSizeLayouts = PageStateLayouts(
        loaningLayoutId = R.layout.lib_pagin_state_loading,
        errorLayoutId = R.layout.lib_pagin_state_error,
        emptyLayoutId = R.layout.lib_pagin_state_empty,
        noNetWorkLayoutId = R.layout.lib_pagin_state_no_net_work,
        pagingLoadingLayoutId = R.layout.lib_pagin_state_paging_loading,
        pagingEndLayoutId = R.layout.lib_pagin_state_paging_end,
        pagingErrorLayoutId = R.layout.lib_pagin_state_paging_error,
        unknownLayoutId = R.layout.lib_pagin_state_unknown,
    )

    /**
     * Style set: the same slots as the auto-size set, pointing to lib_pagin_style_state_* layouts.
     */
    var pageStatusStyleLayouts = PageStateLayouts(
        loaningLayoutId = R.layout.lib_pagin_style_state_loading,
        errorLayoutId = R.layout.lib_pagin_style_state_error,
        emptyLayoutId = R.layout.lib_pagin_style_state_empty,
        noNetWorkLayoutId = R.layout.lib_pagin_style_state_no_net_work,
        pagingLoadingLayoutId = R.layout.lib_pagin_style_state_paging_loading,
        pagingEndLayoutId = R.layout.lib_pagin_style_state_paging_end,
        pagingErrorLayoutId = R.layout.lib_pagin_style_state_paging_error,
        unknownLayoutId = R.layout.lib_pagin_style_state_unknown,
    )

    /**
     * errorText2 contains a newline, so it shows on two lines; pagingErrorText repeats errorText.
     */
    var pageStateTexts =
        PageStateTexts(
            loadingText = "Loading",
            emptyText = "Oops, there is nothing yet",
            emptyText2 = "Please try again later",
            errorText = "Loading failed",
            errorText2 = "Please check your network setting \nor refresh",
            noNetWorkText = "No network connection",
            pagingLoadingText = "Loading...",
            pagingEndText = "-End-",
            pagingErrorText = "Loading failed",
            unknownText = "Unknown",
        )

    /**
     * Both loading images come from R.raw rather than drawables, and unknownImage reuses the
     * no-data drawable.
     */
    var pageStateImages = PageStateImages(
        loadingImage = R.raw.loading,
        emptyImage = R.drawable.lib_paging_no_data,
        errorImage = R.drawable.lib_paging_error,
        noNetWorkImage = R.drawable.lib_paging_no_network,
        unknownImage = R.drawable.lib_paging_no_data,
        pagingLoadImage = R.raw.loading,
        loadingImageSize = 0,
    )

}
