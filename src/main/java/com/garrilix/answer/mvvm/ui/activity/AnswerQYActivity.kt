/*
 * Shows the challenge answer screen as one centred text view holding the answer_challenge_title
 * string. The view is built in onCreate with no layout file and no other state.
 */
package com.garrilix.answer.mvvm.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.answer.R

/** The challenge's answer page. */
class AnswerQYActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.answer_challenge_title)
        })
    }
}
