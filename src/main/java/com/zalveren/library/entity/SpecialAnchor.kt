/*
 * Pairs an integer code with an ArrayList of AnchorInfo entries.
 */
package com.zalveren.library.entity

data class SpecialAnchor(val code: Int, val info: ArrayList<AnchorInfo> )
