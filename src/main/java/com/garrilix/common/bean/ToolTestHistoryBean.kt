/*
 * The list of saved speed tests that the server's history/list request returns.
 */
package com.garrilix.common.bean

class ToolTestHistoryBean {
    var wl_list: List<ToolHistoryItemBean>? = null
}
