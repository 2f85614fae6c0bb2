/*
 * Binds each detection-history record to an item_test_history row. The date goes through data
 * binding, an icon is picked by network type, and the download and upload speeds get a Mb/s
 * suffix.
 */
package com.garrilix.wifiqnb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.ToolHistoryItemBean
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.databinding.ItemTestHistoryBinding

/**
 * 检测记录的adapter
 */
class ToolHistoryAdapter : BaseQuickAdapter<ToolHistoryItemBean, BaseDataBindingHolder<ItemTestHistoryBinding>>(R.layout.item_test_history) {

    override fun convert(holder: BaseDataBindingHolder<ItemTestHistoryBinding>, item: ToolHistoryItemBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.dateText?.text = item.date
        // Only type 0 gets the wifi icon; any other value, not just one specific code, gets the
        // other icon.
        holder.setImageResource(R.id.net_type_iv, if (item.type == 0) R.mipmap.icon_history_wifi else R.mipmap.icon_history_shuju)
        // The speed is printed exactly as stored, so 12.5 shows as "12.5Mb/s".
        holder.setText(R.id.download_tv, "${item.downloadSpeed}Mb/s")
        holder.setText(R.id.upload_tv, "${item.uploadSpeed}Mb/s")
    }
}
