package com.tg.live.base

import e.l.a.a
import e.l.a.h_2

/**
 * 日志适配器
 */
class LiveLogAdapter(helper: h_2) : a(helper) {
    /**
     * 不输出任何日志
     */
    override fun b(priority: Int, tag: String?): Boolean {
        // Returning false for every priority and tag suppresses all log output through this
        // adapter.
        return false
    }
}
