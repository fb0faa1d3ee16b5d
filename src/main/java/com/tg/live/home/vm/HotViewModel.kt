/*
 * Holds LiveData that the anchor repository fills for the hot screen: a special anchor, banners
 * and two anchor lists. Each load method hands one holder to the repository. Both list loads pass
 * the same loading flag, so the repository updates one shared flag for them.
 */
package com.tg.live.home.vm

import androidx.lifecycle.MutableLiveData
import com.tg.live.home.data.AnchorRepository
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.entity.BannerBean
import com.zalveren.library.entity.SpecialAnchor
import com.zalveren.library.entity.TabEntity

class HotViewModel : BaseViewModel() {

    val repository: AnchorRepository by lazy { AnchorRepository() }
    val specialAnchorData: MutableLiveData<SpecialAnchor> by lazy { MutableLiveData<SpecialAnchor>() }


    fun loadSpecialAnchor() {
        repository.getSpecialAnchor(specialAnchorData)
    }

    val anchorList = MutableLiveData<List<AnchorInfo>>()
    val bannerData: MutableLiveData<ArrayList<BannerBean>> by lazy { MutableLiveData() }

    val loading = MutableLiveData<Boolean>()
    val tabAnchorList = MutableLiveData<List<AnchorInfo>>()

    fun loadAnchors(refresh: Int, tab: TabEntity) {
        repository.getAnchorList(anchorList, refresh, tab, loading)
    }

    fun loadBanner() {
        repository.getBanner(bannerData)
    }

    /**
     * Same request as loadAnchors but written into tabAnchorList, so the two lists can be observed
     * separately while still sharing loading.
     */
    fun loadTabAnchors(refresh: Int, tab: TabEntity) {
        repository.getAnchorList(tabAnchorList, refresh, tab, loading)
    }
}
