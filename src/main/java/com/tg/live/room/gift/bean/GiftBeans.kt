/*
 * A gift category with its items. The localized name comes from category_name_oversea, keyed by
 * the current locale tag. It falls back to category_name when the map is missing or the value is
 * empty.
 */
package com.tg.live.room.gift.bean

import android.text.TextUtils
import app.util.LanguageUtils

class GiftBeans {
    var category_id = 0
        private set
    private var category_name: String? = null
    private var category_name_oversea: Map<String, String>? = null
    private val TYPE_CATEGORY_GESTURE = 62
    var category_type = 0
        private set
    var gift_item: ArrayList<GiftItem>? = null
        private set

    fun getCategory_name(): String? {
        // An empty localized string counts as missing. The locale tag is read again for the
        // lookup.
        return if (null != category_name_oversea && !TextUtils.isEmpty(category_name_oversea!!.get(LanguageUtils.getInstance().localeTag)))
            category_name_oversea!!.get(LanguageUtils.getInstance().localeTag)
        else category_name
    }

    /**
     * True only when category_type equals TYPE_CATEGORY_GESTURE.
     */
    fun isGestureGift() = category_type == TYPE_CATEGORY_GESTURE
}
