/*
 * Builds the folder path for effect files inside the app's external cache directory.
 */
package app.effect.cache

import com.tg.live.base.LiveApp
import java.io.File

object EffectDirectory {
    val path = "${LiveApp.instance.externalCacheDir}${File.separator}AAAEffect"
}
