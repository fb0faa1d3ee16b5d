/*
 * Sends a profile edit for the signed-in user. On success it stores the returned profile in
 * LoginManager and notifies the LoadingView through showEmpty. Empty arguments fall back to the
 * values already held in LoginManager's current user, so callers can change one field and pass
 * empty strings for the rest.
 */
package com.tg.live.login.presenter

import app.user.LoginManager
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.SessionStore
import app.util.ToastUtils
import app.mvp.LoadingView
import e.n.a.api.ApiClient
import com.tg.live.base.BasePresenter
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.utils.ParamBuilder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.URLEncoder
import org.json.JSONObject

class OnleSpresenter : BasePresenter<LoadingView>() {

      override fun releaseResources() {
        view = null
    }

     fun editInfo(nName: String, sex: String, birth: String, intro: String) {
        // Session values identify the request. SessionStore.getToken must return non-null here, or
        // the !! throws before anything is sent.
        val builder = ParamBuilder().add("user_id", SessionStore.getUserId())
            .add("token", SessionStore.getToken()!!).add("reg_mac", DeviceIds.getDeviceId())
            .add("time", SessionStore.getLaunchTime().toString())
             .add("language_code", LanguageUtils.getInstance().language)
             .add("country_code", SessionStore.getCountryCode())
        // Nickname and intro are URL-encoded as UTF-8, while sex and birth are sent as they are.
        // For example, editInfo("", "1", "", "") sends the stored nickname and intro encoded,
        // user_sex "1" and the stored birth date.
        if (nName.isEmpty()) {
            builder.add("nick_nm", URLEncoder.encode(LoginManager.getInstance().liveUser.value?.info?.nick_nm ?: "", "UTF-8"))
        } else {
            builder.add("nick_nm", URLEncoder.encode(nName, "UTF-8"))
        }
        if (sex.isEmpty()) {
            builder.add("user_sex", LoginManager.getInstance().liveUser.value?.info?.user_sex)
        } else {
            builder.add("user_sex", sex)
        }
        if (birth.isEmpty()) {
            builder.add("user_birth", LoginManager.getInstance().liveUser.value?.info?.user_birth)
        } else {
            builder.add("user_birth", birth)
        }
        if (intro.isEmpty()) {
            builder.add("user_intro", URLEncoder.encode(LoginManager.getInstance().liveUser.value?.info?.user_intro ?: "","UTF-8"))
        } else {
            builder.add("user_intro", URLEncoder.encode(intro,"UTF-8"))
        }

        val api: Observable<String> = ApiClient.getServiceApi().editUserInfo(builder.map)
        applySchedulers(api).subscribe(object : Observer<String> {
            override fun onSubscribe(d: Disposable?) {

            }

            override fun onNext(t: String) {
                try {
                    val resultJson = JSONObject(t)
                    val code = resultJson.optInt("code")
                    val msg = resultJson.optString("msg")
                    // Success here is code 1; any other code shows the server's msg as a toast.
                    if (code == 1) {
                        // The profile sits as a JSON string under data.info and is parsed into
                        // LoginEntity.Info. A missing key throws and lands in the catch below
                        // without updating anything.
                        val info = JsonUtils.jsonToBean(
                            resultJson.getJSONObject("data").getString("info"),
                            LoginEntity.Info::class.java
                        )
                        LoginManager.getInstance().updateUserInfo(info)
                        view?.showEmpty()
                    } else {
                        ToastUtils.showShortAsync(msg)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            // Network errors are only logged; the view is not told.
            override fun onError(e: Throwable?) {
                e?.let {
                    LogUtils2.e3("onError:" + it.stackTraceToString())
                }
            }

            override fun onComplete() {
            }
        })
    }

}
