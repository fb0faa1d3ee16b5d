/*
 * Builds request parameter maps for the social and main APIs and delivers each result by posting
 * to a MutableLiveData passed in by the caller; no method returns a value. The search and fan-list
 * requests post only user ids, and fetchUserInfos takes such ids and hands the response to
 * FansObserver, which posts full UserInfoFans entries and the finish flag. The fan count, fan list
 * and follow state requests carry an MD5 sign built from the user id, token, session launch time
 * and an action string, concatenated in an order specific to each call. The launch time from
 * SessionStore is sent as the request time. Only fetchUserInfos sets schedulers; the other
 * requests handle their response on whatever thread the API stream emits on.
 */
package app.model.fans

import androidx.lifecycle.MutableLiveData
import app.user.LoginManager
import app.util.AppInfo
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.SessionStore
import com.tg.live.base.LiveApp
import com.tg.live.mine.bean.UserInfoFans
import com.zalveren.library.utils.ParamBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import e.n.a.api.ApiClient
import e.n.a.api.Md5Utils
import org.json.JSONException
import org.json.JSONObject

class FansRepository {

    /**
     * Paging is 1-based with 10 per page: skip = (page - 1) * 10, so page 1 skips 0 and page 3
     * skips 20. A null page or content throws at the !! before any request is built, while a null
     * isAnchor is sent as the text "null".
     */
    fun searchUserIds(page: Int?, isAnchor: Int?, content: String?, ids: MutableLiveData<ArrayList<Long>>) {
        val max = 10
        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["pid"] = "202"
        paramsMap["uid"] = SessionStore.getUserId()
        paramsMap["key"] = content!!
        paramsMap["max"] = max.toString()
        paramsMap["skip"] = ((page!! - 1) * max).toString()
        paramsMap["type"] = isAnchor.toString()
        paramsMap["languageCode"] = LanguageUtils.getInstance().language
        paramsMap["regionCode"] = SessionStore.getCountryCode()
        paramsMap["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())

        // postValue is used in parseUserIds because this subscription sets no scheduler, so
        // parsing may run off the main thread.
        ApiClient.getSocialApi().searchUsers(paramsMap).subscribe(Consumer { parseUserIds(ids, it) })
    }

    fun fetchUserInfos(userlist: List<Long>, mUserList: MutableLiveData<ArrayList<UserInfoFans>>, finishLoad: MutableLiveData<Boolean>) {
        // Works on a copy because FansObserver clears its id list on completion.
        val list = ArrayList<Long>()
        list.addAll(userlist)
        val stringBuffer = StringBuffer()
        // Gives a uid string with a trailing comma, e.g. ids 5 and 9 give "5,9,"; an empty list
        // gives an empty string.
        for (b in list) {
            stringBuffer.append(b.toString() + ",")
        }
        val userId = LoginManager.getInstance().userId
        val token = LoginManager.getInstance().token
        ParamBuilder().add("user_id", userId)
            .add("token", token)
            .add("reg_mac", DeviceIds.getDeviceMac(LiveApp.getLiveApp()))
            .add("uid", stringBuffer.toString())
            .add("get_family", "1")
            .add("language_code", LanguageUtils.getInstance().language)
            .add("country_code", SessionStore.getCountryCode())
            .getMap().run {
                // Subscribing on io and observing on main makes FansObserver's onNext, onComplete
                // and onError run on the main thread.
                ApiClient.getMainApi().getUserInfos(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FansObserver(list, mUserList, finishLoad))
            }
    }

    /**
     * Expects a top-level "list" array of objects, each with a numeric user_id, and posts the ids
     * in array order; an empty array posts an empty list.
     */
    private fun parseUserIds(ids: MutableLiveData<ArrayList<Long>>, json: String) {
        LogUtils2.d3(json)
        val mIDList = ArrayList<Long>()
        val jsonArray = JSONObject(json).getJSONArray("list")
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.get(i) as JSONObject
            mIDList.add(obj.getLong("user_id"))
        }
        ids.postValue(mIDList)
    }

    /**
     * The sign is the MD5 of userId + "get_fans_nums" + token + launchTime; for user "7", token
     * "t" and launch time 100 that is the hash of "7get_fans_numst100".
     */
    fun fetchFanCount(desUid: String, fanCount: MutableLiveData<String>) {
        val userId = SessionStore.getUserId()
        val token = SessionStore.getToken()
        val launchTime = SessionStore.getLaunchTime().toString()
        val md5Str = StringBuffer().apply {
            append(userId)
            append("get_fans_nums")
            append(token)
            append(launchTime)
        }.toString()
        val sign = Md5Utils.md5(md5Str)

        val params = LinkedHashMap<String, String>().apply {
            this["isJump"] = "1"
            this["user_id"] = userId
            this["to_user_id"] = desUid
            // A null token is appended to the sign as "null" before this !! throws, so no request
            // is sent.
            this["token"] = token!!
            this["time"] = launchTime
            this["sign"] = sign
            this["languageCode"] = LanguageUtils.getInstance().language
            this["regionCode"] = SessionStore.getCountryCode()
        }
        // The response string is posted unparsed; turning it into a number is left to whoever
        // observes fanCount.
        ApiClient.getSocialApi().getFansNum(params)
            .subscribe(Consumer {
                postFanCount(fanCount, it)
            })
    }

    private fun postFanCount(fanCount: MutableLiveData<String>, it: String) {
        fanCount.postValue(it)
    }

    /**
     * page 0 requests the personal-page follow list and any other page the fans list; both use the
     * same paramsMap and differ only in sign and endpoint. page itself is never sent, and the
     * launch time goes out as both time and timestamp.
     */
    fun fetchFanIds(page: Int, mIDList: MutableLiveData<ArrayList<Long>>) {
        val stringBuilder = StringBuffer()
        val userId = SessionStore.getUserId()
        val token = SessionStore.getToken()
        val timestamp = SessionStore.getLaunchTime().toString()

        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["a"] = userId
        paramsMap["isJump"] = "1"
        paramsMap["user_id"] = userId
        paramsMap["to_user_id"] = userId
        paramsMap["token"] = token!!
        paramsMap["time"] = timestamp
        paramsMap["languageCode"] = LanguageUtils.getInstance().language
        paramsMap["regionCode"] = SessionStore.getCountryCode()
        paramsMap["pid"] = "202"
        paramsMap["reg_mac"] = DeviceIds.getDeviceId()
        paramsMap["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        paramsMap["timestamp"] = timestamp
        // The page-0 sign hashes userId, version name, timestamp, token, "personal_page_follow"
        // and device id, in that order.
        if (page == 0) {
            val versionName = AppInfo.getVersionName(LiveApp.getLiveApp())
            val signStr = stringBuilder.apply {
                append(userId)
                append(versionName)
                append(timestamp)
                append(token)
                append("personal_page_follow")
                append(DeviceIds.getDeviceId())
            }.toString()
            paramsMap["sign"] = Md5Utils.md5(signStr)
            ApiClient.getSocialApi().getPersonalPageFollow(paramsMap)
                .subscribe(Consumer { parseConIds(mIDList, it) })
        } else {
            // This sign leaves out version and device id and puts the action before the token:
            // userId + "get_fans_list" + token + timestamp.
            val signStr = stringBuilder.apply {
                append(userId)
                append("get_fans_list")
                append(token)
                append(timestamp)
            }.toString()
            paramsMap["sign"] = Md5Utils.md5(signStr)
            ApiClient.getSocialApi().getFansList(paramsMap)
                .subscribe(Consumer { parseFollowIds(mIDList, it) })
        }
    }

    /**
     * @param mIDList id集合
     * @param json    解析的json
     */
    private fun parseConIds(mIDList: MutableLiveData<ArrayList<Long>>, json: String) {
        try {
            val conIds = JSONObject(json).getJSONArray("con")
            val list = ArrayList<Long>()
            if (conIds.length() > 0) {
                for (i in 0 until conIds.length()) {
                    list.add(conIds.get(i).toString().toLong())
                }
            }
            mIDList.postValue(list)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * The fans-list response is read from the same "con" array, with the same parsing as
     * parseConIds.
     */
    private fun parseFollowIds(mIDList: MutableLiveData<ArrayList<Long>>, json: String) {
        try {
            val conIds = JSONObject(json).getJSONArray("con")
            val list = ArrayList<Long>()
            if (conIds.length() > 0) {
                for (i in 0 until conIds.length()) {
                    list.add(conIds.get(i).toString().toLong())
                }
            }
            mIDList.postValue(list)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    fun fetchFollowState(desUid: String, isFollow: MutableLiveData<String>) {
        //拼接sign{id + is_follow + followId + version + timestamp + token + deviceId}
        val stringBuilder = StringBuffer()
        val userId = SessionStore.getUserId()
        val token = SessionStore.getToken()
        val launchTime = SessionStore.getLaunchTime().toString()

        val signStr = stringBuilder.append(userId)
            .append("is_follow")
            .append(desUid)
            .append(AppInfo.getVersionName(LiveApp.getLiveApp()))
            .append(launchTime)
            .append(token)
            .append(DeviceIds.getDeviceId())
            .toString()
        val sign = Md5Utils.md5(signStr)

        val paramsMap = LinkedHashMap<String, String>()
        paramsMap["isJump"] = "1"
        paramsMap["a"] = userId//请求者uid
        paramsMap["b"] = desUid//目标uid
        paramsMap["token"] = token!!
        paramsMap["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        paramsMap["timestamp"] = launchTime
        paramsMap["pid"] = "202"
        paramsMap["reg_mac"] = DeviceIds.getDeviceId()
        paramsMap["regionCode"] = SessionStore.getCountryCode()
        paramsMap["languageCode"] = LanguageUtils.getInstance().language
        // key repeats the action name "is_follow" that is also hashed into the sign.
        paramsMap["key"] = "is_follow"
        paramsMap["sign"] = sign

        // The raw response is posted unparsed to isFollow.
        ApiClient.getSocialApi().isFollow(paramsMap)
            .subscribe(Consumer {
                postFollowState(isFollow, it)
            })
    }

    private fun postFollowState(isFollow: MutableLiveData<String>, it: String) {
        isFollow.postValue(it)
    }
}
