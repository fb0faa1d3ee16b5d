/*
 * Holds a big gift's display data and picks text attributes for the current locale. getI18NAttr
 * scans the oversea entries: an exact match with the locale tag returns at once. Failing that, an
 * "en" entry is used as the fallback, and failing both, the default attr is returned. For example,
 * with locale "fr" and entries "en" and "de", the "en" values come back.
 */
package com.tg.live.room.gift.bean

import app.util.LanguageUtils

data class BigGift(
    val attr: Attr,
    val isLeftMask: Int,
    val mname: String,
    val oversea: List<Oversea>,
    val rhead: String,
    val shead: String,
    val type: Int,
    val vname: String
) {
    fun getI18NAttr(): Attr? {
        val language = LanguageUtils.getInstance().localeTag
        var localAttr: Attr? = null
        for (item in oversea) {
            // contentEquals is an exact, case-sensitive match, so "en" does not match "en-US".
            if (item.language.contentEquals(language)) {
                return Attr(
                    item.contentLast,
                    item.contentPrev,
                    item.namePrev,
                    item.offsetY
                )
            } else if (item.language.contentEquals("en")) {
                // If there are several "en" entries, each later one overwrites this, so the last
                // one wins.
                localAttr = Attr(
                    item.contentLast,
                    item.contentPrev,
                    item.namePrev,
                    item.offsetY
                )
            }
        }
        if (localAttr == null) {
            return attr
        }
        return localAttr
    }

    /**
     * Only the value 1 counts as true, so 0 and 2 both give false.
     */
    fun getIsLeftMask(): Boolean {
        return isLeftMaskSet()
    }

    fun isLeftMaskSet(): Boolean {
        return isLeftMask == 1
    }

    data class Attr(
        val contentLast: String,
        val contentPrev: String,
        val namePrev: String,
        val offsetY: Int
    ) {
        // Scales offsetY from a reference height of 1334
        fun getOffsetY(screenHeight: Int): Int {
            // The multiply happens in float before the division and the result is truncated only
            // at the end. For example, offsetY 100 gives 200 at height 2668 and 74 at height 1000
            // (74.96 truncated).
            return (offsetY.toFloat() * screenHeight / 1334).toInt()
        }
    }

    data class Oversea(
        val contentLast: String,
        val contentPrev: String,
        val language: String,
        val namePrev: String,
        val offsetY: Int
    )
}
