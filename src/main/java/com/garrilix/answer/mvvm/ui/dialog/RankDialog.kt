/*
 * Shows the ranking popup by observing the view model's rankResult, with the popup as the
 * lifecycle owner, and asks for a fresh ranking each time it shows. onCreate registers the
 * observer once. onShow then calls loadRank, whose answer refills the list.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.lxj.xpopup.core.CenterPopupView

/** The challenge's ranking, loaded each time it shows. */
@SuppressLint("ViewConstructor")
class RankDialog(activity: FragmentActivity, private val vm: AnswerHomeViewModel) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_rank

    override fun onCreate() {
        super.onCreate()
        val list = findViewById<LinearLayout>(R.id.ll_rank)
        vm.rankResult.observe(this) { result ->
            list.removeAllViews()
            result?.rankList.orEmpty().forEach {
                list.addView(TextView(context).apply { text = "${it.rank}  ${it.name}  ¥${it.money}" })
            }
        }
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        vm.loadRank()
    }
}
