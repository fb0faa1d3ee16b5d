/*
 * Fetches purchase product data from the pay API and stores the results in MMKV. Both requests
 * send the same signed parameter set. queryFirstRecharge reads the session from SessionStore and
 * uses a Retrofit callback. fetchGoogleProductIds reads it from LoginManager and runs through
 * RxJava on the IO scheduler, delivering on the main thread. The first-recharge flag is also
 * posted to a LiveData that is created on first access.
 */
package app.url

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.user.LoginManager
import app.util.AppInfo
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.MmkvUtils
import app.util.SessionStore
import com.tg.live.base.LiveApp
import com.zalveren.library.utils.ParamBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import e.n.a.api.ApiClient
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GoogleProductManager {
    private val firstRechargeLazy: Lazy<MutableLiveData<Boolean>> =
        lazy { MutableLiveData<Boolean>() }

    fun queryFirstRecharge() {
        val paramBuilder = ParamBuilder()
        // Kotlin evaluates the chained calls left to right, so createSign runs after the preceding
        // parameters have been added, and "sign" is added last. Moving it earlier would leave
        // later parameters out of whatever createSign computes from.
        paramBuilder.add("channel", "com.tg.live")
            .add("country_code", LanguageUtils.getInstance().registeredCountryCode)
            .add("language_code", LanguageUtils.getInstance().localeTag)
            .add("reg_mac", DeviceIds.getDeviceId())
            .add("token", SessionStore.getToken())
            .add("version", AppInfo.getVersionCode(LiveApp.getApp()))
            .add("user_id", SessionStore.getUserId())
            .add("sign", paramBuilder.createSign("YOUR_SIGN_KEY"))
        ApiClient.getApiServicePay()
            .getFirstRechargeInfo(paramBuilder.getMap())
            .enqueue(FirstRechargeCallback())
    }

    fun fetchGoogleProductIds() {
        val userId = LoginManager.getInstance().userId
        val token = LoginManager.getInstance().token
        val paramBuilder = ParamBuilder()
        // The user id and token come from LoginManager, not from SessionStore as in
        // queryFirstRecharge.
        paramBuilder.add("channel", "com.tg.live")
            .add("country_code", LanguageUtils.getInstance().registeredCountryCode)
            .add("language_code", LanguageUtils.getInstance().localeTag)
            .add("reg_mac", DeviceIds.getDeviceId())
            .add("token", token)
            .add("version", AppInfo.getVersionCode(LiveApp.getApp()))
            .add("user_id", userId)
            .add("sign", paramBuilder.createSign("YOUR_SIGN_KEY"))
        ApiClient.getApiServicePay()
            .getGoogleProductIds(paramBuilder.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProductIdsObserver())
    }

    private class ProductIdsObserver: Observer<String> {
        override fun onComplete() {}

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: String) {
            try {
                val jsonObject = JSONObject(t)
                // The raw "data" string is stored only when code is 1. Any other response keeps
                // the previously stored ids.
                if (jsonObject.optInt("code", 0) == 1) {
                    MmkvUtils.put("GOOGLE_PRODUCT_IDS", jsonObject.optString("data"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Errors are only logged, and MMKV keeps its previous value.
         */
        override fun onError(e: Throwable) {
            Log.e("get order", "prox error$e")
        }
    }

    private class FirstRechargeCallback: Callback<String> {
        override fun onResponse(call: Call<String>, response: Response<String>) {
            try {
                val jsonObject = JSONObject("${response.body()}")
                if (jsonObject.optInt("code", 0) == 1) {
                    // For {"code":1,"data":{"product_id":"p","first_recharge":true}}, "p" and true
                    // are stored and true is posted. A missing data object throws before anything
                    // is stored. The product id is written before first_recharge is read, so a
                    // data object without that flag still saves the new id.
                    val dataObject = jsonObject.getJSONObject("data")
                    MmkvUtils.put("WEB_GOOGLE_PRODUCT_IDS", dataObject.getString("product_id"))
                    MmkvUtils.put("FIRST_GOOGLE_PRODUCT", dataObject.getBoolean("first_recharge"))
                    getFirstRechargeLiveData().postValue(dataObject.getBoolean("first_recharge"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailure(call: Call<String>, t: Throwable) {}
    }

    fun getFirstRechargeLiveData(): MutableLiveData<Boolean> {
        // The first call creates the single instance, and every later call returns that same
        // object, so observers and FirstRechargeCallback share it.
        return firstRechargeLazy.value
    }
}
