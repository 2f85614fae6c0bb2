package com.garrilix.common.event

/** A rewarded ad loaded with [code] was watched to the end. */
class WithdrawEvent(val code: Int)
