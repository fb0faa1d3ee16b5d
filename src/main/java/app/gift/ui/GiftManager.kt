/*
 * Keeps gift items by id in giftMap, filled from a gift list cached in MMKV or fetched from the
 * API. parseGiftJson fills the map and starts downloads for items flagged isBigGift or isNO1Gift.
 * startDownload either unpacks an existing zip or downloads it first. unpackBigGift then extracts
 * the zip, reads Info.json into a BigGift and posts the updated item on the default EventBus. The
 * map is shared by every step and is never cleared, so lookups succeed only after a parse.
 */
package app.gift.ui

import app.util.FileUtils
import app.util.JsonUtils
import app.util.LogUtils2
import app.util.MmkvUtils
import com.tg.live.room.gift.bean.BigGift
import com.tg.live.room.gift.bean.GiftItem
import com.zalveren.library.download.DownInfo
import com.zalveren.library.download.HttpDownManager
import com.zalveren.library.download.listener.HttpDownOnNextListener
import e.n.a.api.ApiClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

object GiftManager {
    @JvmField
    val instance = this
    var giftMap = HashMap<Int, GiftItem>()
    var downManager = HttpDownManager.getInstance()

    fun getGift(giftId: Int): GiftItem? = giftMap[giftId]

    fun loadGifts() {
        val giftCache: String? = MmkvUtils.get("KEY_GIFT_CACHE", "")
        val currentTimeMillis = System.currentTimeMillis()
        // This is the cache age in whole hours by integer division. Saved 13 h ago gives 13 and
        // refetches; 12 h 59 min gives 12 and keeps the cache. With no saved time, the default 0
        // makes the age huge and forces a fetch.
        val cacheValideTime: Long =
            (currentTimeMillis - MmkvUtils.get<Long>("KEY_GIFT_CACHE_TIME", 0)) / 3600000
        // 无缓存或缓存超过12小时则重新拉取礼物列表
        if (giftCache.isNullOrEmpty() || cacheValideTime > 12) {
            val observable = ApiClient.getLiveApi().getGiftList()
            // The request runs on the io scheduler and delivers on the main thread, so
            // GiftListObserver parses there.
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(GiftListObserver())
        } else {
            parseGiftJson(giftCache)
        }
    }

//        解析相关实体类并且，找到所有大礼物
    fun parseGiftJson(giftJson: String): Boolean {
        val giftArrays: List<GiftItem> =
            JsonUtils.parseDatas(giftJson, GiftItem::class.java)
        for (i in giftArrays.indices) {
            val giftItem: GiftItem = giftArrays[i]
            // Keyed by gift_id: a repeated id keeps the last item, and items from earlier parses
            // stay in the map.
            giftMap[giftItem.gift_id] = giftItem
        }
        downloadBigGifts()

        // Returns false for an empty list, and the observer then skips caching.
        return giftArrays.isNotEmpty()
    }

    class GiftListObserver : Observer<String> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(giftListAll: String?) {
            LogUtils2.d3("giftListAll=$giftListAll")

            // The response and its time are stored only when it parsed to at least one gift.
            if (giftListAll != null && parseGiftJson(giftListAll)) {
                // 缓存可用礼物信息
                MmkvUtils.put("KEY_GIFT_CACHE_TIME", System.currentTimeMillis())
                MmkvUtils.put("KEY_GIFT_CACHE", giftListAll)
            }

        }

        override fun onError(e: Throwable?) {
            // After a network error, any stored list is used, whatever its age.
            val giftCache: String? = MmkvUtils.get("KEY_GIFT_CACHE", "")
            if (!giftCache.isNullOrEmpty()) parseGiftJson(giftCache)
        }

        override fun onComplete() {}
    }

    fun downloadBigGifts() {
        val file = File(GiftCacheDir.getGiftDir())
        if (!file.exists()) file.mkdirs()

        for (item in giftMap.values) {
            // Scans the whole map, so matching items from earlier parses are started again too.
            if (item.isBigGift || item.isNO1Gift) {
                startDownload(item)
            }
        }
    }

    fun downloadGift(giftId: Int) {
        val giftItem: GiftItem? = giftMap[giftId]

        startDownload(giftItem)

    }

    fun startDownload(giftItem: GiftItem?) {
        if (giftItem == null) return
        val downInfo = DownInfo().apply {
            id = giftItem.gift_id.toLong()
            updateProgress = true // 进度更新
            // The zip path depends only on gift_id, so the check below finds a zip left by any
            // earlier run.
            savePath = GiftFiles.getCachedZipPath(giftItem.gurl, giftItem.gift_id)
            url = giftItem.gurl
            listener = GiftDownListener()
        }

        // An existing zip is unpacked at once; otherwise GiftDownListener unpacks it when the
        // download manager calls onNext.
        if (File(GiftFiles.getCachedZipPath(giftItem.gurl, giftItem.gift_id)).exists()) {
//            解压
            unpackBigGift(downInfo)
        } else {
            downManager?.startDown(downInfo)
        }
    }

    class GiftDownListener : HttpDownOnNextListener<DownInfo>() {
        override fun updateProgress(readLength: Long, countLength: Long) {}

        override fun onComplete() {}

        override fun onStart() {
        }

        override fun onNext(t: DownInfo?) {
            unpackBigGift(t)
        }

    }

    fun unpackBigGift(t: DownInfo?) {
        try {
            t?.let { t ->
                val giftItem = giftMap[t.id.toInt()]
                giftItem?.let { item ->
                    val save = File(t.savePath)
                    val folder = File(GiftFiles.getCachedDirPath(t.url, item.gift_id))
                    val config = File(folder.absolutePath + File.separator + "Info.json")

                    // An existing folder is passed to FileUtils.deleteDir before extraction; a
                    // missing one is created.
                    if (folder.exists()) FileUtils.deleteDir(folder.absolutePath) else folder.mkdirs()
                    // With no zip on disk, the method stops after preparing the folder.
                    if (!save.exists()) return


                    try {
                        // Unzip, then read Info.json from the extracted folder; any failure here
                        // is logged, the zip is deleted so it is downloaded again, and the gift
                        // keeps its previous big gift data.
                        ZipExtractor.unzip(t.savePath, folder.absolutePath)
                        val bigGiftInfo: BigGift = JsonUtils.parseData(
                            readText(config),
                            BigGift::class.java
                        )
                        // The item is updated and posted only after a full parse, so subscribers
                        // get it with its big gift data set.
                        item.setBigGift(bigGiftInfo)
                        org.greenrobot.eventbus.EventBus.getDefault().post(item)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        save.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun readText(file: File): String {
        val text = StringBuffer()
        try {
            // Lines are joined with no separator. On an IOException, the text read so far is
            // returned, which may be empty.
            BufferedReader(FileReader(file)).run {
                this.use {
                    var line: String?
                    while (this.readLine().also { line = it } != null) {
                        text.append(line)
                    }
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return text.toString()
    }
}
