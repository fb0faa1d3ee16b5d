/*
 * Turns a user-info response, a JSON object keyed by user id, into UserInfoFans entries posted to
 * userList, and posts true to finishLoad when the stream ends, whether by completion or error.
 */
package app.model.fans

import androidx.lifecycle.MutableLiveData
import app.util.JsonUtils
import com.tg.live.mine.bean.UserInfoFans
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject

class FansObserver(private val ids: ArrayList<Long>, private val userList: MutableLiveData<ArrayList<UserInfoFans>>, private val finishLoad: MutableLiveData<Boolean>) : Observer<String> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(response: String) {
        if (response == null) return
        try {
            val json = JSONObject(response)
            if (json.has("code")) {
                val code = json.getInt("code")
                // Only code 1 posts a list; other codes and parse failures post nothing to
                // userList, so finishLoad is then the only value the caller receives.
                if (code == 1) {
                    val jsonObject = json.getJSONObject("data")
                    val list = ArrayList<UserInfoFans>()
                    // Entries follow the order of ids, not of the response, and ids missing from
                    // data are skipped, so the posted list can be shorter than ids or empty.
                    for (b in ids) {
                        if (jsonObject.has(b.toString())) {
                            val info = JsonUtils.parseData(jsonObject.getString(b.toString()), UserInfoFans.GetUserInfo::class.java)
                            val userInfoFans = UserInfoFans()
                            userInfoFans.info = info
                            list.add(userInfoFans)
                        }
                    }
                    userList.postValue(list)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: Throwable) {
        finishLoad.postValue(true)
    }

    override fun onComplete() {
        finishLoad.postValue(true)
        // Here ids is the copy made in fetchUserInfos, so clearing it does not empty the caller's
        // list.
        ids.clear()
    }

}
