package com.garrilix.wifiqnb.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.wifiqnb.ToolToolBean
import com.garrilix.wifiqnb.R
import unnamed.ImageLoader

class ToolToolAdapter :
    BaseQuickAdapter<ToolToolBean.TestRateItem, BaseViewHolder>(R.layout.tool_item_tool) {

    override fun convert(holder: BaseViewHolder, item: ToolToolBean.TestRateItem) {
        holder.setText(R.id.tvMore, item.name)
        // The row is cleared first, so with a null img it shows no other item's icon.
        holder.setImageDrawable(R.id.ivMore, null)
        item.img?.let {
            ImageLoader.loadImage(context, it,holder.getView<ImageView>(R.id.ivMore))
        }
    }
}
