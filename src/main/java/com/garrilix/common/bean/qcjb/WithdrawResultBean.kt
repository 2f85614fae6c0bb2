package com.garrilix.common.bean.qcjb

class WithdrawResultBean {
    /** A withdrawal step done: the amount and what to tell the user. */
    class Result {
        var money: String? = null
        var withdraw_tips_title: String? = null
        var withdraw_tips: String? = null
    }
}
