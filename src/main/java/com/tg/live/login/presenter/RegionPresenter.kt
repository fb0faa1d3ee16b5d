/*
 * Loads the region list from a bundled JSON asset and filters it for search. Each result goes to
 * RegionView.showRegions with a flag that is true for search results and false for the full list.
 * Both jobs run inside an Observable passed through applySchedulers and emit at most one list.
 */
package com.tg.live.login.presenter

import android.content.Context
import app.util.JsonUtils
import app.mvp.RegionView
import com.tg.library.entity.Region
import com.tg.live.base.BasePresenter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList

class RegionPresenter : BasePresenter<RegionView>() {

override fun releaseResources() {
        view = null
    }

    fun searchRegions(regions:List<Region>,searchStr:String) {
        val source = Observable.create { emitter: ObservableEmitter<List<Region>> ->
            val filteredList = ArrayList<Region>()
            // An empty input list emits nothing, so the view keeps whatever it showed before. An
            // empty query matches every region.
            if (regions.isNotEmpty()) {
                for (region in regions) {
                    // Only the English name is lowercased; the query is used as given. So "chi"
                    // can match "China" through the name, while "Chi" cannot.
                    val name = region.name.lowercase()
                    if (name.contains(searchStr) || region.name_zh.contains(searchStr) || region.pinyin.contains(
                            searchStr
                        ) || region.phone_code.contains(searchStr)
                    ) {
                        filteredList.add(region)
                    }
                }
                emitter.onNext(filteredList)
            }
        }
        applySchedulers(source).subscribe{filteredList:List<Region> ->
            filteredList.let {
                view?.showRegions(it, true)
            }

        }
    }


    fun loadRegions(context:Context) {
        val  source = Observable.create { emitter: ObservableEmitter<List<Region>> ->
            try {
                val assetManager = context.assets
                val inputStream = assetManager.open("region_info.json")
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                val sb = StringBuffer()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                inputStream.close()
                inputStreamReader.close()
                bufferedReader.close()
                // Lines are joined without separators before parsing into Region objects. Any read
                // or parse exception is printed and nothing is emitted, leaving the view
                // unchanged.
                emitter.onNext(JsonUtils.jsonToGenericList(sb.toString(), Region::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        applySchedulers(source).subscribe{regions :List<Region> ->
            regions?.let {
                view?.showRegions(it, false)
            }
        }

    }



}
