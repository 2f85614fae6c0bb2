package unnamed

import android.view.View

object DimensionAdapter {

    /** Gives [view] a width of [widthDp] and a height of [heightDp] (each where above 0) and a start margin of [startMarginDp]. */
    @JvmStatic
    fun adapt(view: View, widthDp: Int, heightDp: Int, startMarginDp: Int) {
        val params = view.layoutParams
        if (widthDp > 0) params.width = DensityUtils.dp(widthDp)
        if (heightDp > 0) params.height = DensityUtils.dp(heightDp)
        if (params is android.view.ViewGroup.MarginLayoutParams) params.marginStart = DensityUtils.dp(startMarginDp)
        view.layoutParams = params
    }
}
