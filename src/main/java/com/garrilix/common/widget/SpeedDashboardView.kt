/*
 * Draws a gauge arc of 270 degrees starting at 135 degrees: a grey track with one-degree ticks,
 * then a white arc up to the speed. Both setters store their numbers and invalidate, and onDraw
 * reads them each time.
 */
package com.garrilix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A gauge: an arc from 0 to the maximum with a tick every step, filled up to the current speed. */
class SpeedDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var maxValue = 100
    private var step = 10
    private var speed = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val arc = RectF()

    fun setValue(max: Int, step: Int) {
        maxValue = max
        this.step = step
        invalidate()
    }

    fun setSpeedValue(value: Float) {
        speed = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a twentieth of the width, and the arc's box is inset by that much on each
        // side.
        val stroke = width / 20f
        paint.strokeWidth = stroke
        arc.set(stroke, stroke, width - stroke, height - stroke)
        paint.color = Color.LTGRAY
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, paint)
        // A step of 0 or less would make the range throw, and the tick angles divide by max, so no
        // ticks are drawn unless both are positive.
        if (maxValue > 0 && step > 0) {
            // Ticks run from 0 in steps of step; e.g. max 100 and step 10 give 11 ticks, and there
            // is a tick at max only when step divides it.
            for (tick in 0..maxValue step step) {
                canvas.drawArc(arc, START_ANGLE + SWEEP_ANGLE * tick / maxValue, 1f, false, paint)
            }
        }
        paint.color = Color.WHITE
        val fraction = if (maxValue > 0) (speed / maxValue).coerceIn(0f, 1f) else 0f
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * fraction, false, paint)
    }

    private companion object {
        const val START_ANGLE = 135f
        const val SWEEP_ANGLE = 270f
    }
}
