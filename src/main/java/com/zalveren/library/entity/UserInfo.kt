/*
 * An immutable value holding a user's nickname, photo count and numeric id.
 */
package com.zalveren.library.entity

data class UserInfo(val nick_nm: String, val photo_num: Int, val user_id: Int)
