/*
 * Binding adapter that shows a placeholder, clips the image to rounded corners, and starts a
 * remote load when a url is given.
 */
package unnamed

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

object ImageViewBindingAdapter {

    /** Shows [placeholder] until the image at [url] has loaded, with corners rounded by [radiusDp]. */
    @JvmStatic
    fun setImageUrl(view: ImageView, url: String?, placeholder: Drawable?, radiusDp: Int) {
        view.setImageDrawable(placeholder)
        // The outline reads the view's width and height each time it is asked for, so the rounding
        // follows later size changes.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, DensityUtils.dp(radiusDp).toFloat())
        }
        // Without clipping enabled, the outline would only shape shadows and would not trim the
        // image.
        view.clipToOutline = true
        // A null or empty url skips the load, so the placeholder stays.
        if (!url.isNullOrEmpty()) ImageLoader.loadImage(view.context, url, view)
    }
}
