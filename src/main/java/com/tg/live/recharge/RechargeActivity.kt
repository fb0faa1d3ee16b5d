/*
 * Shows purchasable coin packages in a grid, creates a server order when the user confirms, and
 * then starts the billing flow with the returned order id. Purchases delivered by
 * BillingClientLifecycle go to RechargeViewModel.submitPurchase, which reports them, consumes them
 * and credits coins. The outcome comes back through addCoinResult, which refreshes the balance and
 * logs analytics events. Control runs from startRecharge to createRechargeOrder, then orderResult,
 * processOrder and launchBillingFlow, then purchases, submitPurchase and addCoinResult. At start,
 * initObserver also asks the server for a status flag; when that flag is true, the activity opens
 * a web page and finishes instead.
 */
package com.tg.live.recharge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.appsflyer.AppsFlyerLib
import com.tg.library.adapter.recyclerview.decoration.GridLayoutItemDecoration
import com.tg.live.R
import com.tg.live.base.LiveApp
import com.tg.live.web.WebActivity
import com.tg.modulebase.AppActivity

import lib.app.base.AppConstants
import app.user.LoginManager
import app.util.AppInfo
import app.util.LanguageUtils
import app.util.LogUtils2
import app.util.ScreenUtils
import app.util.ToastUtils
import app.gift.ui.AnalyticsTracker

import org.json.JSONObject

class RechargeActivity : AppActivity<RechargeViewModel>() {

    /**
     * Set on every confirm tap, even to null when nothing is selected. processOrder reads it for
     * the billing flow, and the addCoinResult handler reads it for the revenue events, so a null
     * here skips the success and purchase events.
     */
    private var selectedSku: SkuDetails? = null

    private var adapter: RechargeAdapter? = null

    private val payType = "google"

    /**
     * Used both as the order's paytype and as the ptype later sent when coins are credited, so
     * both requests carry the same channel value.
     */
    private val paymentChannel = "google"

    companion object {
        /** Java callers reach the companion through this field: launcher.launch(context). */
        @JvmField
        val launcher = this

        /**
         * Delegates to start, so both entry points build the same explicit intent.
         */
        fun launch(context: Context) = start(context)

        fun start(context: Context) {
            val intent = Intent(context, RechargeActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Layout resource id of the recharge screen
    override fun setLayout(): Int = 2131427365

    /**
     * Binds the balance LiveData from the view model to the left text view, prefixing "coin is".
     * It runs on every resume and again after a successful coin credit.
     */
    @SuppressLint("SetTextI18n")
    private fun observeCoinBalance() {
        model.getCoinBalance().observe(this) { price: String ->
            findViewById<TextView>(R.id.tv_left).text = "coin is $price"
        }
    }

    /**
     * The billing observers are registered before the status request is sent. A true result
     * replaces this screen with the web page; a false or missing result leaves the native grid in
     * use.
     */
    override fun initObserver() {
        super.initObserver()
        observeBilling()

        model.checkResult.observe(this) { success: Boolean ->
            if (success) {
                openRechargeWebPage()
            }
        }
        model.checkGoogleStatus()
    }

    /**
     * Uses a three-column vertical grid whose decoration takes the same span count and
     * orientation. The 10dp and 11dp gaps are converted to pixels before being cast to Int. The
     * order reply observer is attached here, so processOrder runs for every value the view model
     * posts.
     */
    override fun initView() {
        val rechargeRecyclerView = findViewById<RecyclerView>(R.id.rv_goods_list)
        adapter = RechargeAdapter()
        rechargeRecyclerView.layoutManager =
            GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false)
        rechargeRecyclerView.addItemDecoration(
            GridLayoutItemDecoration(
                3,
                LinearLayoutManager.VERTICAL,
                ScreenUtils.dipToPx(10f).toInt(),
                ScreenUtils.dipToPx(11f).toInt()
            )
        )
        rechargeRecyclerView.adapter = adapter

        model
            .orderResult
            .observe(this) { orderResult: String -> processOrder(orderResult) }
    }

    override fun onResume() {
        super.onResume()
        observeCoinBalance()
    }

    /**
     * The loading dialog is shown only when a product is selected; processOrder hides it once the
     * order reply arrives.
     */
    fun startRecharge(view: View) {
        val param = hashMapOf<String, Any>(
            "af_content_type" to "click",
            "af_content" to LoginManager.getInstance().userId
        )
        AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "RECHARGE_CLICK", param)
        val sku = adapter?.getSelectedSku()
        selectedSku = sku
        if (sku != null) {
            showDialog()
            model.createRechargeOrder(sku, paymentChannel, applicationContext, 0)
        }
    }

    /**
     * Only a JSON reply whose code is 1 launches billing, using its "data" string as the order id;
     * for example, {"code":1,"data":"abc"} passes "abc". A JSON reply with any other code does
     * nothing except hide the dialog. A non-JSON reply, such as the "Payment failed" text the view
     * model posts, makes the parse throw. The catch then toasts that text and shows the confirm
     * button again.
     */
    private fun processOrder(orderResult: String?) {
        try {
            val json = JSONObject(orderResult.toString())
            val code = json.optInt("code", 0)
            if (code == 1) {
                val oid = json.optString("data")
                val userId = LoginManager.getInstance().userId
                // Billing uses selectedSku from the latest tap, so a reply that arrives after
                // another tap uses the newer SKU.
                BillingClientLifecycle
                    .getInstance(application)
                    .launchBillingFlow(this, selectedSku, oid, userId)

                val param = hashMapOf<String, Any>(
                    "af_content" to userId,
                    "af_content" to orderResult.toString(),
                    "af_content_type" to "orderResult"
                )
                AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "RECHARGE_SHOW", param)
            }
        } catch (e: Exception) {
            if (orderResult != null) {
                ToastUtils.showMessage(orderResult)
            }
            findViewById<Button>(R.id.btn_confirm).visibility = View.VISIBLE
            e.printStackTrace()
            LogUtils2.d("dealWidthOrder e=" + e.stackTraceToString())
        } finally {
            // Runs on success, failure and non-1 codes alike, so the dialog from startRecharge is
            // always dismissed.
            hideDialog()
        }
    }

    /**
     * Builds a query string from the user id, app version, login token, saved language, locale and
     * channel id, plus fixed hall, sub-channel and lock values. It opens it in WebActivity and
     * finishes, so pressing back does not return here.
     */
    private fun openRechargeWebPage() {
        val buffer = StringBuffer()
        buffer.apply {
            append("https://app.example/boom/index.html?user_id=")
            append(LoginManager.getInstance().userId)
            append("&version=")
            append(AppInfo.getVersionName(LiveApp.getInstance()))
            append("&token=")
            append(LoginManager.getInstance().token)
            append("&pid=")
            append("202")
            append("&country_code=")
            append(LanguageUtils.getInstance().savedLanguage)
            append("&language_code=")
            append(LanguageUtils.getInstance().localeString)
            append("&qid=")
            append(AppConstants.channelID)
            append("&hall_id=0")
            append("&sqid=0")
            append("&userlock=+1")
        }
        WebActivity.start(this, buffer.toString())
        finish()
    }

    private fun observeBilling() {
        val billingClientLifecycle =
            BillingClientLifecycle.getInstance(application)
        billingClientLifecycle.setPlatform("Android")
        // Adding the billing object as a lifecycle observer lets it receive this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(billingClientLifecycle)
        // Each emission replaces the adapter's list: setNewInstance(null) clears it, and then
        // every map value is appended in the map's iteration order. The confirm button appears
        // only once products exist. An empty map toasts and shows the network-error layout.
        billingClientLifecycle.skuDetailsLiveData.observe(this) { skuDetailsMap ->
            hideDialog()
            if (skuDetailsMap.isNotEmpty()) {
                adapter?.run {
                    setNewInstance(null)
                    for (skuId in skuDetailsMap.values) {
                        adapter?.addData(skuId)
                    }
                    findViewById<Button>(R.id.btn_confirm).visibility = View.VISIBLE
                }
                findViewById<LinearLayout>(R.id.lly_network_error).visibility = View.GONE
            } else {
                ToastUtils.show("querySkuDetails list is empty!")
                findViewById<LinearLayout>(R.id.lly_network_error).visibility = View.VISIBLE
            }
        }

        // Each pending purchase is reported to the server and then removed from the list.
        billingClientLifecycle.purchases.observe(this) { purchases ->
            if (purchases != null && purchases.isNotEmpty()) {
                // Removing each entry through the iterator empties the list that the LiveData
                // holds. If that same list is delivered again, for example to a new observer, no
                // purchase is submitted twice.
                val purchaseIterator =
                    purchases.listIterator()
                while (purchaseIterator.hasNext()) {
                    val purchase =
                        purchaseIterator.next()
                    val makeUpTip = getString(R.string.make_up_bill_tip)
                    ToastUtils.show(makeUpTip)
                    model.submitPurchase(purchase, this, paymentChannel)
                    purchaseIterator.remove()
                }
            }
        }

        // True refreshes the balance and logs success when a SKU was chosen; false toasts that
        // payment went through but crediting failed. In both cases a chosen SKU also logs
        // af_purchase. Revenue is micros divided by 1,000,000, so 4990000 becomes 4.99.
        model.addCoinResult.observe(this) { addCoinResult: Boolean ->
            if (addCoinResult) {
                observeCoinBalance()
                if (selectedSku != null) {
                    AppsFlyerLib.getInstance().logEvent(
                        LiveApp.getInstance(),
                        "RECHARGE_SUC",
                        mutableMapOf<String, Any>()
                    )
                }
            } else {
                ToastUtils.show("pay suc, but add coins failed")
                AppsFlyerLib.getInstance().logEvent(
                    LiveApp.getInstance(),
                    "RECHARGE_SUC_FAILED",
                    mutableMapOf<String, Any>()
                )
            }
            selectedSku?.let { skuDetails ->
                val param = hashMapOf<String, Any>(
                    "af_content_id" to arrayOf(skuDetails.sku),
                    "af_revenue" to skuDetails.priceAmountMicros / 1000000f,
                    "af_currency" to skuDetails.priceCurrencyCode,
                    "af_content_type" to "U coins"
                )
                AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "af_purchase", param)

                val bundle = Bundle()
                bundle.putString("fb_registration_method", "recharge")
                AnalyticsTracker.logEvent(
                    "fb_mobile_content_view",
                    bundle
                )
            }
        }

        // A null code is ignored, and codes not listed here, such as OK, fall through with no
        // action. A cancellation shows the confirm button again so the user can retry.
        billingClientLifecycle.billingResponseCode.observe(this) { responseCode: Int? ->
            if (responseCode == null) {
                return@observe
            }
            when (responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    ToastUtils.show("Payment canceled")
                    findViewById<Button>(R.id.btn_confirm).visibility = View.VISIBLE
                    val param = hashMapOf<String, Any>(
                        "af_content_type" to "pay",
                        "af_content" to "Payment canceled"
                    )
                    AppsFlyerLib.getInstance().logEvent(
                        LiveApp.getInstance(),
                        "RECHARGE_USER_CANCELED",
                        param
                    )
                }
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    ToastUtils.show("You  already owns this item")
                }

                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
                BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                BillingClient.BillingResponseCode.ERROR -> {
                    ToastUtils.show("Google service exception, the error code is $responseCode")

                    // Copies the adapter's current list so it can be tested outside the run block.
                    // The error layout is shown only when a list exists and is empty, meaning no
                    // products were ever loaded.
                    var skuDetails: List<SkuDetails>? = null
                    adapter?.run {
                        skuDetails = data
                    }
                    if (skuDetails != null && skuDetails!!.isEmpty()) {
                        ToastUtils.show("Google service exception, the error code is $responseCode")
                        findViewById<LinearLayout>(R.id.lly_network_error).visibility = View.VISIBLE
                    }
                    val param = hashMapOf<String, Any>(
                        "af_content_type" to "pay",
                        "af_content" to "Google service exception, the error code is $responseCode"
                    )
                    AppsFlyerLib.getInstance().logEvent(
                        LiveApp.getInstance(),
                        "RECHARGE_SERVICE_DISCONNECTED",
                        param
                    )
                }
            }
        }
    }
}
