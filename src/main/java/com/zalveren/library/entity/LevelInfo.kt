/*
 * Groups string consume and income fields, each with base, diff and levle variants, plus an
 * integer user_id.
 */
package com.zalveren.library.entity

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
)
