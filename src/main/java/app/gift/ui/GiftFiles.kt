/*
 * Builds gift zip and folder paths from a gift id, under either EffectDirectory.path or the gift
 * cache folder. A null or blank url gives an empty string; otherwise the url plays no part in the
 * path.
 */
package app.gift.ui

import app.effect.cache.EffectDirectory
import java.io.File

class GiftFiles {
    companion object paths {
        fun getZipPath(url: String?, gift_id: Int): String {
            if (url.isNullOrBlank()) {
                return ""
            }

            val zipName = "${gift_id}.zip"
            return "${EffectDirectory.path}${File.separator}$zipName"
        }

        fun getDirPath(url: String?, gift_id: Int): String {
            if (url.isNullOrBlank()) {
                return ""
            }

            val zipName = "${gift_id}.zip"

            // The folder is the zip name without its extension, so gift 57 gives 57.zip and folder
            // 57.
            val folderName = zipName.substringBeforeLast(".")

            return "${EffectDirectory.path}${File.separator}$folderName"
        }

        fun getCachedZipPath(url: String?, gift_id: Int): String {
            if (url.isNullOrBlank()) {
                return ""
            }

            val zipName = "${gift_id}.zip"
            return "${GiftCacheDir.getGiftDir()}${File.separator}$zipName"
        }

         fun getCachedDirPath(url: String?, gift_id: Int): String {
            if (url.isNullOrBlank()) {
                return ""
            }
            val zipName = "${gift_id}.zip"
            val folderName = zipName.substringBeforeLast(".")
            return "${GiftCacheDir.getGiftDir()}${File.separator}$folderName"
        }
    }

}
