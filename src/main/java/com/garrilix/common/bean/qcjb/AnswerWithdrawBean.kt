package com.garrilix.common.bean.qcjb

/** The wallet: the balance, the level's withdraw rules and the accounts that are bound. */
class AnswerWithdrawBean {
    class Result {
        var money: String? = null
        var level_withdraw: LevelWithdraw? = null
        var bmCgStatus: Int? = null
        var lives: Int? = null
        var video_day_num: Int? = null
        var bind_wx: Boolean? = null
        var bind_zfb: Boolean? = null
        var ctivity_rules_link: String? = null

        class LevelWithdraw {
            var title: String? = null
            var desc: String? = null
            var rule_list: List<Rule_list>? = null
        }

        /** One amount to withdraw (withdraw_status 1: answer first, 2: ready) and the checks it needs. */
        class Rule_list {
            var withdraw_id: Int? = null
            var money: String? = null
            var withdraw_status: Int? = null
            var jlsp_num: Int? = null
            var is_verify_phone: Int? = null
            var is_verify_captcha: Boolean? = null
            var captcha_id: String? = null
            var verify_mode: String? = null
        }
    }
}
