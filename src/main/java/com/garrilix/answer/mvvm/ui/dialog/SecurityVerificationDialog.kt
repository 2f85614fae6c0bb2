/*
 * Collects a phone number and a texted code and passes them to the view model. The send button
 * asks for a code for the typed number, and the bind button submits both fields exactly as typed,
 * unchecked. The popup reads no answer itself; results arrive through the view model's toasts and
 * its bindPhone LiveData.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.lxj.xpopup.core.CenterPopupView

/** Binds a phone number with a texted code before a withdrawal. */
@SuppressLint("ViewConstructor")
class SecurityVerificationDialog(activity: FragmentActivity, private val vm: AnswerHomeViewModel) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_security_verification

    override fun onCreate() {
        super.onCreate()
        val phone = findViewById<EditText>(R.id.et_phone)
        val code = findViewById<EditText>(R.id.et_code)
        findViewById<View>(R.id.tv_send_code).setOnClickListener { vm.sendCode(phone.text.toString()) }
        findViewById<View>(R.id.tv_bind).setOnClickListener { vm.bindPhoneNumber(phone.text.toString(), code.text.toString()) }
    }
}
