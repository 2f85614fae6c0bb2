package com.garrilix.common.bean

/** One speed test: when, over which network (0 Wi-Fi, 1 mobile), the speeds and the line quality. */
class ToolHistoryItemBean {
    var date: String? = null
    var type: Int = 0
    var downloadSpeed: String? = null
    var uploadSpeed: String? = null
    var selectUnit: Int = 0
    var yanchi: Int? = null
    var doudong: Int? = null
    var diubao: String? = null
}
