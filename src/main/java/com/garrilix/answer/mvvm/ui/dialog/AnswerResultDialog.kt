/*
 * Shows the challenge result popup and hands each choice back to the caller through two callbacks.
 * The title depends only on index: 1 gives the success title, and any other value gives the ended
 * title. Retry and withdraw both go through answer, which dismisses first and then reports 0 or 1.
 * Close dismisses before calling onClose.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.lxj.xpopup.core.CenterPopupView

/**
 * The challenge's result (index 0 ended, 1 passed): withdrawing reports 1 to [onButton], trying again 0;
 * closing it reports to [onClose].
 */
@SuppressLint("ViewConstructor")
class AnswerResultDialog(
    activity: FragmentActivity,
    private val index: Int,
    private val result: AnswerQYResultBean.Result?,
    private val onButton: (Int) -> Unit,
    private val onClose: () -> Unit,
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_answer_result

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = if (index == 1) "恭喜闯关成功" else "本轮挑战结束"
        findViewById<View>(R.id.tv_retry).setOnClickListener { answer(0) }
        findViewById<View>(R.id.tv_withdraw).setOnClickListener { answer(1) }
        findViewById<View>(R.id.tv_close).setOnClickListener {
            dismiss()
            onClose()
        }
    }

    private fun answer(position: Int) {
        dismiss()
        onButton(position)
    }
}
