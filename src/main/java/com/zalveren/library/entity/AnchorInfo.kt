/*
 * Holds one serializable room record with nested endpoint, level and user records, and derives
 * room properties from its fields. The four room checks each test one bit of anchorState,
 * isAudioRoom compares stype with 2, and nName URL-decodes name. Every nested type is also
 * Serializable, so the whole object graph can be serialized together.
 */
package com.zalveren.library.entity

import java.io.Serializable
import java.net.URLDecoder

data class AnchorInfo(
    val anchorCountry: String,
    val anchorLanguage: String,
    val anchorState: Int,
    val anchorVer: Int,
    val aud: Int,
    val commonId: String,
    val connectMic: Int,
    val coverid: String,
    val dpic: String,
    val familyid: Int,
    val familyname: String,
    val gameName: String,
    val gameState: Int,
    val id: Long,
    val index: Int,
    val ip: List<Ip>,
    val levelInfo: LevelInfo?,
    val micType: Int,
    val micUrl: String,
    val micstate: Int,
    val name: String,
    val nobility: Int,
    val phid: Int,
    val pos: String,
    val regionlimit: Int,
    val roomid: Int,
    val screenType: Int,
    val security_url: String,
    val sex: Int,
    val stype: Int,
    val title: String,
    val troopid: Int,
    val troopname: String,
    val url: String,
    val userInfo: UserInfo
) : Serializable {
    data class Ip(
        val ip: String,
        val isp: Int,
        val port: Int,
        val property: Int
    ) : Serializable

    /**
     * Computed on each read; only an stype of exactly 2 counts as an audio room.
     */
    val isAudioRoom get() = stype == 2

    data class LevelInfo(
        val consume: String,
        val consumebase: String,
        val consumediff: String,
        val consumelevle: String,
        val income: String,
        val incomebase: String,
        val incomediff: String,
        val incomelevle: String,
        val user_id: Int
    ) : Serializable

    data class UserInfo(
        val nick_nm: String,
        val photo_num: Int,
        val user_id: Int
    ) : Serializable

    /**
     * Shifts 1 left by index and masks anchorState, so index 15 gives flag 32768 and anchorState
     * 32769 returns true. Int shifts use only the low five bits of index, so only 0 to 31 address
     * distinct bits.
     */
    private fun isBitSet(index: Int): Boolean {
        val flag = 1 shl index
        return (anchorState and flag) == flag
    }

    fun isTicketRoom() = isBitSet(18) // 门票房间

    fun isGuiZuRoom() = isBitSet(16) // 贵族房间

    fun isLimitingRoom() = isBitSet(20) // 限制房间

    fun isRoomLocked() = isBitSet(15) // 房间加密

    /**
     * Decodes on every read rather than caching; '+' becomes a space, and a malformed percent
     * sequence throws IllegalArgumentException.
     */
    val nName: String get() = URLDecoder.decode(name, "utf-8")

    /**
     * Replaces the generated data-class toString and prints every constructor property in
     * declaration order, with nested records printed through their own toString.
     */
    override fun toString(): String {
        return "AnchorInfo(anchorCountry='$anchorCountry', anchorLanguage='$anchorLanguage', anchorState=$anchorState, " +
                "anchorVer=$anchorVer, aud=$aud, commonId='$commonId', connectMic=$connectMic, coverid='$coverid', " +
                "dpic='$dpic', familyid=$familyid, familyname='$familyname', gameName='$gameName', gameState=$gameState, " +
                "id=$id, index=$index, ip=$ip, levelInfo=$levelInfo, micType=$micType, micUrl='$micUrl', " +
                "micstate=$micstate, name='$name', nobility=$nobility, phid=$phid, pos='$pos', regionlimit=$regionlimit, " +
                "roomid=$roomid, screenType=$screenType, security_url='$security_url', sex=$sex, stype=$stype, " +
                "title='$title', troopid=$troopid, troopname='$troopname', url='$url', userInfo=$userInfo)"
    }
}
