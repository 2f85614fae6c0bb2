package com.garrilix.common.bean.qcjb

/** The challenge home: lives, the challenge's status (1 not signed up, 2 in progress, 3 and 4 finished) and its progress. */
class AnswerHomeBean {
    class Result {
        var bind_phone: Boolean? = null
        var bmCgStatus: Int? = null
        var bm_count: Int? = null
        var ctivity_rules_link: String? = null
        var live: Live? = null
        var cgingInfo: CgingInfo? = null
        var withdrawalLimit: String? = null
        var cgadopt: Int? = null
        var drawRule: DrawRule? = null
        var is_task_tip: Boolean? = null
    }

    /** Lives left, free claims left today and the seconds to the next life (-1 when full). */
    class Live {
        var lives: Int? = null
        var video_day_num: Int? = null
        var next_live_time: Int? = null
    }

    /** The running challenge: levels passed, seconds left and of the double-reward badge. */
    class CgingInfo {
        var cgNum: Int? = null
        var remainingTime: Int? = null
        var sjjsb_time: Int? = null
    }

    /** What is left to reach the next withdrawal. */
    class DrawRule {
        var money: String? = null
        var num: Int? = null
        var routine_money: String? = null
    }
}
