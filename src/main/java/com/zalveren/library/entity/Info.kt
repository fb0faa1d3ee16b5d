/*
 * Immutable record composing a Debug, a LevelInfo, a UserInfo and a list of Ip values alongside
 * scalar fields. Every property is non-null and has no default, so all thirty-eight arguments must
 * be supplied.
 */
package com.zalveren.library.entity

/**
 * Data-class equals and hashCode cover every property, nested objects included; since all are val,
 * changing one means calling copy with that argument.
 */
data class Info(
    val anchorCountry: String,
    val anchorLanguage: String,
    val anchorState: Int,
    val anchorVer: Int,
    val aud: Int,
    val audit_ts: Int,
    val chatCount: Int,
    val commonId: String,
    val connectMic: Int,
    val coverid: String,
    val debug: Debug,
    val dpic: String,
    val familyid: Int,
    val familyname: String,
    val gameName: String,
    val gameState: Int,
    val id: Int,
    val index: Int,
    val ip: List<Ip>,
    val levelInfo: LevelInfo,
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
)
