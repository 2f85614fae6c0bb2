/*
 * Animates a colored disc over an activity's window from one view to another. Builder collects the
 * activity, the two views, the size, the color tag, the duration and the listener. start adds a
 * fresh disc to the decor view, moves it by translation between the two views' window positions
 * and removes it at the end. Each started flight stays in flights until it ends, which lets stop
 * cancel all of them while keeping onAnimEnd silent.
 */
package com.garrilix.answer.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

/**
 * Flies a small coin (a red envelope for the tag "red") over the activity from the start view to the end
 * view in the given time, telling the listener when each flight starts and ends.
 */
class AnimManager private constructor(private val builder: Builder) {

    /**
     * Size of the disc in dp; start turns it into pixels.
     */
    enum class AnimModule(val sizeDp: Int) {
        SMALL(24)
    }

    interface Listener {
        fun onAnimStart(manager: AnimManager)
        fun onAnimEnd(manager: AnimManager)
    }

    /**
     * Flights still in the air; whether a flight is still in this list decides if its end reaches
     * the listener.
     */
    private val flights = mutableListOf<Animator>()

    fun start() {
        // Without an activity or either view, no disc is added and the listener hears nothing.
        val activity = builder.activity ?: return
        val start = builder.startView ?: return
        val end = builder.endView ?: return
        val window = activity.window.decorView as ViewGroup
        // Example: 24 dp at density 3.0 gives 72 px, used as both width and height.
        val size = (builder.module.sizeDp * activity.resources.displayMetrics.density).toInt()
        // Both positions are top-left corners in window coordinates, so the disc travels between
        // the two views' top-left corners, not their centers.
        val from = IntArray(2).also { start.getLocationInWindow(it) }
        val to = IntArray(2).also { end.getLocationInWindow(it) }
        val flyer = View(activity).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Any tag other than "red", the empty default included, gives amber rgb(255, 193,
                // 7).
                setColor(if (builder.tag == "red") Color.RED else Color.rgb(255, 193, 7))
            }
        }
        // A new disc is added on each call, so calling start while one is flying runs a second
        // flight alongside it.
        window.addView(flyer, ViewGroup.LayoutParams(size, size))
        val flight = ObjectAnimator.ofPropertyValuesHolder(
            flyer,
            PropertyValuesHolder.ofFloat(View.TRANSLATION_X, from[0].toFloat(), to[0].toFloat()),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from[1].toFloat(), to[1].toFloat()),
        ).setDuration(builder.duration)
        flight.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                builder.listener?.onAnimStart(this@AnimManager)
            }

            override fun onAnimationEnd(animation: Animator) {
                // onAnimationEnd also runs after cancel, so the disc is removed whether the flight
                // finished or was stopped.
                window.removeView(flyer)
                // remove is false for a flight that stop already took out, so only flights that
                // land on their own notify onAnimEnd.
                if (flights.remove(animation)) builder.listener?.onAnimEnd(this@AnimManager)
            }
        })
        flights.add(flight)
        flight.start()
    }

    /** Ends every flight in the air without telling the listener. */
    fun stop() {
        // Copy and clear before cancelling: cancel fires onAnimationEnd at once, which then finds
        // the flight gone from the list and skips the listener.
        val landing = flights.toList()
        flights.clear()
        landing.forEach { it.cancel() }
    }

    class Builder {
        internal var activity: FragmentActivity? = null
        internal var module = AnimModule.SMALL
        internal var startView: View? = null
        internal var endView: View? = null
        internal var listener: Listener? = null
        internal var tag = ""
        /**
         * Default flight time in milliseconds.
         */
        internal var duration = 600L

        fun setActivity(activity: FragmentActivity) = apply { this.activity = activity }

        fun setModule(module: AnimModule) = apply { this.module = module }

        fun setStartView(view: View) = apply { startView = view }

        fun setEndView(view: View) = apply { endView = view }

        fun setListener(listener: Listener) = apply { this.listener = listener }

        fun setTag(tag: String) = apply { this.tag = tag }

        fun setDuration(duration: Long) = apply { this.duration = duration }

        fun build() = AnimManager(this)
    }
}
