package com.garrilix.common.bean.wifiqnb

/** The ping page's quick tags: a name to show and the address to ping. */
class ToolTestPingQuickBean {
    var toolList: List<Item>? = null

    class Item {
        var name: String = ""
        var url: String = ""
    }
}
