package com.jalrevo.module.base.gallery.viewer

import android.graphics.drawable.Drawable
import imageviewer.ImageLoader

/** The image viewer's options, set by imageviewer.ImageViewerBuilder and read by the viewer's page and adapter. */
object ImageViewOptions {
    /**
     * One set for the whole process. The viewer reads these in onCreate, so they must be set
     * before it starts; each setting replaces the last.
     */
    @JvmField var items: List<*> = emptyList<Any>()
    @JvmField var isShowIndicator: Boolean = false
    /**
     * Index into items of the page shown first.
     */
    @JvmField var position: Int = 0
    @JvmField var placeholderDrawable: Drawable? = null
    @JvmField var errorDrawable: Drawable? = null
    @JvmField var imageLoader: ImageLoader? = null
    /** ViewPager2 orientation: 0 horizontal, 1 vertical. */
    @JvmField var orientation: Int = 0
}
