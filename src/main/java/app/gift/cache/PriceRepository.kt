/*
 * Keeps one process-wide LiveData holding a price string that starts as "loading" and is replaced
 * when fetchPrice gets a reply with code 1. Each fetchPrice call sends the logged-in user's id and
 * token, the encoded MAC and the login type. Every call returns that same LiveData, so all callers
 * observe every later update.
 */
package app.gift.cache

import androidx.lifecycle.MutableLiveData
import app.user.LoginManager
import app.util.DeviceIds
import com.tg.live.base.LiveApp
import com.zalveren.library.utils.ParamBuilder
import e.n.a.api.ApiClient
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

object PriceRepository {
    /**
     * Shared by every fetchPrice call; replies without code 1, request errors and bad JSON leave
     * the current value in place, so it stays "loading" until the first success.
     */
    val loadState = MutableLiveData<String>("loading")

    /**
     * Always 5, sent as the logintype string "5".
     */
    fun getLoginType(): Int {
        return 5
    }

    fun fetchPrice(): MutableLiveData<String> {
        val userId = LoginManager.getInstance().userId
        val token = LoginManager.getInstance().token
        val params = ParamBuilder()
            .add("user_id", userId)
            .add("token", token)
            .add("reg_mac", DeviceIds.getEncodedMac(LiveApp.getInstance()))
            .add("logintype", "" + getLoginType())

        ApiClient.getMainApi().getPrice(params.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String?> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(s: String?) {
                    try {
                        var jo: JSONObject? = null
                        s?.let {
                            jo = JSONObject(it)
                        }
                        jo?.let {
                            if (it.has("code") && it.optInt("code") == 1) {
                                // getJSONObject and getString throw JSONException when data or
                                // price is missing; the catch below prints it and nothing is
                                // posted.
                                val data = it.getJSONObject("data")
                                loadState.postValue(data.getString("price"))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
        return loadState
    }
}
