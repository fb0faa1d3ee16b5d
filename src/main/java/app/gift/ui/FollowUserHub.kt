/*
 * Keeps its shared state in the companion object, so every screen reads the same LiveData; only
 * the profile lookup behind getUserInfo belongs to an instance. Requests run on the RxJava io
 * scheduler and report with postValue, either as raw JSON that parsed() turns into typed values or
 * as typed values directly. Failures are printed and leave the LiveData unchanged.
 */
package app.gift.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.fans.FansRepository
import app.util.AppInfo
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.SessionStore
import com.tg.live.base.LiveApp
import com.tg.live.room.userinfo.IsFollowBean
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.entity.UserLevelInfo
import e.n.a.api.ApiClient
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject

/**
 * Follow state, follow and unfollow, fan and follow counts, level and profile of users, shared
 * by every screen through LiveData. Checks (subscribe, checkFollow) report on
 * followStatusLiveData/isFollowResult; follow actions ("f" follow, "c" cancel) report on
 * followBadgeLiveData/followResult/getFollowLiveData.
 */
class FollowUserHub {
    private val lookedUpUser = MutableLiveData<LoginEntity.Info?>()

    /** The user found by [follow]; null when no user has the entered id. */
    fun getUserInfo(): LiveData<LoginEntity.Info?> = lookedUpUser

    /** Looks a user up by the id typed in. */
    fun follow(roomCode: String) {
        // Posts into this instance's own LiveData, not the shared userInfoData, so a lookup never
        // reaches userInfo() observers.
        fetchUserInfo(roomCode, lookedUpUser)
    }

    companion object {
        @JvmField
        val instance = FollowUserHub()

        private val repository = FansRepository()
        /**
         * The three *Json fields hold raw response text, and only the parsed LiveData built from
         * them are handed out.
         */
        private val followStateJson = MutableLiveData<String>()
        private val fansJson = MutableLiveData<String>()
        private val followCountJson = MutableLiveData<String>()
        private val followAction = MutableLiveData<IsFollowBean>()
        private val userInfoData = MutableLiveData<LoginEntity.Info?>()
        private val userLevelData = MutableLiveData<UserLevelInfo>()

        // is_follow answers {ret, b: user id, con: 1 when followed}; other rets are dropped.
        private val followState: LiveData<IsFollowBean> = parsed(followStateJson) { json ->
            val obj = JSONObject(json)
            // Example: {"ret":0,"b":42,"con":1} gives IsFollowBean(42, true). A con of 0 or a
            // missing con gives false, and a missing ret makes getInt throw, which parsed()
            // catches.
            if (obj.getInt("ret") != 0) null else IsFollowBean(obj.optLong("b"), obj.optInt("con") == 1)
        }
        private val fansCount: LiveData<String> = parsed(fansJson) { JSONObject(it).optString("con") }
        private val followCount: LiveData<String> = parsed(followCountJson) { JSONObject(it).optString("con") }

        private fun <T> parsed(source: LiveData<String>, parse: (String) -> T?): LiveData<T> {
            // MediatorLiveData observes its source only while it has active observers, so a
            // response posted while no one watches is parsed when the first observer attaches.
            val result = MediatorLiveData<T>()
            result.addSource(source) { json ->
                try {
                    // A null parse result or a thrown exception leaves the previous value in
                    // place.
                    parse(json)?.let { result.value = it }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return result
        }

        fun subscribe(id: Long) {
            checkFollow(id)
        }

        fun checkFollow(id: Long) {
            // The repository is given the raw-JSON LiveData, and whatever lands there reaches
            // followStatusLiveData through parsed().
            repository.fetchFollowState(id.toString(), followStateJson)
        }

        fun requestFollowState(id: Long, flag: String) {
            follow(id, flag)
        }

        fun changeFollow(id: Long, flag: String) {
            follow(id, flag)
        }

        /** Follows ("f") or unfollows ("c") the user; a ret of 0 reports the new state. */
        fun follow(id: Long, flag: String) {
            val params = LinkedHashMap<String, String>()
            params["user_id"] = SessionStore.userId
            params["key"] = flag
            params["uid"] = id.toString()
            params["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
            // A null token is sent as an empty string, here and in every other request of this
            // class.
            params["token"] = SessionStore.token ?: ""
            params["reg_mac"] = DeviceIds.getDeviceId()
            params["timestamp"] = SessionStore.launchTime.toString()
            // No observeOn is applied, so the callback runs on an io thread; that is why results
            // go out with postValue and not setValue.
            ApiClient.getSocialApi().addFollow(params)
                .subscribeOn(Schedulers.io())
                .subscribe({ json ->
                    try {
                        if (JSONObject(json).optInt("ret", -1) == 0) {
                            // Any flag other than "f" is reported as not followed. A failure or a
                            // non-zero ret posts nothing, so observers get no event.
                            followAction.postValue(IsFollowBean(id, flag == "f"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { it.printStackTrace() })
        }

        fun loadUserInfo(uid: String) {
            fetchUserInfo(uid, userInfoData)
        }

        fun loadFansCount(uid: String) {
            repository.fetchFanCount(uid, fansJson)
        }

        fun loadFollowCount(uid: String) {
            val params = LinkedHashMap<String, String>()
            params["isJump"] = "1"
            params["user_id"] = SessionStore.userId
            params["to_user_id"] = uid
            params["token"] = SessionStore.token ?: ""
            params["time"] = SessionStore.launchTime.toString()
            params["languageCode"] = LanguageUtils.getInstance().language
            params["regionCode"] = SessionStore.countryCode
            // The raw answer is posted unchanged, and followCount extracts its con field for
            // getFollowData.
            ApiClient.getSocialApi().getFocusCount(params)
                .subscribeOn(Schedulers.io())
                .subscribe({ followCountJson.postValue(it) }, { it.printStackTrace() })
        }

        fun loadUserLevel(uid: String) {
            val params = HashMap<String, String>()
            params["user_id"] = uid
            params["token"] = SessionStore.token ?: ""
            ApiClient.getMainApi().getUserLevel(params)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    if (response.code == 1 && response.data != null) {
                        // Only code 1 with data posts; otherwise the last level stays.
                        userLevelData.postValue(response.data)
                    }
                }, { it.printStackTrace() })
        }

        /** Reloads the user's counts and level. */
        fun refresh(uid: String) {
            // The three requests are independent, so their results arrive in any order, each on
            // its own LiveData.
            loadFansCount(uid)
            loadFollowCount(uid)
            loadUserLevel(uid)
        }

        /**
         * Each pair or trio of getters returns the very same LiveData, so observers of any alias
         * see identical events. postValue delivers only the last of several values posted before
         * the main thread runs.
         */
        fun followStatusLiveData(): LiveData<IsFollowBean> = followState

        fun isFollowResult(): LiveData<IsFollowBean> = followState

        fun followBadgeLiveData(): LiveData<IsFollowBean> = followAction

        fun followResult(): LiveData<IsFollowBean> = followAction

        fun getFollowLiveData(): LiveData<IsFollowBean> = followAction

        fun userInfo(): LiveData<LoginEntity.Info?> = userInfoData

        fun getFansData(): LiveData<String> = fansCount

        fun getFollowData(): LiveData<String> = followCount

        fun getUserLevelData(): LiveData<UserLevelInfo> = userLevelData

        /**
         * info.html answers {code, data: {<user id>: profile}}; code 1 without that user posts
         * null.
         */
        private fun fetchUserInfo(uid: String, target: MutableLiveData<LoginEntity.Info?>) {
            val params = HashMap<String, String>()
            params["user_id"] = SessionStore.userId
            params["token"] = SessionStore.token ?: ""
            // Here reg_mac carries the Wi-Fi address from getDeviceMac, whereas follow sends
            // getDeviceId under that key.
            params["reg_mac"] = DeviceIds.getDeviceMac(LiveApp.getLiveApp())
            // The id is sent with a trailing comma, so 123 goes out as "123,", but the answer is
            // looked up under the plain id.
            params["uid"] = "$uid,"
            params["get_family"] = "1"
            params["language_code"] = LanguageUtils.getInstance().language
            params["country_code"] = SessionStore.countryCode
            ApiClient.getMainApi().getUserInfos(params)
                .subscribeOn(Schedulers.io())
                .subscribe({ json ->
                    try {
                        val obj = JSONObject(json)
                        // A code other than 1 posts nothing, so target keeps its earlier value.
                        if (obj.optInt("code") == 1) {
                            val data = obj.optJSONObject("data")
                            // getString hands Gson the nested profile's JSON text to parse into
                            // LoginEntity.Info.
                            target.postValue(
                                if (data != null && data.has(uid))
                                    JsonUtils.parseData(data.getString(uid), LoginEntity.Info::class.java)
                                else null
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, { it.printStackTrace() })
        }
    }
}
