/*
 * Lays out child tags left to right and wraps to a new row when the next tag would overflow the
 * width inside the padding. setAdapter builds every tag at once and applies the current size,
 * colour, background, padding and click handler, so styling setters affect only tags built
 * afterwards. onMeasure and onLayout share arrange: measuring uses only its height, layout places
 * each child.
 */
package com.garrilix.wifiqnb.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Tags laid out in rows that wrap; tapping one reports its position. */
class FlowTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private var mode = 0
    private val tagPadding = IntArray(4)
    private var tagSpacing = 0
    private var textSizeSp = 14
    /**
     * Zero means keep the adapter's own background; the same holds for textColorRes and the text
     * colour.
     */
    private var tagBackground = 0
    private var textColorRes = 0
    private var onTagClick: ((Int) -> Unit)? = null

    /** 0: tags are only tapped; otherwise a tapped tag also turns selected. */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setTagPadding(left: Int, top: Int, right: Int, bottom: Int) {
        intArrayOf(left, top, right, bottom).copyInto(tagPadding)
    }

    fun setTagSpacing(spacing: Int) {
        tagSpacing = spacing
    }

    fun setTextSize(sp: Int) {
        textSizeSp = sp
    }

    fun setTagBackground(drawableRes: Int) {
        tagBackground = drawableRes
    }

    fun setTextColor(colorRes: Int) {
        textColorRes = colorRes
    }

    fun setOnTagClickListener(listener: (Int) -> Unit) {
        onTagClick = listener
    }

    fun setAdapter(adapter: FlowTagAdapter) {
        removeAllViews()
        for (position in 0 until adapter.count) {
            val tag = adapter.getView(position, null, this)
            if (tag is TextView) {
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
                if (textColorRes != 0) tag.setTextColor(ContextCompat.getColor(context, textColorRes))
            }
            if (tagBackground != 0) tag.setBackgroundResource(tagBackground)
            tag.setPadding(tagPadding[0], tagPadding[1], tagPadding[2], tagPadding[3])
            // Each click reports the position captured when its tag was built, which stays correct
            // until setAdapter runs again.
            tag.setOnClickListener {
                if (mode != 0) it.isSelected = !it.isSelected
                onTagClick?.invoke(position)
            }
            addView(tag)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (i in 0 until childCount) measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec)
        // Children are measured first because arrange reads their measured sizes; resolveSize then
        // lets an exact or capped height spec override the computed height.
        val height = arrange(MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight) { _, _, _ -> }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arrange(r - l - paddingLeft - paddingRight) { child, x, y ->
            child.layout(paddingLeft + x, paddingTop + y, paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
        }
    }

    /** Places each measured tag in rows no wider than [maxWidth]; gives the height of all rows. */
    private fun arrange(maxWidth: Int, place: (View, Int, Int) -> Unit): Int {
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The x > 0 test puts a tag wider than maxWidth alone on its row instead of first
            // starting an empty row. For example, with maxWidth 300, spacing 10 and three tags 120
            // wide, the first two go at x 0 and 130. The third would end at 380, so it wraps to x
            // 0, y rowHeight + 10.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + tagSpacing
                rowHeight = 0
            }
            place(child, x, y)
            x += child.measuredWidth + tagSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // With no children this is 0; spacing is added only between rows, never below the last
        // row.
        return y + rowHeight
    }
}
