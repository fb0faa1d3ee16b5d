/*
 * Holds the server calls for recharging and exposes their results through LiveData fields that
 * RechargeActivity observes. createRechargeOrder signs an order with MD5 over SKU and user fields
 * and posts the raw reply or "Payment failed" to orderResult. submitPurchase reports a finished
 * purchase; any reply then triggers consumeAndAddCoin, which consumes the token and calls
 * addCoin2, and addCoin2 posts a success flag to addCoinResult. checkGoogleStatus posts the
 * server's flag to checkResult.
 */
package com.tg.live.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import autodispose2.autoDispose

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.tg.live.base.LiveApp
import com.tg.modulebase.BaseViewModel
import com.zalveren.library.entity.CheckGoogle
import com.zalveren.library.utils.ParamBuilder

import lib.app.base.AppConstants
import app.user.LoginManager
import app.util.AppInfo
import app.util.DeviceIds
import app.util.LanguageUtils
import app.util.MmkvUtils
import app.gift.cache.PriceRepository
import e.n.a.api.ApiClient
import e.n.a.api.Md5Utils
import net.ellazo.BaseResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal
import java.util.regex.Matcher
import java.util.regex.Pattern

import org.json.JSONObject

class RechargeViewModel : BaseViewModel() {
    private var orderResultLiveData = MutableLiveData<String>()
    private var addCoinsResult = MutableLiveData<Boolean>()
    private val checkResultLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Returns whatever PriceRepository.fetchPrice gives and adds no caching here.
     */
    fun getCoinBalance(): MutableLiveData<String> = PriceRepository.fetchPrice()

    val addCoinResult: MutableLiveData<Boolean>
        get() = addCoinsResult

    val orderResult: MutableLiveData<String>
        get() = orderResultLiveData

    private val userId: String
        get() = LoginManager.getInstance().userId

    val checkResult: MutableLiveData<Boolean>
        get() = checkResultLiveData

    @SuppressLint("CheckResult")
    private fun addCoin2(purchase: Purchase, payType: String) {
        val builder = ParamBuilder()
        builder.add("original_json", purchase.originalJson)
        builder.add("data_signature", purchase.signature)
        builder.add("pid", "202")
        builder.add("ptype", payType)
        val channel = if ("com.orange.live" == AppInfo.getProcessName(LiveApp.getInstance())) {
            "orangelive"
        } else {
            AppInfo.getProcessName(LiveApp.getInstance())
        }

        builder.add("channel", channel)
        builder.add("country_code", LanguageUtils.getInstance().savedLanguage)
        builder.add("language_code", LanguageUtils.getInstance().localeTag)

        ApiClient.getApiServicePay()
            .addCoin(builder.map)
            .autoDispose(this)
            .subscribe { s: String ->
                try {
                    val jsonObj = JSONObject(s)
                    val code = jsonObj.optInt("code", 0)
                    addCoinsResult.postValue(code == 1)
                    MmkvUtils.put("FIRST_GOOGLE_PRODUCT", false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    fun createRechargeOrder(
        skuDetails: SkuDetails,
        payType: String,
        context: Context,
        hallId: Int
    ) {
        // The goods count defaults to "1" and is replaced only by a non-empty parsed value.
        var goodsNumber = "1"
        var goodsInt: String? = null
        val goodsDesc = skuDetails.title
        try {
            // Takes the title text before "U coin": "100 U coins" gives "100 ", with the trailing
            // space kept. If the title lacks "U coin", indexOf returns -1 and substring throws.
            // The catch then takes the first run of digits, so "Pack 500" gives "500". A title
            // with neither yields the default "1".
            goodsInt = goodsDesc.substring(0, goodsDesc.indexOf("U coin"))
        } catch (e1: Exception) {
            e1.printStackTrace()
            val pattern: Pattern = Pattern.compile("(\\d+)") //正则表达式，取数字
            val matcher: Matcher = pattern.matcher(goodsDesc)
            if (matcher.find()) {
                goodsInt = matcher.group()
            }
        } finally {
            if (!TextUtils.isEmpty(goodsInt)) {
                goodsNumber = goodsInt!!
            }
        }

        val userId = userId
        val qid = AppConstants.channelID
        val timestamp = System.currentTimeMillis().toString()
        // Converts micros to a price rounded to two places, where rounding mode 4 is BigDecimal's
        // ROUND_HALF_UP. For example, 4990000 gives 4.99. As a Double, 1000000 gives 1.0, which
        // prints as "1.0" in the sign string and the point field.
        val price =
            BigDecimal(skuDetails.priceAmountMicros * 1.0 / 1000000).setScale(2, 4).toDouble()

        // The digest covers a fixed prefix, pay type, price, goods count, SKU id, user id, the
        // fixed 202, currency and timestamp, in that order. Changing the order or the formatting
        // of any part, such as the price's Double text, changes the sign. The same timestamp value
        // is also sent as a field.
        val md5Key = Md5Utils.md5(
            "YOUR_ORDER_SIGN_SALT" + payType + price + goodsNumber + skuDetails.sku +
                    userId + "202" + skuDetails.priceCurrencyCode + timestamp
        )

        val builder = ParamBuilder()
        builder.add("paytype", payType)
        builder.add("u", goodsNumber)
        builder.add("cp_id", "202")
        builder.add("point", price.toString())
        builder.add("return_url", "")
        builder.add("re_uid", "0")
        builder.add("qid", qid)
        builder.add("sqid", "0")
        builder.add("user_version", AppInfo.getVersionName(context))
        builder.add("mac", DeviceIds.getDeviceId())
        builder.add("hall_id", hallId)
        builder.add("client", "")
        builder.add("user_id", userId)
        builder.add("app_name", AppInfo.getAppName(context))
        builder.add("unique_id", AppInfo.getProcessName(context))
        builder.add("channel_id", qid)
        builder.add("currency", skuDetails.priceCurrencyCode)
        builder.add("gid", skuDetails.sku)
        builder.add("channel", "com.tg.live")
        builder.add("timestamp", timestamp)
        builder.add("sign", md5Key)
        builder.add("country_code", LanguageUtils.getInstance().savedLanguage)
        builder.add("language_code", LanguageUtils.getInstance().localeTag)

        // The request runs on the IO scheduler and its reply is delivered on the main thread.
        ApiClient.getApiServicePay()
            .submitOrder(builder.map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(orderResult: String?) {
                    if (orderResult != null) {
                        try {
                            // A reply containing an empty data array is turned into "Payment
                            // failed". That text is not JSON, so processOrder shows it as a toast;
                            // network errors take the same path.
                            if (orderResult.contains("\"data\":[]")) {
                                this@RechargeViewModel.orderResult.postValue("Payment failed")
                            } else {
                                this@RechargeViewModel.orderResult.postValue(orderResult)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("get order", "prox error$e")
                    orderResult.postValue("Payment failed")
                }

                override fun onComplete() {}
            })
    }

    fun submitPurchase(
        purchase: Purchase,
        context: Context,
        payType: String
    ) {
        // createSign is called only after the earlier fields are on this builder. In a chained
        // call the receiver is evaluated before the argument, so the sign is computed after those
        // fields are added.
        val builder = ParamBuilder()

        ApiClient.getApiServicePay()
            .submitOrder(
                builder
                    .add(
                        "p_order_id",
                        if (purchase.developerPayload.isNullOrEmpty()) purchase.accountIdentifiers!!.obfuscatedAccountId else purchase.developerPayload
                    )
                    .add("GPA_ID", purchase.orderId)
                    .add("goods_id", if (purchase.skus.isNotEmpty()) purchase.skus[0] else "")
                    .add("cp_id", "202")
                    .add("version", AppInfo.getVersionName(context))
                    .add("user_id", userId)
                    .add("sign", builder.createSign("YOUR_PAY_SIGN_KEY"))
                    .map
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}
                // Any reply, whatever its content, leads to consuming and crediting. Only a
                // transport error posts false instead.
                override fun onNext(orderResult: String?) {
                    try {
                        consumeAndAddCoin(purchase, payType)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    Log.e("get order", "prox error$e")
                    addCoinResult.postValue(false)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Consumption is started without waiting for its result, and crediting follows immediately.
     * For consumable items in Play Billing, consuming lets the same product be bought again.
     */
    fun consumeAndAddCoin(purchase: Purchase, payType: String) {
        BillingClientLifecycle.getInstance(LiveApp.getInstance()).consumePurchase(purchase.purchaseToken)
        addCoin2(purchase, payType)
    }

    /**
     * Sends the user id, app version, login token and channel id. Errors are swallowed, so
     * checkResult is never set and the activity keeps its native screen. A null response makes the
     * !! throw inside onNext.
     */
    fun checkGoogleStatus() {
        val channelID = AppConstants.channelID
        val builder = ParamBuilder()
        builder.add("user_id", userId)
            .add("version", AppInfo.getVersionName(LiveApp.getInstance()))
            .add("token", LoginManager.getInstance().token)
            .add("qid", channelID)
        ApiClient.getServiceApi()
            .checkGoogle(builder.map)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe(object : Observer<BaseResponse<CheckGoogle>> {
                override fun onNext(response: BaseResponse<CheckGoogle>?) {
                    checkResult.postValue(response!!.data.result)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}

                override fun onSubscribe(d: Disposable) {}
            })
    }
}
