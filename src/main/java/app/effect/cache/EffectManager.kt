/*
 * Keeps an id-keyed table of effect descriptions and turns each one into unpacked files on disk.
 * loadEffectList fills the table from the cached JSON list, or from the network when that cache is
 * empty or older than twelve hours. parseEffectList stores every entry and then starts a download
 * for every entry in the table. startDownload either reuses a cached zip or hands the job to the
 * shared download manager. Both paths end in onDownloadFinished, which unpacks the zip and
 * attaches the parsed Info.json to the entry; the table lives in the companion object, so all
 * callers share it.
 */
package app.effect.cache

import app.gift.ui.GiftFiles
import app.gift.ui.ZipExtractor
import e.n.a.api.ApiClient
import app.util.FileUtils
import app.util.JsonUtils
import app.util.LogUtils2
import app.util.MmkvUtils
import com.tg.live.room.gift.bean.BigGift
import com.tg.live.room.top3.bean.EffectBean
import com.zalveren.library.download.DownInfo
import com.zalveren.library.download.HttpDownManager
import com.zalveren.library.download.listener.HttpDownOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class EffectManager {
    companion object {
        @JvmField val instance = EffectManager()
        /**
         * Keyed by effect_id; entries are added or replaced but never removed, so an entry left
         * out of a later list stays in the table.
         */
        private var effectMap: HashMap<Int, EffectBean?> = HashMap<Int, EffectBean?>()
        private var downManager: HttpDownManager? = HttpDownManager.getInstance()
    }

    /**
     * 获取礼物信息
     */
    fun getEffect(id: Int): EffectBean? {
        // Returns null for an id that has not been parsed yet; bigGift on the result is set only
        // after its zip has been unpacked.
        return effectMap[id]
    }

    /**
     * 开始预加载礼物
     */
    fun prepareDownloads() {
        val dir = File(EffectDirectory.path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Walks the whole table, so entries from earlier parses are started again on every parse.
        val set: MutableCollection<EffectBean?> = effectMap.values
        for (gift in set) {
            instance.startDownload(gift)
        }
    }

    /**
     * 加载礼物信息，缓存为空或过期时从网络获取
     */
    fun loadEffectList() {
        val effectText = MmkvUtils.get2("KEY_EFFECT_CACHE", "")
        // 距离上次缓存的小时数
        val periodTime = (System.currentTimeMillis() - (MmkvUtils.get2("KEY_EFFECT_CACHE_TIME", 0) as Number).toLong()) / (1000 * 60 * 60)
        if (effectText.isNullOrEmpty() || periodTime > 12) {
            ApiClient.getLiveApi().getEffectList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EffectListObserver())
        } else {
            parseEffectList(effectText)

        }
    }

    fun downloadById(id: Int) {
        val bean = effectMap[id]
        instance.startDownload(bean)
    }

    /**
     * 开始下载
     */
    fun startDownload(effect: EffectBean?) {
        if (effect == null) return
        val info = DownInfo()
        // onDownloadFinished maps this id back to the table entry with toInt, so it must hold the
        // effect_id.
        info.id = effect.effect_id.toLong()
        info.isUpdateProgress = true
        info.savePath = GiftFiles.paths.getZipPath(effect.url, effect.effect_id)
        info.url = effect.url
        info.listener = EffectDownListener()
        val cacheZip = File(GiftFiles.paths.getCachedZipPath(effect.url, effect.effect_id))
        // With a cached zip, the finish step runs at once on the calling thread; otherwise it runs
        // when the listener's onNext fires.
        if (cacheZip.exists()) {
            onDownloadFinished(info)
        } else {
            downManager?.startDown(info)
        }
    }

    fun parseEffectList(giftJson: String): Boolean {
        val list: List<EffectBean> = JsonUtils.jsonToGenericList(giftJson, EffectBean::class.java)
        for (bean in list) {
            effectMap[bean.effect_id] = bean
        }
        prepareDownloads()
        return list.isNotEmpty()
    }

    fun readFileText(file: File): String {
        val builder = StringBuffer()
        try {
            // Lines are joined with no separator between them; on a read error the text read so
            // far is returned.
            BufferedReader(FileReader(file)).use { reader ->
                var tempStr: String?
                while (reader.readLine().also { tempStr = it } != null) {
                    builder.append(tempStr)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /**
     * 下载完成
     */
    fun onDownloadFinished(info: DownInfo?) {
        try {
            if (info != null) {
                val bean: EffectBean? = effectMap[info.id.toInt()]
                if (bean != null) {
                    val zipFile = File(info.savePath)
                    val extractDir = File(GiftFiles.paths.getDirPath(info.url, bean.effect_id))
                    val infoFile = File(extractDir.absolutePath + File.separator + "Info.json")
                    // Clearing an existing folder first keeps files from an earlier zip out of the
                    // new extraction.
                    if (extractDir.exists()) {
                        FileUtils.deleteFiles(extractDir.absolutePath)
                    } else {
                        extractDir.mkdirs()
                    }
                    if (zipFile.exists()) {
                        try {
                            ZipExtractor.unzip(info.savePath, extractDir.absolutePath)
                            // Any exception from unpacking or parsing is caught below, and bigGift
                            // then keeps its earlier value.
                            val gift: BigGift? = JsonUtils.jsonToBean(readFileText(infoFile), BigGift::class.java)
                            bean.bigGift = gift
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 礼物清单文件下载
     */
    private class EffectListObserver : Observer<String?> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(giftListJson: String?) {
            LogUtils2.d3("effectListAll=$giftListJson")
            // The cache text and time are written only when the list parses to at least one entry,
            // so an empty reply keeps the old cache.
            if (giftListJson != null && instance.parseEffectList(giftListJson)) {
                MmkvUtils.put("KEY_EFFECT_CACHE_TIME", System.currentTimeMillis())
                MmkvUtils.put("KEY_EFFECT_CACHE", giftListJson)
            }
        }

        override fun onError(e: Throwable) {
            val effectText = MmkvUtils.get2("KEY_EFFECT_CACHE", "")
            // On a network failure the cached list is used, whatever its age.
            if (!effectText.isNullOrEmpty()) instance.parseEffectList(effectText)
        }
        override fun onComplete() {}
    }

    /**
     * 礼物单item下载
     */
    private class EffectDownListener : HttpDownOnNextListener<DownInfo>() {
        override fun onStart() {
        }

        override fun onComplete() {
        }

        override fun updateProgress(readLength: Long, countLength: Long) {
        }

        override fun onNext(t: DownInfo?) {
            // Runs the same unpack step as the cached-zip path in startDownload.
            instance.onDownloadFinished(t)
        }
    }
}
