/*
 * Holds a list of GiftItem; as a data class, equality compares that list.
 */
package com.tg.live.room.gift.bean

data class GiftItemPager(var list: List<GiftItem>)
