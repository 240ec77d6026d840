package imageviewer

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrevo.module.base.gallery.viewer.ImageViewOptions
import com.jalrevo.module.base.gallery.viewer.ImageViewerActivity

/**
 * Sets up the full-screen image viewer for [imgList]: [params] are the viewer's options, the
 * resource ids stand for the placeholder and error images when their drawables are not set.
 */
class ImageViewerBuilder(private val imgList: List<String>) {
    /**
     * This is the shared options object, not a copy: settings outlive this builder, and the intent
     * carries nothing.
     */
    val params: ImageViewOptions = ImageViewOptions
    var placeholderResId: Int = 0
    var errorResId: Int = 0

    /** Opens the viewer over [activity]; [view] is the view it grows from, when given. */
    fun start(activity: Activity, view: View?) {
        params.items = imgList
        // A drawable already set wins over the resource id; an id of 0 means none.
        if (params.placeholderDrawable == null && placeholderResId != 0) {
            params.placeholderDrawable = ContextCompat.getDrawable(activity, placeholderResId)
        }
        if (params.errorDrawable == null && errorResId != 0) {
            params.errorDrawable = ContextCompat.getDrawable(activity, errorResId)
        }
        val intent = Intent(activity, ImageViewerActivity::class.java)
        if (view != null) {
            // The viewer scales up from the view's own bounds, from 0,0 to its width and height.
            val options = android.app.ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
            activity.startActivity(intent, options.toBundle())
        } else {
            activity.startActivity(intent)
        }
    }
}
