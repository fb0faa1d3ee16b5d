/*
 * Wraps a FansRepository and hands each request the LiveData it should deliver into, so the
 * activity observes results instead of receiving return values. The repository and every LiveData
 * except refreshResult are created lazily on first access.
 */
package com.tg.live.mine.follow

import androidx.lifecycle.MutableLiveData
import app.model.fans.FansRepository
import com.tg.live.mine.bean.UserInfoFans
import com.tg.modulebase.BaseViewModel

class FollowViewModel : BaseViewModel() {
    val idsLiveData: MutableLiveData<ArrayList<Long>>
        get() = idsLiveDataLazy.value
    private val idsLiveDataLazy = lazy { MutableLiveData<ArrayList<Long>>() }
    val refreshResult = MutableLiveData<Boolean>()
    val fansLiveData: MutableLiveData<ArrayList<UserInfoFans>>
        get() = fansLiveDataLazy.value
    private val fansLiveDataLazy = lazy { MutableLiveData<ArrayList<UserInfoFans>>() }
    val api: FansRepository
        get() = apiLazy.value
    private val apiLazy = lazy { FansRepository() }
    val fansCountLiveData: MutableLiveData<String>
        get() = countLiveDataLazy.value
    private val countLiveDataLazy = lazy { MutableLiveData<String>() }
    val followStateLiveData: MutableLiveData<String>
        get() = followStateLiveDataLazy.value
    private val followStateLiveDataLazy = lazy { MutableLiveData<String>() }

    fun followUser(userID:Int?, masterId: Int?, key:String?) {
        // Search results land in idsLiveData, the same holder loadFans fills, so an observer
        // cannot tell the two sources apart.
        api.searchUserIds(userID, masterId, key, idsLiveData)
    }

    fun loadFansCount(id: String) {//获取粉丝数量
        api.fetchFanCount(id, fansCountLiveData)
    }

    fun loadFans(type: Int) {
        api.fetchFanIds(type, idsLiveData)
    }

    fun loadFansByIds(ids: List<Long>) {
        // refreshResult goes to the repository along with fansLiveData; FollowActivity stops its
        // refresh and load-more indicators whenever it changes.
        api.fetchUserInfos(ids, fansLiveData, refreshResult)
    }

    fun loadFollowState(id: String) {//关注状态
        api.fetchFollowState(id, followStateLiveData)
    }
}
