/*
 * Holds an address string with integer isp, port and property values, compared by value.
 */
package com.zalveren.library.entity

data class Ip(
    val ip: String,
    val isp: Int,
    val port: Int,
    val property: Int
)
