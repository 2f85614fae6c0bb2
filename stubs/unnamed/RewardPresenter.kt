// Stand-in for the Alipay binding flow (a reward video, then Alipay sign-in), which cannot be had here:
// showing it binds at once and reports success to the wallet.
package unnamed

import android.app.Activity

class RewardPresenter(private val activity: Activity?, private val callback: WalletCallback) {
    fun show() = callback.onBindAlipaySuccess()
}
