/*
 * Logger adapter whose isLoggable always returns false, so Logger output through it is suppressed.
 */
package com.tg.live.base

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.FormatStrategy

/**
 * 日志适配器
 */
class LiveLogAdapter(helper: FormatStrategy) : AndroidLogAdapter(helper) {
    /**
     * 不输出任何日志
     */
    override fun isLoggable(priority: Int, tag: String?): Boolean {
        return false
    }
}
