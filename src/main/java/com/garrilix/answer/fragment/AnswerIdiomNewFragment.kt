/*
 * Shows the idiom answer page as a single centred text view holding the answer_idiom_title string,
 * with no layout file and no state.
 */
package com.garrilix.answer.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrilix.answer.R

/** The idiom answer page. */
class AnswerIdiomNewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            setText(R.string.answer_idiom_title)
        }
}
