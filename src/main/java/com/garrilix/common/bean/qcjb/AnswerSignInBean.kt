/*
 * The server's sign-in data for the week: whether signing is finished, and each day's reward and
 * state.
 */
package com.garrilix.common.bean.qcjb

/** The week's daily sign-in rewards. */
class AnswerSignInBean {
    class Result {
        var signed_finish: Boolean? = null
        var daily_gold: List<Daily_gold>? = null

        class Daily_gold {
            var day: Int? = null
            var gold: String? = null
            var is_today: Boolean? = null
            var is_signed: Int? = null
        }
    }
}
