package com.garrilix.common.event

object EventCodes {
    /** The rewarded ad watched before a withdrawal. */
    const val WITHDRAW_EVENT = 1001

    /** The wallet, as the place a sign-in was started from. */
    const val WALLET_POSITION = 2
}
