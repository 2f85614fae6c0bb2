/*
 * Shows a centred text holding the page's title string as its whole view. newInstance stores
 * whether the page was opened from home in the arguments, under KEY_FROM_HOME.
 */
package com.garrilix.walk.plays.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.garrilix.walk.R

/** The red-envelope flip-card page. */
class RedEnvelopesFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.red_envelopes_title)
        }

    companion object {
        private const val KEY_FROM_HOME = "from_home"

        /**
         * JvmStatic lets Java code call newInstance on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(fromHome: Boolean) = RedEnvelopesFragment().apply { arguments = bundleOf(KEY_FROM_HOME to fromHome) }
    }
}
