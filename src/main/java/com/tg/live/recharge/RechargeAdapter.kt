/*
 * Shows billing products as a grid in which one item can be selected. A tap records its position
 * and redraws every row, so the previous choice loses its selected state.
 */
package com.tg.live.recharge

import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tg.live.R

/**
 * Coin products of the recharge grid. A tap selects one product, which startRecharge orders.
 */
class RechargeAdapter : BaseQuickAdapter<SkuDetails, BaseViewHolder>(R.layout.item_recharge) {
    private var selectedPosition = -1

    init {
        setOnItemClickListener { _, _, position ->
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: SkuDetails) {
        holder.setText(R.id.tv_coin, item.title).setText(R.id.tv_price, item.price)
        holder.itemView.isSelected = holder.adapterPosition == selectedPosition
    }

    /**
     * Null before any tap, and also when the list has shrunk below the selected position.
     */
    fun getSelectedSku(): SkuDetails? = data.getOrNull(selectedPosition)
}
