package unnamed

import android.view.View

/** Sizes a status-bar spacer to [height] pixels. */
object ViewHeightUtils {

    fun setHeight(view: View, height: Int) {
        view.layoutParams = view.layoutParams.also { it.height = height }
    }
}
