/*
 * Fetches home data and hands each result to the caller's LiveData with postValue, so results may
 * arrive from any thread. The special anchors and anchor lists go through Retrofit's enqueue, and
 * the banners through an RxJava call on the io scheduler. Every request carries the logged-in
 * user's id and token.
 */
package com.tg.live.home.data

import androidx.lifecycle.MutableLiveData
import app.user.LoginManager
import app.util.JsonUtils
import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.entity.AnchorListResult
import com.zalveren.library.entity.BannerBean
import com.zalveren.library.entity.SpecialAnchor
import com.zalveren.library.entity.TabEntity
import e.n.a.api.ApiClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the home lists: the special anchors, one page of a tab's anchors (the tab's url names its
 * list) and the banners.
 */
class AnchorRepository {

    private fun userParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["user_id"] = LoginManager.getInstance().getUserId()
        params["token"] = LoginManager.getInstance().getToken().toString()
        return params
    }

    fun getSpecialAnchor(special: MutableLiveData<SpecialAnchor>) {
        ApiClient.getSocialApi().getRecommendAnchors(userParams()).enqueue(object : Callback<SpecialAnchor> {
            override fun onResponse(call: Call<SpecialAnchor>, response: Response<SpecialAnchor>) {
                // A non-success status gives a null body, so observers get null both for an error
                // response and for a failure.
                special.postValue(response.body())
            }

            override fun onFailure(call: Call<SpecialAnchor>, t: Throwable) {
                special.postValue(null)
            }
        })
    }

    /**
     * A page that fails or has no "info" only reports loading done, so the list keeps its rows.
     */
    fun getAnchorList(
        anchors: MutableLiveData<List<AnchorInfo>>,
        page: Int,
        tab: TabEntity,
        loading: MutableLiveData<Boolean>
    ) {
        // The user fields are joined as key=value pairs in HashMap order.
        val query = userParams().entries.joinToString("&") { "${it.key}=${it.value}" }
        // Example with page 2: "list" and "list?" both become "list?page=2&…", and "list?type=1"
        // becomes "list?type=1&page=2&…".
        val separator = if (!tab.url.contains('?')) "?" else if (tab.url.endsWith('?')) "" else "&"
        val url = "${tab.url}${separator}page=$page&$query"
        ApiClient.getMainApi().getAnchorList(url).enqueue(object : Callback<AnchorListResult> {
            override fun onResponse(call: Call<AnchorListResult>, response: Response<AnchorListResult>) {
                val info = response.body()?.info
                // On success only the anchors are posted; loading is not posted here.
                if (info != null) anchors.postValue(info) else loading.postValue(false)
            }

            override fun onFailure(call: Call<AnchorListResult>, t: Throwable) {
                loading.postValue(false)
            }
        })
    }

    fun getBanner(banners: MutableLiveData<ArrayList<BannerBean>>) {
        ApiClient.getBannerApi().getOverseasBanners(userParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ s ->
                val data = JSONObject(s).optJSONArray("data") ?: return@subscribe
                banners.postValue(JsonUtils.jsonToList(data.toString(), BannerBean::class.java))
            }, { it.printStackTrace() })
    }
}
