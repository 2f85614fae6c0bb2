package com.garrilix.common.bean.qcjb

/** The rolling news of other players' withdrawals. */
class AnswerRollingBean {
    class Result {
        var broadcastList: List<Broadcast>? = null
    }

    class Broadcast {
        var name: String? = null
        var money: String? = null
    }
}
