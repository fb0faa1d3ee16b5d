/*
 * Holds three String properties; each is var, so it can be reassigned after construction.
 */
package com.zalveren.library.entity

data class BannerBean(
    var href: String,
    var url: String,
    var open_type: String
)
