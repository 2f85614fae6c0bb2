/*
 * Fills each item_test_rate row by handing the whole TestRateItem to the row binding's rateItem
 * variable, so what appears on screen is decided by the layout's binding expressions.
 */
package com.garrilix.wifiqnb.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.common.bean.wifiqnb.ToolTestRateBean
import com.garrilix.wifiqnb.R
import com.garrilix.wifiqnb.databinding.ItemTestRateBinding

class ToolTestRateAdapter : BaseQuickAdapter<ToolTestRateBean.TestRateItem, BaseDataBindingHolder<ItemTestRateBinding>>(R.layout.item_test_rate) {

    override fun convert(holder: BaseDataBindingHolder<ItemTestRateBinding>, item: ToolTestRateBean.TestRateItem) {
        val dataBinding = holder.dataBinding
        dataBinding?.rateItem = item
        // This applies the new item at once instead of on the next frame, so a recycled row does
        // not briefly show its previous item.
        dataBinding?.executePendingBindings()
    }
}
