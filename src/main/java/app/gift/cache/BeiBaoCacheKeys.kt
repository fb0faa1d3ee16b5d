/*
 * Holds the MMKV key under which the BeiBao data string is stored.
 */
package app.gift.cache

val gift_beibao_chach_name: String = "GIFT_BEIBAO_CACHE_ALL"
