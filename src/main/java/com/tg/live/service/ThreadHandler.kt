/*
 * Handles messages on ClientInfoService's background looper: message 152 loads gifts and sends 153
 * five seconds later, and any other message loads the effect list.
 */
package com.tg.live.service

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.effect.cache.EffectManager
import app.gift.ui.GiftManager

class ThreadHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        if (msg.what == 152) {
            GiftManager.loadGifts()
            sendEmptyMessageDelayed(153, 5 * 1000L)
        } else {
            EffectManager.instance.loadEffectList()
        }
    }
}
