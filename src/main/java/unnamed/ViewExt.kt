package unnamed

import android.view.View
import com.garrilix.common.utils.ClickUtils

/** Runs [action] on a tap, skipping taps that come too fast after the last one. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { if (ClickUtils.canClick()) action(it) }
}
