/*
 * Loads a network image into an ImageView on a new background thread. The decoded bitmap is handed
 * back to the main thread through view.post.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

object ImageLoader {

    /** Shows the image at [url] in [view] once it has loaded. */
    fun loadImage(context: Context, url: String?, view: ImageView) {
        // A null url returns at once, so no thread is started.
        url ?: return
        thread {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: IOException) {
                // A read failure yields null, and the view then keeps whatever it already shows.
                null
            }
            // decodeStream returns null for data it cannot decode, and that case is skipped too.
            if (bitmap != null) view.post { view.setImageBitmap(bitmap) }
        }
    }
}
