/*
 * Drives account flows against the main API: password login, third-party login, phone binding and
 * password change. Password login is two calls in sequence: the server time is fetched first, then
 * prefixed to the password before RSA encryption and submission. Each flow reports its outcome by
 * posting an Int to a caller-supplied MutableLiveData, and the callback that posts it decides what
 * each number means. Successful logins are stored through LoginManager before the value is posted.
 * Third-party login runs as an Rx stream bound to the repository's scope, while the other calls
 * use Retrofit enqueue callbacks.
 */
package app.login

import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import autodispose2.AutoDispose
import autodispose2.ScopeProvider
import com.tg.library.BaseApp
import com.tg.live.R
import com.tg.live.base.LiveApp
import com.tg.live.login.LoginViewModel
import com.zalveren.library.entity.LoginEntity
import com.zalveren.library.entity.LoginEvent
import com.zalveren.library.utils.ParamBuilder
import lib.app.base.AppConstants
import e.n.a.api.ApiClient
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import app.gift.ui.AnalyticsTracker
import app.user.LoginManager
import app.util.AppInfo
import app.util.DeviceIds
import app.util.JsonUtils
import app.util.LanguageUtils
import app.util.RsaUtils
import app.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import net.ellazo.BaseResponse
import org.json.JSONObject
import java.net.URLEncoder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the scope that bounds the third-party login subscription and the view model that
 * ThirdLoginObserver reports tracking events to.
 */
class LoginRepository(
    private val lifecycleProvider: ScopeProvider,
    val viewModel: LoginViewModel
) {

    /**
     * Manufacturer and model are joined by an underscore and URL-encoded once at construction; the
     * result is sent only as the equipment field of third-party login.
     */
    private val deviceInfo = URLEncoder.encode(Build.MANUFACTURER + "_" + Build.MODEL)

    /**
     * Fetches the server time first, and submitLogin is reached only when that reply parses as
     * JSON with code 1; every other outcome shows the login error toast without posting anything
     * to result.
     */
    fun loginWithPassword(username: String, pass: String, result: MutableLiveData<Int>) {
        ApiClient.getMainApi().serverTime.enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
                ToastUtils.showShortAsync(BaseApp.getInstance().resources.getString(R.string.login_error))
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                val body = response.body()
                if (body == null) {
                    ToastUtils.showShortAsync(BaseApp.getInstance().resources.getString(R.string.login_error))
                    return
                }
                // JSONObject throws JSONException if the body is not valid JSON, and getInt throws
                // if code is missing.
                val jsonObject = JSONObject(body)
                if (jsonObject.getInt("code") == 1) {
                    val data = jsonObject.getJSONObject("data")
                    val serVerData = data.getString("time")
                    submitLogin(username, pass, serVerData, result)
                } else {
                    ToastUtils.showShortAsync(BaseApp.getInstance().resources.getString(R.string.login_error))
                }
            }
        })
    }

    /**
     * Can be called directly when a time string is already in hand. The time is prepended to the
     * raw password, so time 123 and password abc encrypt the string 123abc; the encrypted value,
     * not the password, goes out as pwd.
     */
    fun submitLogin(username: String, pass: String, serVerData: String, result: MutableLiveData<Int>) {
        val tempString = serVerData + pass
        val pwd = RsaUtils.rsaEncryption(BaseApp.getInstance(), tempString)
        val paramBuilder = ParamBuilder()
        paramBuilder.add("user_id", username)
        paramBuilder.add("pwd", pwd)
        paramBuilder.add("qid", AppConstants.qid)
        paramBuilder.add("sqid", "0")
        paramBuilder.add("reg_mac", DeviceIds.getDeviceId())
        paramBuilder.add("version", AppInfo.getVersionName(LiveApp.getInstance2()))
        paramBuilder.add("p_id", "202")
        paramBuilder.add("deviceId", DeviceIds.getSmDeviceId())
        // LoginCallback turns the reply into the result code.
        ApiClient.getMainApi().loginByPassword(paramBuilder.getMap()).enqueue(LoginCallback(result))
    }


    /**
     * userInfo is URL-encoded as UTF-8 before it is added, and URLEncoder.encode throws on null,
     * so it must be non-null despite its type.
     */
    fun thirdPartyLogin(loginType: String, userInfo: String?, result: MutableLiveData<Int>) {
        val deCodeWithThird = URLEncoder.encode(userInfo, "UTF-8")
        // Millisecond wall-clock time, sent as a decimal string.
        val timeStamp = System.currentTimeMillis()
        val paramBuilder = ParamBuilder()
        paramBuilder.add("version", AppInfo.getVersionName(LiveApp.getInstance2()))
        paramBuilder.add("reg_mac", DeviceIds.getDeviceId())
        paramBuilder.add("qid", AppConstants.qid)
        paramBuilder.add("sqid", "0")
        paramBuilder.add("phone_version", Build.VERSION.RELEASE)
        paramBuilder.add("channeltype", "2")
        paramBuilder.add("equipment", deviceInfo)
        paramBuilder.add("logintype", loginType)
        paramBuilder.add("userinfo", deCodeWithThird)
        paramBuilder.add("timestamp", timeStamp.toString())
        paramBuilder.add("pid", "202")
        paramBuilder.add("country_code", LanguageUtils.getInstance().savedLanguage)
        paramBuilder.add("language_code", LanguageUtils.getInstance().localeTag)
        paramBuilder.add("deviceId", DeviceIds.getSmDeviceId())
        // The sign is created after every other parameter is in the builder, so a parameter added
        // below this line would not be present when createSign runs.
        paramBuilder.add("sign", paramBuilder.createSign("YOUR_SIGN_KEY"))
        val observable = ApiClient.getMainApi().thirdLogin(paramBuilder.getMap())
        // AutoDispose disposes the subscription when lifecycleProvider's scope ends, so
        // ThirdLoginObserver gets no further events after that.
        observable.to(AutoDispose.autoDisposable(lifecycleProvider))
            .subscribe(ThirdLoginObserver(loginType, result, this))
    }

    /**
     * params must carry mobile and area_code for the LoginEvent to be posted on success; originPwd
     * passes unchanged into that event.
     */
    fun verifyPhone(originPwd: String, params: HashMap<String, String>, pswResult: MutableLiveData<Int>) {
        ApiClient.getMainApi().bindPhone(params).enqueue(BindPhoneCallback(params, originPwd, pswResult))
    }

    private class BindPhoneCallback constructor(
        private val params: HashMap<String, String>,
        private val originPwd: String,
        private val result: MutableLiveData<Int>
    ) :
        Callback<String> {
        override fun onFailure(call: Call<String>, t: Throwable) {
        }

        override fun onResponse(call: Call<String>, response: Response<String>) {
            // Retrofit gives a null body for non-2xx replies, so those replies end here with
            // nothing posted.
            val jsonObject = JSONObject(response.body() ?: return)
            // optInt yields 0 when code is absent, which falls through to the msg branch.
            if (jsonObject.optInt("code") == 200) {
                val phone = params["mobile"]
                val areaCode = params["area_code"]
                // The event is skipped when either key is missing, but result still gets 1.
                if (phone != null && areaCode != null) {
                    EventBus.getDefault().post(
                        LoginEvent(
                            phone,
                            originPwd,
                            areaCode
                        ))
                }
                result.postValue(1)
            } else {
                ToastUtils.showShortAsync(jsonObject.getString("msg"))
            }
        }
    }

    /**
     * Result codes: 0 for a saved login whose nickname is non-empty, 2 for server codes 2003 or
     * 2001, and 1, shown with the server message, for any other code.
     */
    private class LoginCallback constructor(private val result: MutableLiveData<Int>) : Callback<String> {

        override fun onFailure(call: Call<String>, t: Throwable) {
            ToastUtils.showShortAsync(BaseApp.getInstance().resources.getString(R.string.login_error))
        }

        override fun onResponse(call: Call<String>, response: Response<String>) {
            val body = response.body()
            if (body == null) {
                ToastUtils.showShortAsync(BaseApp.getInstance().resources.getString(R.string.login_error))
                return
            }
            val jsonObject = JSONObject(body)
            val code = jsonObject.getInt("code")
            if (code == 1) {
                val loginEntity = JsonUtils.jsonToBean(jsonObject.getJSONObject("data").toString(), LoginEntity::class.java)
                // The login is saved even when the nickname is empty; in that case nothing is
                // posted to result.
                LoginManager.getInstance().saveLogin(loginEntity)
                if (loginEntity.info.nick_nm.isNotEmpty()) {
                    AnalyticsTracker.trackLogin()
                    result.postValue(0)
                }
            } else {
                if (jsonObject.getInt("code") == 2003 || jsonObject.getInt("code") == 2001) {
                    result.postValue(2)
                } else {
                    result.postValue(1)
                    ToastUtils.showShortAsync(jsonObject.getString("msg"))
                }
            }
        }
    }


    /**
     * Posts 2 when code is 0 and otherwise shows the server's msg; a null body or a network
     * failure posts nothing.
     */
    private class ResetPasswordCallback constructor(private val result: MutableLiveData<Int>) : Callback<String> {
        override fun onFailure(call: Call<String>, t: Throwable) {
        }

        override fun onResponse(call: Call<String>, response: Response<String>) {
            val jsonObject = JSONObject(response.body() ?: return)
            if (jsonObject.optInt("code") == 0) {
                result.postValue(2)
            } else {
                ToastUtils.showShortAsync(jsonObject.getString("msg"))
            }
        }
    }

    /**
     * ResetPasswordCallback reports the outcome on pswResult.
     */
    fun modifyPassword(params: HashMap<String, String>, pswResult: MutableLiveData<Int>) {
        ApiClient.getMainApi().changePassword(params).enqueue(ResetPasswordCallback(pswResult))
    }

    /**
     * Result codes: 0 for a saved login with a non-empty nickname, 2 for server codes 2003 or
     * 2001, 1 for other codes and 3 for a stream error. Here only code 200 counts as success,
     * unlike code 1 in LoginCallback.
     */
    private class ThirdLoginObserver constructor(
        private val loginType: String,
        private val result: MutableLiveData<Int>,
        private val repository: LoginRepository
    ) :
        Observer<BaseResponse<LoginEntity>> {
        override fun onComplete() {}

        override fun onError(e: Throwable) {
            result.postValue(3)
            //取消授权
            repository.viewModel.trackEvent(loginType, "cancel_facebook_authorization")
        }

        override fun onNext(t: BaseResponse<LoginEntity>) {
            Log.i("retrofit_", "t.data = " + t.data)
            if (t.code == 200) {
                LoginManager.getInstance().saveLogin(t.data)
                if (t.data.info.nick_nm.isNotEmpty()) {
                    // An is_reg value of 1 sends a register event carrying the login type; any
                    // other value sends a plain login event.
                    if (t.data.info.is_reg == 1) {
                        AnalyticsTracker.trackRegister(loginType)
                    } else {
                        AnalyticsTracker.trackLogin()
                    }
                    result.postValue(0)
                    repository.viewModel.trackEvent(loginType, "facebook_login_success")
                }
            } else if (t.code == 2003 || t.code == 2001) {
                result.postValue(2)
                //取消授权
                repository.viewModel.trackEvent(loginType, "cancel_facebook_authorization")
            } else {
                result.postValue(1)
                //取消授权
                repository.viewModel.trackEvent(loginType, "cancel_facebook_authorization")
            }
        }

        override fun onSubscribe(d: Disposable) {}
    }
}
