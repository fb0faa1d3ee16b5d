/*
 * Holds a phone number, password and code as one value.
 */
package com.zalveren.library.entity

data class LoginEvent(val phoneNum: String, val pwd: String, val code: String)
