/*
 * A BaseQuickAdapter that binds each GiftItem into a data-binding row. It also passes in the
 * shared GiftEventHandler so the layout's bindings can send row events to it.
 */
package com.tg.live.room.gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tg.live.databinding.GiftItemBinding
import com.tg.live.room.gift.GiftEventHandler
import com.tg.live.room.gift.bean.GiftItem

class GiftItemAdapter(layoutResId: Int,
                      private var eventHandler: GiftEventHandler) : BaseQuickAdapter<GiftItem, BaseDataBindingHolder<GiftItemBinding>>(layoutResId) {
    public override fun convert(holder: BaseDataBindingHolder<GiftItemBinding>,
                                item: GiftItem) {
        // If the holder has no binding, the safe calls skip all three steps and the row is left
        // unbound.
        holder.dataBinding?.setGiftItem(item)
        holder.dataBinding?.setEventHandler(eventHandler)
        // This applies the new values at once, so a recycled row does not briefly show the
        // previous item.
        holder.dataBinding?.executePendingBindings()
    }


}
