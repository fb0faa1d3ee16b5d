/*
 * Common entry point for a gift player, which receives one gift notification.
 */
package com.tg.live.room.giftplay

import com.tg.live.base.protecal.pack.common.CrsGiftNotify

interface IGiftPlayer {
	fun play(node: CrsGiftNotify)
}
