/*
 * Holds one tab's configuration and its child entries as a Serializable value, whose natural
 * ordering sorts tabs in ascending order of order_id.
 */
package com.zalveren.library.entity

import java.io.Serializable

data class TabEntity(
    val banner_param: String,
    val child: ArrayList<Child>,
    val default: String,
    val id: String,
    val insert_time: String,
    val is_banner: Int,
    val jumpto: String,
    val key: String,
    val order_id: Int,
    var tab_name: String,
    val tab_ui: String,
    val type: String,
    val url: String,
    val ym_arg: String
) : Serializable, Comparable<Any> {
    /**
     * Only a TabEntity argument works, and any other type throws ClassCastException; order_id 3
     * against 5 gives -2, so 3 sorts first.
     */
    override fun compareTo(other: Any): Int =order_id-(other as TabEntity).order_id
    data class Child(
        val class_pic: String,
        val classid: String,
        val tab_name: String
    ) : Serializable
}
