/*
 * Draws a horizontal bar: a light grey track over the whole view, then a white fill from the left.
 * Each setter stores its value and invalidates, so the next onDraw redraws with it.
 */
package com.garrilix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A ruler: a bar filled from the left in proportion to the real-time value out of the maximum. */
class NoiseboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var maxValue = 100
    private var realTimeValue = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setmMaxValue(max: Int) {
        maxValue = max
        invalidate()
    }

    fun setRealTimeValue(value: Float) {
        realTimeValue = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.LTGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.WHITE
        // Values outside 0 to max are clamped, and a max of 0 or less shows no fill; e.g. 30 of
        // 120 fills a quarter of the width.
        val fraction = if (maxValue > 0) (realTimeValue / maxValue).coerceIn(0f, 1f) else 0f
        canvas.drawRect(0f, 0f, width * fraction, height.toFloat(), paint)
    }
}
