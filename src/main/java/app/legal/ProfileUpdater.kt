/*
 * Sends a profile edit to the server and reports success through a LiveData. updateProfile fills
 * the request with session and device fields. For each of nick, sex, birth and intro it uses the
 * given value, or the value stored on the current user when the given one is empty.
 * ProfileUpdateObserver reads the reply on the main thread, stores the returned user info in
 * LoginManager and posts 1 on success; on any failure nothing is posted.
 */
package app.legal

import androidx.lifecycle.MutableLiveData
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.utils.ParamBuilder
import e.n.a.api.ApiClient
import app.user.LoginManager
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.SessionStore
import app.util.ToastUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import java.net.URLEncoder

class ProfileUpdater {
    fun updateProfile(
        nName: String,
        sex: String,
        birth: String,
        intro: String,
        returns: MutableLiveData<Int>
    ) {
        val builder = ParamBuilder()
        // SessionStore.token must be non-null, or the !! throws before any request is sent.
        builder.add("user_id", SessionStore.userId)
            .add("token", SessionStore.token!!)
            .add("reg_mac", DeviceIds.getDeviceId())
            .add("time", SessionStore.launchTime.toString())
            .add("language_code", LanguageUtils.getInstance().localeTag)
            .add("country_code", SessionStore.countryCode)


        if(nName.isEmpty()) {
            // A stored nick or intro that is null is sent as an empty text; sex and birth are
            // passed as they are.
            builder.add("nick_nm", URLEncoder.encode(LoginManager.getInstance().liveUser.value?.info?.nick_nm ?: "", "UTF-8"))
        } else {
            // URLEncoder uses form encoding, so "a b" is sent as "a+b".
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
            builder.add("user_intro", URLEncoder.encode(LoginManager.getInstance().liveUser.value?.info?.user_intro ?: "", "UTF-8"))
        } else {
            builder.add("user_intro", URLEncoder.encode(intro, "UTF-8"))
        }
        // builder.map carries every field added above; the request runs on the IO scheduler and
        // the reply arrives on the main thread.
        ApiClient.getMainApi().editUserInfo(builder.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileUpdateObserver(returns))
    }

    class ProfileUpdateObserver(val returns: MutableLiveData<Int>) : Observer<String> {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: String) {
            try {
                val jsonObject = JSONObject(t)
                val code = jsonObject.optInt("code")
                val msg = jsonObject.optString("msg")
                // A code of 1 means success; any other code shows the server's msg as a toast and
                // leaves returns untouched.
                if (code == 1) {
                    val jsonData = jsonObject.getJSONObject("data")
                    val info = JsonUtils.jsonToBean<LoginEntity.Info>(jsonData.getString("info"), LoginEntity.Info::class.java)
                    LoginManager.getInstance().updateUserInfo(info)
                    returns.postValue(1)
                } else {
                    ToastUtils.showShortAsync(msg)
                }
            } catch (e: Exception) {
                // A malformed reply or a missing data or info field ends up here, so the caller
                // gets no value.
                e.printStackTrace()
            }
        }

        override fun onError(e: Throwable?) {
            if (e != null) {
                // Errors are only logged; returns gets no value.
                LogUtils2.logError("onError:" + e.stackTraceToString())
            }
        }

        override fun onComplete() {
        }
    }
}
