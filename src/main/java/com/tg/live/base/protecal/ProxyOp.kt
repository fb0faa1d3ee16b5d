/*
 * Fetches the room proxy server address from the social API, using parameters signed with an MD5
 * over the user id, token, fixed "202", channel and time. The request runs on the IO scheduler,
 * and the listener gets the result on the main thread. `exitRoom`, `anchorLoginRoom` and
 * `reConnect` have empty bodies.
 */
package com.tg.live.base.protecal

import android.util.Log
import lib.app.base.AppConstants
import app.user.LoginManager
import app.util.LanguageUtils
import e.n.a.api.ApiClient
import e.n.a.api.Md5Utils
import com.zalveren.library.entity.ProxyServer
import com.zalveren.library.utils.ParamBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

object ProxyOp {
    /**
     * 获取代理服务器
     */
    fun getProxyInfo(iLisnter: IProxyServerLinster) {
        try {
            val sysUser = LoginManager.getInstance()
            val userId: String? = sysUser.userId
            val token: String? = sysUser.token
            val channelId = AppConstants.channelID
            // Time is in seconds and goes into both the signature and the parameters.
            val time = System.currentTimeMillis() / 1000
            val sb = StringBuffer()
            // The values are joined with no separator: uid "7", token "ab", channel 3 and time
            // 1000 give "7ab20231000"; a null uid or token appends "null".
            sb.append(userId).append(token).append("202").append(channelId).append(time)
            val paramBuilder = ParamBuilder()
            paramBuilder.add("uid", userId)
                .add("pid", "202")
                .add("time", time)
                .add("qid", channelId)
                .add("token", token)
                .add("sign", Md5Utils.md5(sb.toString()))
                .add("languageCode", LanguageUtils.getInstance().localeTag)
                .add("regionCode", LanguageUtils.getInstance().savedLanguage)
                .add("ipRegionCode", "")
                .add("isp", "0")
            ApiClient.getSocialApi()
                .getProxyServer(paramBuilder.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ProxyServer> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(t: ProxyServer) {
                        iLisnter.onGetProxy(t)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("proxy", "prox error$e")
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            // Catches only failures while building or subscribing, not network errors.
            Log.e("proxy", "getProxyInfo error$e")
        }
    }

    /**
     * Implemented by `CRSClient`, which binds the service when a proxy address arrives.
     */
    interface IProxyServerLinster {
        fun onGetProxy(proxyServer: ProxyServer)
    }

    fun exitRoom(isUserExit: Boolean) {}

    fun anchorLoginRoom(isLogin: Int, qid: Int, sig: String?, timestamp: Int) {}

    fun reConnect() {}

}
