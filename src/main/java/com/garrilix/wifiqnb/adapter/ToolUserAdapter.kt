/*
 * Shows each About entry of the user model as one tool_item_user row, binding only the entry's
 * text into tvUserTitle.
 */
package com.garrilix.wifiqnb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.garrilix.wifiqnb.R

class ToolUserAdapter :
    BaseQuickAdapter<ToolWalkUserModel.Result.About, BaseViewHolder>(R.layout.tool_item_user) {

    override fun convert(holder: BaseViewHolder, item: ToolWalkUserModel.Result.About) {
        holder.setText(R.id.tvUserTitle, item.text)

    }
}
