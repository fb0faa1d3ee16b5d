/*
 * Sends report maps to backend calls through ApiClient, each queued with Retrofit's asynchronous
 * enqueue. The uid, open, install and logout reports share device, version and locale fields plus
 * an encrypted channel string. They differ in endpoint, a type value and one or two extra keys.
 * The device state report instead sends a JSON log line, driven every minute from the shared timer
 * by startReporting. Most callbacks ignore the outcome, so a failed report is not retried.
 */
package app.gift.ui

import android.text.TextUtils
import android.util.Log
import app.user.LoginManager
import app.util.AppInfo
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.MmkvUtils
import app.util.RsaUtils
import com.tg.live.base.LiveApp
import lib.app.base.AppConstants
import e.n.a.api.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

object TrackUtil  {
    /**
     * A java.util.Timer runs all its scheduled tasks on one background thread.
     */
    val timer: Timer = Timer()
    /**
     * Formats in the default time zone to the second; shared by every report that stamps a time.
     */
    var dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 打点用户
     */
    @JvmStatic
    fun reportUid(uid: String) {
        val time = dateFormat.format(Date())
        val m = "qid=" + AppConstants.qid + "&sqid=0&channeltype=2"
        // The qid channel query string goes through RsaUtils.rsaEncryptNew, and the result is
        // URL-encoded for the m parameter.
        val m2 = RsaUtils.rsaEncryptNew(LiveApp.getLiveApp(), m)
        // The one-argument URLEncoder.encode uses the platform default charset.
        val encodedM = URLEncoder.encode(m2)
        val map: HashMap<String, String?> = HashMap()
        map["equipment"] = AppConstants.EQUIPMENT
        map["m"] = encodedM
        map["mac_code"] = DeviceIds.getMacAddress(LiveApp.getLiveApp())
        map["pid"] = "202"
        map["pversion"] = AppConstants.PHONE_VERSION
        // Encoding turns the space between date and time into + and each colon into %3A.
        map["time"] = URLEncoder.encode(time)
        map["uid"] = uid
        map["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        map["country_code"] = LanguageUtils.getInstance().registeredCountryCode
        map["language_code"] = LanguageUtils.getInstance().language
        // Sent on the main API's report call with the given uid; both callback methods are empty.
        ApiClient.getMainApi().report(map).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {}
            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }

    /**
     * 启动app打点
     */
    @JvmStatic
    fun reportOpen() {
        val time = dateFormat.format(Date())
        val m = "qid=" + AppConstants.qid + "&sqid=0&channeltype=2"
        val m2 = RsaUtils.rsaEncryptNew(LiveApp.getLiveApp(), m)
        val encodedM = URLEncoder.encode(m2)
        val map: HashMap<String, String?> = HashMap()
        map["equipment"] = AppConstants.EQUIPMENT
        map["m"] = encodedM
        map["mac_code"] = DeviceIds.getMacAddress(LiveApp.getLiveApp())
        map["pid"] = "202"
        map["pversion"] = AppConstants.PHONE_VERSION
        map["time"] = URLEncoder.encode(time)
        // The type value marks this as the open event on the reportEvent call it shares with
        // install and logout.
        map["type"] = "open"
        map["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        map["idfaid"] = DeviceIds.getDeviceImei(LiveApp.getLiveApp())
        map["country_code"] = LanguageUtils.getInstance().registeredCountryCode
        map["language_code"] = LanguageUtils.getInstance().language
        // The device id is sent only once. The flag is cleared before the request when the id is
        // non-empty, so a failed request never resends it. An empty id leaves the flag set for a
        // later open.
        if (MmkvUtils.get("is_first_open", true) && !TextUtils.isEmpty(
                DeviceIds.getShuMeiDeviceId()
            )
        ) {
            MmkvUtils.put("is_first_open", false)
            map["deviceId"] = DeviceIds.getShuMeiDeviceId()
        }
        ApiClient.getMainApi().reportEvent(map).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                Log.d("TrackUtil", "onResponse: openTrack")
            }

            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }

    /**
     * 打点设备在线状体 devbas
     */
    @JvmStatic
    fun reportDeviceState(type: Int) {
        val map: HashMap<String, String?> =
            hashMapOf(
                "language_code" to LanguageUtils.getInstance().language,
                "language_code" to LanguageUtils.getInstance().language
            )
        // The log value is devbas: followed by the JSON from buildStateJson.
        map["log"] = String.format("devbas:%s", buildStateJson(type))
        // Uses the social API rather than the main API, and logs both outcomes with the reported
        // type.
        ApiClient.getSocialApi().report(map).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                Log.d("TrackUtil", "onResponse: report success type: $type")
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                Log.d("TrackUtil", "onFailure: report failure type: $type")
            }
        })
    }

    /**
     * Builds JSON by concatenation with the timestamp in whole seconds. E.g. uid 1001 and type 1
     * give {"uid":1001, "state":1, "ts":<seconds>,  "room":0, "pid":202}. Values are neither
     * quoted nor escaped.
     */
    fun buildStateJson(type: Int): String {
        return "{\"uid\":" + LoginManager.getInstance().getUserId() + "," +
                " \"state\":" + type + "," +
                " \"ts\":" + (System.currentTimeMillis() / 1000) + ", " +
                " \"room\":0," +
                " \"pid\":" + 202 + "}"
    }

    /**
     * 打点安装
     */
    fun reportInstall() {
        val time = dateFormat.format(Date())
        val m = "qid=" + AppConstants.qid + "&sqid=0&channeltype=2"
        val m2 = RsaUtils.rsaEncryptNew(LiveApp.getLiveApp(), m)
        val encodedM = URLEncoder.encode(m2)
        val map: HashMap<String, String?> = HashMap()
        map["equipment"] = AppConstants.EQUIPMENT
        map["m"] = encodedM
        map["mac_code"] = DeviceIds.getMacAddress(LiveApp.getLiveApp())
        map["pid"] = "202"
        map["pversion"] = AppConstants.PHONE_VERSION
        map["time"] = URLEncoder.encode(time)
        // Same fields as reportOpen, with type install and without the one-time device id.
        map["type"] = "install"
        map["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        map["idfaid"] = DeviceIds.getDeviceImei(LiveApp.getLiveApp())
        map["country_code"] = LanguageUtils.getInstance().registeredCountryCode
        map["language_code"] = LanguageUtils.getInstance().language
        ApiClient.getMainApi().reportEvent(map).enqueue(InstallCallback())
    }

    /**
     * 每分钟上报一次在线状态
     */
    fun startReporting() {
        // The first run is immediate, then one every 60000 ms. Each call adds another repeating
        // task to the same timer.
        timer.schedule(ReportTask(), 0, 60 * 1000)
    }

    /**
     * 退出登录打点
     */
    fun reportLogout() {
        val time = dateFormat.format(Date())
        val m = "qid=" + AppConstants.qid + "&sqid=0&channeltype=2"
        val m2 = RsaUtils.rsaEncryptNew(LiveApp.getLiveApp(), m)
        val encodedM = URLEncoder.encode(m2)
        val map: HashMap<String, String?> = HashMap()
        map["equipment"] = AppConstants.EQUIPMENT
        map["m"] = encodedM
        map["mac_code"] = DeviceIds.getMacAddress(LiveApp.getLiveApp())
        map["pid"] = "202"
        map["pversion"] = AppConstants.PHONE_VERSION
        map["time"] = URLEncoder.encode(time)
        map["type"] = "logout"
        map["version"] = AppInfo.getVersionName(LiveApp.getLiveApp())
        // Unlike the other event reports, logout also sends the current user id.
        map["user_id"] = LoginManager.getInstance().getUserId()
        map["idfaid"] = DeviceIds.getDeviceImei(LiveApp.getLiveApp())
        map["country_code"] = LanguageUtils.getInstance().registeredCountryCode
        map["language_code"] = LanguageUtils.getInstance().language
        ApiClient.getMainApi().reportEvent(map).enqueue(LogoutCallback())
    }

    class ReportTask : TimerTask() {
        override fun run() {
            // Reports state 1 on each timer tick, on the timer's thread.
            reportDeviceState(1)
        }
    }
    class InstallCallback : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {}
        override fun onFailure(call: Call<String>, t: Throwable) {}
    }

    class LogoutCallback : Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {}
        override fun onFailure(call: Call<String>, t: Throwable) {}
    }
}
