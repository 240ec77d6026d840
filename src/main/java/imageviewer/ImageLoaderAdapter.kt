package imageviewer

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The image viewer's loader on Glide: the item as Glide takes it, with the given placeholder and error images. */
class ImageLoaderAdapter : ImageLoader {
    override fun loadImage(context: Context, imageView: ImageView, value: Any?, placeholder: Drawable?, error: Drawable?) {
        // Glide.with ties the load to the context's lifecycle, and a null placeholder or error
        // drawable means none is shown.
        Glide.with(context).load(value).placeholder(placeholder).error(error).into(imageView)
    }
}
