/*
 * Binds Region entries to item rows for a region picker list. Letter entries show a letter header,
 * and every row shows the localized name and the phone code.
 */
package com.tg.live.login.adapter

import app.util.LanguageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tg.library.entity.Region
import com.tg.live.R

class RegionAdapter(data: List<Region?>?) : BaseQuickAdapter<Region, BaseViewHolder>(
    R.layout.item_region_layout, data as MutableList<Region>?
) {
    /**
     * Read once when the adapter is created, so every row uses the same language choice.
     */
    val showZhName = LanguageUtils.getInstance().isChinese()
    public override fun convert(holder: BaseViewHolder, region: Region) {
        holder.setGone(R.id.tv_letter, !region.isLetter)
        // The "#" group is labelled with the hot string instead of the letter.
        holder.setText(
            R.id.tv_letter,
            if (region.letter == "#") holder.itemView.context.getString(R.string.hot) else region.letter
        )
        holder.setText(R.id.tv_name, if (showZhName)region.name_zh else region.name)
        holder.setText(R.id.tv_phone_code, region.phone_code)
    }


}
