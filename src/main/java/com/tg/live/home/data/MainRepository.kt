/*
 * Fetches the home tabs for the signed-in user and publishes them into a LiveData owned by the
 * caller. getLocalTab sends the user id and token asynchronously, and the callback parses the
 * "list" array into TabEntity objects. postValue delivers them to observers on the main thread.
 */
package com.tg.live.home.data

import androidx.lifecycle.MutableLiveData
import app.user.LoginManager
import app.util.JsonUtils
import com.google.gson.JsonObject
import com.zalveren.library.entity.TabEntity
import e.n.a.api.ApiClient
import net.ellazo.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the home tabs (news/tab/index.html); "data.list" holds the tabs in server order.
 */
class MainRepository {

    fun getLocalTab(tabs: MutableLiveData<MutableList<TabEntity>>) {
        val params = HashMap<String, String>()
        params["user_id"] = LoginManager.getInstance().getUserId()
        params["token"] = LoginManager.getInstance().getToken().toString()
        ApiClient.getMainApi().getTabIndex(params).enqueue(object : Callback<BaseResponse<JsonObject>> {
            override fun onResponse(call: Call<BaseResponse<JsonObject>>, response: Response<BaseResponse<JsonObject>>) {
                // A missing body, data or list leaves the LiveData as it was, so observers keep
                // their previous tabs. Network failures are only logged.
                val list = response.body()?.data?.getAsJsonArray("list") ?: return
                tabs.postValue(JsonUtils.jsonToList(list.toString(), TabEntity::class.java))
            }

            override fun onFailure(call: Call<BaseResponse<JsonObject>>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }
}
