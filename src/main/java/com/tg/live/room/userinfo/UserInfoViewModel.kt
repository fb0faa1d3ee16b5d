/*
 * Holds the profile data shown on a user card, loads it from the social API, and sends user
 * reports. loadUserInfo builds a signed request, and its callback fills anchorInfo, sets loaded
 * and posts a Boolean to resultLiveData. The getters read userInfo first and fall back to
 * anchorInfo, so at least one must be set before the view reads them. reportUser posts to the main
 * API and hands the reply to ReportCallback, which toasts and blocks the reported user.
 */
package com.tg.live.room.userinfo

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.util.AvatarUrls
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.NameFormatter
import app.util.SessionStore
import app.gift.ui.UserBadgeRes
import e.n.a.api.ApiClient
import e.n.a.api.Md5Utils
import com.tg.live.base.protecal.pack.common.CrsUserInfo
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.AnchorInfo
import com.zalveren.library.utils.ParamBuilder
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 用户信息ViewModel
 */
class UserInfoViewModel : BaseViewModel() {
    /** 用户信息 */
    var userInfo: CrsUserInfo? = null
    /** 主播信息 */
    var anchorInfo: com.zalveren.library.entity.AnchorInfo? = null
    /** 用户名片信息 */
    var loginInfo: com.zalveren.library.entity.LoginEntity.Info? = null
    /** 数据是否加载完成 */
    var loaded: Boolean = false

    /**
     * Written only from the network callback through postValue. It gets true when the loaded
     * micType is outside the listed values, and false when micType is one of them or ret is not
     * positive.
     */
    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * With userInfo null, the URL is built from anchorInfo's id and phid, so anchorInfo must then
     * be non-null or the !! throws.
     */
    fun getAvatar(): String = if (userInfo == null) AvatarUrls.getAvatarUrl200(anchorInfo!!.id, anchorInfo!!.phid) else userInfo!!.avatarUrl
    /**
     * Prefers userInfo's id; if both sources are null, toString of null yields the text "null".
     */
    fun getUserId(): String = (userInfo?.userId ?: anchorInfo?.id).toString()
    fun getNickname(): String = NameFormatter.decode(if (userInfo == null) anchorInfo?.nName else userInfo?.userNickName)
    /**
     * Elvis binds tighter than ==, so the sex value comes from userInfo, or else anchorInfo, and
     * only that value is compared with 0 to pick one of two values.
     */
    fun getSexLabel(): Int = if (userInfo?.sex ?: anchorInfo!!.sex == 0) 2131558538 else 2131558539
    fun getCountryCode(): String = SessionStore.getCountryCode()
    fun getSignature(): String? = loginInfo?.user_intro
    /**
     * A zero result from UserBadgeRes makes getNobilityVisibility return GONE, hiding the badge.
     */
    fun getNobilityLevel(): Int = if (userInfo == null) UserBadgeRes.getLevelIconRes(anchorInfo!!.nobility) else UserBadgeRes.getLevelIconRes(userInfo!!.guiZuLevel)
    fun getNobilityVisibility(): Int = if (getNobilityLevel() != 0) View.VISIBLE else View.GONE


    /** 请求数据 */
    fun loadUserInfo(userID: String) {
        //签名参数
        val sb = StringBuffer()
                .append(userID)
                .append(SessionStore.getLaunchTime())
                .append("SIGN_SECRET_PLACEHOLDER")
                .append(SessionStore.getUserId())
        // The sign is the MD5 of the target id, launch time, a fixed string and the caller's id,
        // concatenated in that order. timestamp and require_id send the same values, so changing
        // either source or the order changes the signature.
        ParamBuilder()
                .add("target_id", userID)
                .add("token", SessionStore.getToken())
                .add("timestamp", SessionStore.getLaunchTime())
                .add("require_id", SessionStore.getUserId())
                .add("sign", Md5Utils.md5(sb.toString()))
                .also {
                    ApiClient.getSocialApi()
                            .getUserInfo(it.getMap()).enqueue(object : Callback<String> {
                                override fun onResponse(call: Call<String>, response: Response<String>) {
                                    val body = response.body()
                                    // A null or empty body returns without posting, leaving loaded
                                    // and resultLiveData unchanged.
                                    if (body.isNullOrEmpty()) return
                                    val jsonObject = JSONObject(body)
                                    // Only a msg of exactly "Succeed." is handled; any other msg
                                    // leaves state untouched. Then a positive ret parses info,
                                    // while zero or below clears loaded and posts false.
                                    if ("Succeed." == jsonObject.getString("msg")) {
                                        if (jsonObject.getInt("ret") > 0) {
                                            loaded = true
                                            // If conversion leaves anchorInfo null, every
                                            // safe-call comparison below is false, so true is
                                            // posted.
                                            anchorInfo = JsonUtils.jsonToBean(jsonObject.getString("info"), AnchorInfo::class.java)
                                            // micType 1, 2, 3, 4, 11 and 12 post false; for
                                            // example, micType 5 or 0 posts true.
                                            if (anchorInfo?.micType == 1
                                                    || anchorInfo?.micType == 2
                                                    || anchorInfo?.micType == 3
                                                    || anchorInfo?.micType == 4
                                                    || anchorInfo?.micType == 11
                                                    || anchorInfo?.micType == 12) {
                                                resultLiveData.postValue(false)
                                            } else {
                                                resultLiveData.postValue(true)
                                            }
                                        } else {
                                            loaded = false
                                            resultLiveData.postValue(false)
                                        }
                                    }
                                }

                                override fun onFailure(call: Call<String>, t: Throwable) {

                                }
                            })
                }

    }

    //Network
    fun reportUser(context: Context, userID: String, report: String, contents: String) {
        // The report text goes under content and the second argument under contents. The key
        // "reproted_user_id" is sent exactly as spelled. Unlike loadUserInfo, no sign is added.
        ParamBuilder()
                .add("user_id", SessionStore.getUserId())
                .add("reproted_user_id", userID)
                .add("token", SessionStore.getToken())
                .add("reg_mac", DeviceIds.getDeviceId())
                .add("content", report)
                .add("contents", contents)
                .add("country_code", SessionStore.getCountryCode())
                .add("language_code", LanguageUtils.getInstance().getLocaleTag())
                .also {
                    // The callback gets the same userID that was reported, so a successful reply
                    // blocks exactly that user; context is held until the reply arrives.
                    ApiClient.getMainApi()
                            .reportUser(it.getMap())
                            .enqueue(com.tg.live.room.userinfo.ReportCallback(context, userID))
                }

    }
}
