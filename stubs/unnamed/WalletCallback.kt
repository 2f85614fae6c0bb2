// Part of the stand-in for the Alipay binding flow behind RewardPresenter: how it reports to the wallet.
package unnamed

interface WalletCallback {
    fun onBindAlipaySuccess()
    fun onBindAlipayFail(err_msg: String?)
}
