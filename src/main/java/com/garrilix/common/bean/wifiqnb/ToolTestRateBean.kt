package com.garrilix.common.bean.wifiqnb

/** The delay to each site of a kind (game, shopping, video). */
class ToolTestRateBean {
    var rs_list: List<TestRateItem>? = null

    class TestRateItem {
        var name: String = ""
        var img: String = ""
        /** The delay in milliseconds. */
        var sd: Int? = null
        /** How good the delay is: 极好, 良好, 差 or 极差. */
        var sdname: String = ""
    }
}
