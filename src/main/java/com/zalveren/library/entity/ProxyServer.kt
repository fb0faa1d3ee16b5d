/*
 * Holds a status code, an optional message and an optional ip/port pair. toString returns an empty
 * string when info is null.
 */
package com.zalveren.library.entity

class ProxyServer {

    var code: Int = 0
    var info: InfoBean? = null
    var msg: String? = null

    override fun toString(): String {
        return try {
            "code" + this.code + "ip:" + this.info!!.ip.toString() + " port:" + info!!.port
        } catch (e: Exception) {
            ""
        }

    }

    class InfoBean {
        var ip: String? = null
        var port: Int = 0
    }
}
