package com.garrilix.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A gap of [spacing] px between the rows of a list, and around it when [includeEdge]; the first [headerCount] items get none. */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val headerCount: Int,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0) return
        if (includeEdge) {
            outRect.set(spacing, if (position == 0) spacing else 0, spacing, spacing)
        } else if (position > 0) {
            outRect.top = spacing
        }
    }
}
