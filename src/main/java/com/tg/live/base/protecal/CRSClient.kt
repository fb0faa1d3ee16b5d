/*
 * Links the app to the room protocol service and turns its raw replies into LiveData updates.
 * `initProxy(false)` asks `ProxyOp` for a proxy address, and `onGetProxy` then binds the service
 * through `BaseNetWrap.init`, with this object as listener. `initProxy(true)` ties the object to
 * the room activity's lifecycle and watches the connection state to resend the login. `enterRoom`
 * builds the login, keeps it in `sProxy` and sends it. Replies reach `onCommonRes`, which parses
 * them with the class `ProtecalStore` registers for each id and posts them to the LiveData that
 * `receive` observers watch.
 */
package com.tg.live.base.protecal

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import lib.app.base.AppConstants
import app.user.LoginManager
import app.util.AppInfo
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import com.tg.live.base.LiveApp
import com.tg.live.base.protecal.pack.login.CrsExitRoom
import com.tg.live.base.protecal.pack.login.CrsUserProxy
import com.tg.live.crsprotecal.BaseNetWrap
import com.tg.live.crsprotecal.beans.CRSBase
import com.tg.live.crsprotecal.worker.JNIListner
import com.tg.live.crsprotecal.worker.ProtecalStore
import com.zalveren.library.entity.ProxyServer

/**
 * crs 操作类
 */
object CRSClient: JNIListner, ProxyOp.IProxyServerLinster,
    LifecycleObserver {
    val APPVERSION_ROOM = "2.5.000"
    /**
     * Set only by `initProxy(true)`: `receive` observers and the connection-state observer bind to
     * it, and its ON_DESTROY sends an exit and resets this object.
     */
    var owner: LifecycleOwner? = null
    /**
     * Last login built by `enterRoom`, resent when the connection state becomes 4; it is null
     * until a logged-in `enterRoom` and again after `onDestroy`.
     */
    private var sProxy: CrsUserProxy? = null
    /**
     * Zero means not in a room; `enterRoom` sets it and `leaveRoom` resets it.
     */
    var roomId = 0
    /**
     * Returns the LiveData that `ProtecalStore` keeps for `cls`; the public `receive` attaches
     * observers to it.
     */
    private fun <T : CRSBase?> receive(cls: Class<T>): MutableLiveData<T> {
        return ProtecalStore.receive(cls)
    }

    /**
     * 进入房间
     */
    fun enterRoom(roomId: Int, supportFunc: Int, ip: String, port: Int, raceId: Long) {
        // Switching rooms first sends an exit for the current one: with room 12 active,
        // `enterRoom(34)` sends `CrsExitRoom` for 12, then the login for 34.
        if(this.roomId != 0){
            leaveRoom()
        }
        this.roomId = roomId
        val channelId = AppConstants.channelID
        val versionName = AppInfo.getVersionName(LiveApp.getLiveApp())
        val time = System.currentTimeMillis() / 1000
        val mac = DeviceIds.getDeviceMac(LiveApp.getLiveApp())
        val languageCode = LanguageUtils.getInstance().localeTag
        val regionCode = LanguageUtils.getInstance().savedLanguage
        val builder = CrsUserProxy.Builder()
        val loginManager: LoginManager = LoginManager.getInstance()
        val info = loginManager.userInfo
        // Without user info no login is sent and `sProxy` keeps its earlier value, but `roomId` is
        // already set.
        if (info != null) {
            val user = info.info
            // `user!!` throws out of `enterRoom` if `info.info` is null, since nothing here
            // catches it.
            sProxy = builder.support_func(927).qid(channelId).subqid(supportFunc)
                .uid(loginManager.userId).nick(user!!.nick_nm).roomPwd("").pnum(user.photo_num)
                .ver(APPVERSION_ROOM).pid("202").cversion(versionName).ubase(0).ulevel(0)
                .token(loginManager.token).abase(0).alevel(0).upwd("").roomid(roomId).mac(mac)
                .crsip(ip).languageId(languageCode).regionCode(regionCode).crsport(port)
                .aid(raceId).build()
            val login = JsonUtils.toString(sProxy)
            // Both calls do nothing if the service is not yet bound; `send` then only logs.
            BaseNetWrap.setRoomId(roomId)
            // 5417: room login request
            BaseNetWrap.send(CrsUserProxy.CRS_MSG, login)
        }

    }

    override fun onGetProxy(proxyServer: ProxyServer) {
        // A non-zero code stops here, so no connection is started.
        if (proxyServer.code != 0) {
            Log.e("proxy", "proxy get error" + proxyServer.code)
            return
        }
        try {
            // A null `info` throws, and the catch below logs it.
            val ip = proxyServer.info!!.ip
            val port = proxyServer.info!!.port
            val context = LiveApp.getLiveApp().applicationContext
            val loginManager: LoginManager = LoginManager.getInstance()
            // `BaseNetWrap.init` converts the id to Long, so an empty id is not passed on.
            if (loginManager.userId.isNotEmpty()) {
                BaseNetWrap.init(context, loginManager.userId, ip, port, this)
            }
        } catch (e: Exception) {
            Log.e("proxy", "proxy get error" + e.stackTraceToString())
        }
    }

    override fun onCommonRes(id: Int, obj: Any?) {
        try {
            // Payloads that are not ByteArray throw a ClassCastException, which the catch
            // swallows; bytes decode as UTF-8.
            val s = String(obj as ByteArray)
            Log.w("crs", "$id crs: $s")
            if (dealSpecialMsg(id, s)) return
            // Ids with no registration in `ProtecalStore` are dropped.
            val protecalWrap = ProtecalStore.getWrap(id)
            if (protecalWrap != null) {
                val base = JsonUtils.jsonToBean(s, protecalWrap.cls) as CRSBase
                // Only replies with a non-zero `getMsg()` reach observers; `postValue` delivers on
                // the main thread, and if several arrive before delivery only the last one is
                // seen.
                if (base.getMsg() != 0) protecalWrap.data.postValue(base)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onManageUserRes(idx: Long, idPk: Byte, number: Byte, mac: String?) {}
    override fun onUserBeOperated(idx: Long, defIdx: Long, idPk: Byte, number: String?) {}
    override fun onUserStateChanged(idx: Long, isOnline: Boolean) {}

    /**
     * If `isEnterRoom` is true, ownership moves from the previous activity to `context`; if false,
     * the proxy fetch starts asynchronously. Either way the state observer attaches only if an
     * owner exists.
     */
    fun initProxy(context: AppCompatActivity , isEnterRoom: Boolean) {
        try {
            if(isEnterRoom){
                owner?.lifecycle?.removeObserver(this)
                owner = context
                context.lifecycle.addObserver(this)
            } else {
                ProxyOp.getProxyInfo(this)
            }
            owner?.let {
                // `getConnectState` throws while the service is unbound; the catch below logs it,
                // and no state observer is attached.
                BaseNetWrap.getConnectState()?.observe(it){ state ->
                    // on state 4, re-send the stored room login and set the state to 3
                    if(state == 4){
                        sProxy?.let { proxy ->
                            val login = JsonUtils.toString(proxy)
                            BaseNetWrap.setRoomId(proxy.roomid)
                            BaseNetWrap.send(CrsUserProxy.CRS_MSG, login)
                        }
                        // Moving the state off 4 keeps the next emission from triggering another
                        // resend; assigning `value` requires the main thread.
                        BaseNetWrap.getConnectState()?.value = 3
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils2.e2("proxy", "initProxy error=" + e.stackTraceToString())
        }
    }

    /**
     * Hook for messages handled before dispatch; returns true to stop dispatch.
     */
    private fun dealSpecialMsg(id: Int, s: String): Boolean {
        return false
    }
    /**
     * On the owner's destroy, this sends an exit if an owner was set and clears every stored
     * LiveData registration.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if(owner != null) {
            leaveRoom()
        }
        owner = null
        sProxy = null
        ProtecalStore.clear()
    }

    /**
     * The message id comes from the data's type in `ProtecalStore`; if the service is unbound the
     * message is only logged.
     */
    fun <T : CRSBase> send(data: T) {
        val id: Int = ProtecalStore.getId(data)
        val json = JsonUtils.toString(data)
        BaseNetWrap.send(id, json)
    }

    /**
     * A null class or a missing owner registers nothing, with no error.
     */
    fun <T : CRSBase?> receive(cls: Class<T>?, observer: Observer<T>) {
        try {
            if (cls != null && owner != null) {
                receive(cls).observe(owner!!, observer)
            }
        } catch (e: Exception) {
            Log.e("proxy", "receive error" + e.stackTraceToString())
        }
    }

    /**
     * The exit is sent whenever user info exists, even if `roomId` is already 0.
     */
    fun leaveRoom() {
        val loginManager = LoginManager.getInstance()
        if(loginManager.userInfo != null){
            CrsExitRoom(loginManager.userId.toLong(),roomId, 0).let {
                send(it)
            }
        }
        roomId = 0
    }
}
