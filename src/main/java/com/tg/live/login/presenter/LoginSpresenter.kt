/*
 * Sends login-related requests and hands their results to a FansView: captcha config loading, a
 * verify-code request that reports only its result code, and phone and password login. Callbacks
 * reach the view through a nullable reference, so once releaseResources clears it, late responses
 * are dropped instead of touching a closed screen. Login runs through applySchedulers and an
 * RxJava Observer; the other two requests use Retrofit enqueue callbacks.
 */
package com.tg.live.login.presenter

import android.text.TextUtils
import android.util.Log
import app.user.LoginManager
import app.util.AppInfo
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.RsaUtils
import app.util.ToastUtils
import app.mvp.FansView
import e.n.a.api.ApiClient
import app.net.api.crypto.CryptoConfig
import net.ellazo.BaseResponse
import com.tg.live.base.BasePresenter
import com.tg.live.base.LiveApp
import com.zalveren.library.entity.LoginEntity
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginSpresenter : BasePresenter<FansView>() {
    override fun releaseResources() {
        this.view = null
    }

    fun requestCaptcha() {
        val map = HashMap<String, String>()
        map["client_type"] = "native"
        // Asks for the config with client_type "native" and passes the parsed JSON object to
        // showData.
        ApiClient.getServiceApi().loadConfig(map).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // A null or empty body reaches the view as null, which closes the captcha dialog.
                val body = response.body()
                val jsonObject = if (body.isNullOrEmpty()) null else JSONObject(body)
                val mFansView = view
                mFansView?.showData(jsonObject)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
            }
        })
    }


    fun sendVerifyCode(params: HashMap<String, String>) {
        // Sends the caller's params unchanged. Only the integer "code" of the reply is forwarded
        // to setCount, and an empty or missing body is ignored.
        ApiClient.getServiceApi().fetchCount(params).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    val body = response.body()
                    if (body.isNullOrEmpty()) return
                    val json = JSONObject(body)
                    view?.setCount( json.optInt("code"))
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                }
            })
    }

    fun login(phoneNum:String,pwd:String,areaCode:String,  followed: Boolean) {

        // The password is RSA-encrypted with the key from CryptoConfig, and the request carries
        // encrypt "1" alongside it.
        val encyptPwd = RsaUtils.rsaEncryptNew(CryptoConfig.getKey(), pwd)
        val params = HashMap<String, String>()
        params["area_code"] = areaCode
        params["mobile"] = phoneNum
        params["password"] = encyptPwd
        params["phoneway"] = "android"
        // Device identifiers, the app version and the system country and language codes travel
        // with every login.
        params["reg_mac"] = DeviceIds.getMacAddress(LiveApp.getLiveApp())
        params["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        params["p_id"] = "202"
        params["country_code"] = LanguageUtils.getInstance().systemCountryCode
        params["language_code"] = LanguageUtils.getInstance().language
        params["encrypt"] = "1"

        params["deviceId"] = DeviceIds.getShuMeiDeviceId()
        applySchedulers(ApiClient.getServiceApi().phoneLogin(params)).subscribe(object : Observer<BaseResponse<LoginEntity>> {
            override fun onSubscribe(d: Disposable) {
               // The loading state shows while the request runs and hides when it ends.
               view?.showLoading()
            }

            override fun onNext(t: BaseResponse<LoginEntity>) {
               Log.i("retrofit_","t.data = ${t.data}")
                view?.hideLoading()
                // Code 0 stores the returned login in LoginManager. A missing nickname then calls
                // onFinish; otherwise the view gets the followed flag passed in by the caller.
                if (t.code == 0) {
                    LoginManager.getInstance().saveLogin(t.data)
                    if (TextUtils.isEmpty(t.data.info.nick_nm)) {
                        view?.onFinish()
                    } else {
                        view?.setFollowed(followed)
                    }
                } else if (t.code == 2003 || t.code == 2001) {
                    ToastUtils.showShortAsync("pwd error")
                } else {
                    ToastUtils.showShortAsync("login error")
                }
            }

            override fun onError(e: Throwable) {
                // A transport or parsing error also hides the loading state here, since RxJava
                // does not call onComplete after onError.
                view?.hideLoading()
                ToastUtils.showShortAsync("login error")

            }

            override fun onComplete() {
                view?.hideLoading()

            }

        })
    }


}
