/*
 * Immutable data class pairing an Int code with a list of AnchorInfo entries.
 */
package com.zalveren.library.entity

data class AnchorListResult(
    val code: Int,
    val info: List<AnchorInfo>
)
