/*
 * Builds the gift cache folder path once, under the app's external cache directory.
 */
package app.gift.ui

import com.tg.live.base.LiveApp
import java.io.File

object GiftCacheDir {
    private var giftDir = "${LiveApp.getLiveApp().externalCacheDir}${File.separator}AAAGift"

    fun getGiftDir(): String {
        return giftDir
    }
}
