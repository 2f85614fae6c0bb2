/*
 * The tools list from the server; each item has a name and an image.
 */
package com.garrilix.common.bean.wifiqnb

/** The tools grid. */
class ToolToolBean {
    var tool_list: List<TestRateItem>? = null

    class TestRateItem {
        var name: String? = null
        var img: String? = null
    }
}
