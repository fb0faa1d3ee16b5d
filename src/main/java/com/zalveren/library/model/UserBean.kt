/*
 * A mutable user record in which only user_id must be passed, though it may be null; every other
 * field defaults to null or 0.
 */
package com.zalveren.library.model

data class UserBean(
    var user_id: String?,
    var nick_nm: String? = null,
    var gender: Int = 0,
    var fileseed: String? = null,
    var user_birth: String? = null,
    var isLive: Int = 0,
    var isVip: Int = 0,
    var isAnchor: Int = 0,
    var isFollow: Int = 0
) {

}
