/*
 * Immutable holder of three Int counters and two Boolean flags, embedded in Info as debug.
 */
package com.zalveren.library.entity

data class Debug(
    val chat: Int,
    val consume: Int,
    val limit_anchor: Boolean,
    val new_anchor: Boolean,
    val people: Int
)
