/*
 * Builds the sign-in popup's day row from the list passed in and routes the sign-in button to the
 * view model. onCreate adds one equal-width text view per day and marks today's view as selected;
 * a null list leaves the row empty. The popup reads no sign-in answer itself, because signIn posts
 * its result to the view model's LiveData.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.lxj.xpopup.core.CenterPopupView

/** The week's sign-in rewards, with a button to sign in today. */
@SuppressLint("ViewConstructor")
class AnswerHomeSignInDialog(
    activity: FragmentActivity,
    private val vm: AnswerHomeViewModel,
    private val days: List<AnswerSignInBean.Result.Daily_gold>?,
) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_answer_sign_in

    override fun onCreate() {
        super.onCreate()
        val row = findViewById<LinearLayout>(R.id.ll_days)
        days.orEmpty().forEach { day ->
            row.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                // A day with is_signed equal to 1 shows 已签 under its number, and any other value
                // shows its gold. For example, day 3 that is not yet signed reads 第3天 with its
                // gold on the next line.
                text = "第${day.day}天\n${if (day.is_signed == 1) "已签" else day.gold}"
                isSelected = day.is_today == true
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        findViewById<View>(R.id.tv_sign_in).setOnClickListener { vm.signIn() }
    }
}
