/*
 * Hosts a recharge web page in a WebView and links it to the Google Play Billing library so the
 * page can start an in-app purchase. initView attaches the observers first, then reads the "href"
 * extra and calls initWebView, which sets up the view and loads the URL. When the page navigates
 * to the recharge-first URL, rechargeRequested is set, and either the cached skuDetails or the SKU
 * observer asks the view model for an order. processOrder reads the order's JSON result and
 * launches the billing flow. Reported purchases go to the view model, whose add-coin result logs
 * analytics and closes the screen, while page file-chooser requests are answered through
 * onActivityResult.
 */
package com.tg.live.recharge

import android.annotation.SuppressLint
import android.annotation.TargetApi
import com.tg.live.R
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.tg.live.base.LiveApp
import com.tg.live.web.WebViewUtils
import com.tg.modulebase.AppActivity
import app.gift.ui.AnalyticsTracker
import app.user.LoginManager
import app.util.LogUtils2
import app.util.MmkvUtils
import app.network.state.NetworkUtils
import app.util.ToastUtils
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * 充值的H5
 */
class RechargeWebActivity : AppActivity<RechargeViewModel>() {
    //这个是在有些场景下，我们需要隐藏为Pay，有些场景显示为网页的标题
    private var titleMode = 1
    /**
     * Nullable because onDestroy clears it. initWebView uses !! on it, so findViewById must run
     * first, as it does in initView.
     */
    private var webView: WebView? = null

    //这个是先请求充值，然后标记，当获取到订单信息后，是不是需要立马支付
    private var rechargeRequested = false

    /**
     * Sets up settings, both clients and the JavaScript bridge, then loads href. It needs webView,
     * progressBar and href to be set already.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        val setting = webView!!.settings
        setting?.cacheMode = WebSettings.LOAD_NO_CACHE
        setting?.setSupportZoom(true)
        setting?.loadWithOverviewMode = true
        setting?.useWideViewPort = true
        setting?.displayZoomControls = false
        setting?.builtInZoomControls = true
        setting?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        setting?.cacheMode = WebSettings.LOAD_NO_CACHE
        setting?.defaultTextEncodingName = "UTF-8"
        setting?.domStorageEnabled = true
        setting?.javaScriptEnabled = true
        setting?.javaScriptCanOpenWindowsAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources. The property
            // exists only from Lollipop, so it sits behind the version check.
            setting?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // The bridge reaches the activity through a WeakReference, so the page-side object
        // local_kingkr_obj does not keep the activity reachable by itself.
        webView?.addJavascriptInterface(JsBridge(WeakReference(this)), "local_kingkr_obj")

        webView?.isVerticalScrollBarEnabled = false
        webView?.isHorizontalScrollBarEnabled = false
        webView?.keepScreenOn = true
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the load is complete and the bar hides. Any lower value shows the bar and
                // copies the percentage, so 40 sets progress to 40.
                if (newProgress >= 100) {
                    progressBar.visibility = View.GONE
                } else {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }
            }

            //for android 5.0+
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                    mWebView: WebView,
                    filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams
            ): Boolean {
                // Only one chooser request can be pending. An unanswered earlier callback is
                // completed with null before the new one replaces it, so each callback receives
                // exactly one value.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                // createIntent builds the chooser intent from the page's accept types. Its result
                // comes back through onActivityResult under REQUEST_SELECT_FILE.
                val intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    // No app can handle the intent, so the callback is dropped and false hands the
                    // request back to the WebView's default handling.
                    uploadMessage = null
                    ToastUtils.showShortAsync("Failed to upload image")
                    return false
                }

                return true
            }
        }
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // titleMode 1 forces the fixed title Pay. Any other value shows the loaded page's
                // own title.
                if (titleMode == 1) {
                    getTitleBar()?.setTitleText("Pay")
                } else {
                    getTitleBar()?.setTitleText(view.title)
                }
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler,
                error: SslError
            ) {
                // The user chooses here: continue calls proceed and keeps loading despite the
                // certificate error, while cancel or Back calls cancel.
                val builder = AlertDialog.Builder(this@RechargeWebActivity)
                builder.setMessage("ssl Certificate validation failed")
                builder.setPositiveButton("continue") { dialog, which -> handler.proceed() }
                builder.setNegativeButton("cancel") { dialog, which -> handler.cancel() }
                // Back is handled only on key-up. It cancels the handler, dismisses the dialog and
                // returns true to consume the event. Other keys return false.
                builder.setOnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        return@setOnKeyListener true
                    }
                    false
                }
                val dialog = builder.create()
                dialog.show()
            }

            @SuppressLint("SourceLockedOrientationActivity")
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Records the page showing when navigation began (view.url), not the target url.
                currentUrl = "${view.url}"

                // Marks that a purchase was requested and shows the progress dialog. If details
                // are cached, an order is created at once. Otherwise querySkuDetails runs and the
                // skusWithSkuDetails observer creates the order when details arrive.
                if (url.contains("peck://recharge/first")) {
                    rechargeRequested = true
                    showDialog()
                    // rechargeRequested was just set, so only a missing skuDetails selects the
                    // query branch.
                    if (skuDetails == null || !rechargeRequested) {
                        BillingClientLifecycle.getInstance(application).querySkuDetails()
                    } else {
                        //网页端直接跳转过来充值，直接进行充值操作，
                        purchaseStarted = true
                        // purchaseStarted, set just above, stops the SKU observer from creating a
                        // second order if details are delivered later.
                        skuDetails?.apply {
                            model.createRechargeOrder(this, paymentChannel, applicationContext, 0)
                        }
                    }
                    return true
                } else
                    if (url.contains("open=2")) {
                        jumpOutBrowser(view.context, url)
                        return true
                    } else if (url.startsWith("weixin://wap/pay?")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        return true
                    } else if (parseScheme(url)) {//handle alpay
                        try {
                            // Adding BROWSABLE and clearing component and selector means the
                            // intent resolves only by action, data and categories, never by a
                            // component named in the URL.
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            // ANDing with the inverted grant flags clears only those four bits.
                            // Flags carrying FLAG_GRANT_READ_URI_PERMISSION come out with that bit
                            // cleared and every other bit kept.
                            intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                            startActivity(intent)
                            return true
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else if (url.startsWith("onauthsuc://") || url.startsWith("yaoguo://Suc") || url.startsWith("yaoguo://")) {
                        // These schemes end the flow: orientation goes back to portrait and the
                        // activity finishes.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        finish()
                        return true
                    } else if (url.startsWith("https") || url.startsWith("http")) {
                        if (url.contains(".apk")) {
                            jumpOutBrowser(this@RechargeWebActivity, url)
                        } else if (!url.contains("island=1")) {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//返回竖屏
                            return super.shouldOverrideUrlLoading(view, url)
                        }

                    } else if (url.startsWith("photo://")) {
                        return true
                    } else if (url.startsWith("pay://")) {
                        return super.shouldOverrideUrlLoading(view, url)
                    } else if (url.lowercase().startsWith("googlepay://")) {//充值
                        startActivity(RechargeActivity::class.java)
                        return true
                    } else {
                        // Any other scheme is offered to the system as ACTION_VIEW. With no
                        // handler, the exception is ignored and return true below still blocks
                        // loading.
                        try {
                            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                            startActivity(intent)
                            return true
                        } catch (ex: ActivityNotFoundException) {
                        }
                    }

                // Every branch that has not returned ends here. The WebView loads only URLs that
                // reached one of the super calls.
                return true
            }
        }
        //web页面获取userinfo,
        WebViewUtils.webViewAddGetUserInfo(webView, this)

        // When offline, nothing is loaded and the view is only made visible. When online, href is
        // passed through RetrofitClient.backendUrl before loading.
        if (NetworkUtils.isNetworkAvailable(this)) {
            currentUrl = href
            webView?.loadUrl(net.ellazo.RetrofitClient.backendUrl(href))
        } else {
            webView?.visibility = View.VISIBLE
        }
    }

    /**
     * Opens url in another app as a new task, which allows a non-activity context. Any failure,
     * such as no handler or a bad URI, becomes a toast.
     */
    fun jumpOutBrowser(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showLongAsync("failed to open:$url")
        }

    }

    /**
     * Set to href on the first load and to the current page on every intercepted navigation.
     */
    private lateinit var currentUrl: String
    /**
     * Looked up in the SKU map by the id stored under WEB_GOOGLE_PRODUCT_IDS. Stays null until
     * details arrive, and also when that id is missing from the map.
     */
    private var skuDetails: SkuDetails? = null

    /**
     * Read through string interpolation, so a missing extra becomes the text "null".
     */
    lateinit var href: String
    private lateinit var progressBar: ProgressBar

    /**
     * Once true, the SKU observer never creates another order. Nothing resets it.
     */
    private var purchaseStarted = false

    /**
     * The shared instance from BillingClientLifecycle.getInstance. It is added as a lifecycle
     * observer in observeViewModels and removed in onDestroy.
     */
    private lateinit var billingLifecycle: BillingClientLifecycle

    /**
     * observeViewModels must run first, since it sets the lateinit billingLifecycle that onDestroy
     * reads. href must be read before initWebView loads it.
     */
    override fun initView() {
        observeViewModels()
        webView = findViewById(R.id.webView)
        progressBar = findViewById(R.id.pb_web_loading)
        href = "${intent.getStringExtra("href")}"
        initWebView()
    }

    /**
     * Purchase submission (restoreChannel) and order creation (paymentChannel) pass the same
     * channel string.
     */
    private val restoreChannel = "google"
    private val paymentChannel = "google"
    /**
     * Pending callback from onShowFileChooser. It is answered once and then cleared.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    val REQUEST_SELECT_FILE = 100
    /**
     * A null data intent answers both pending callbacks with null for either chooser request code.
     * Otherwise, from Lollipop, parseResult turns resultCode and data into the Uri array. Below
     * Lollipop, the single-Uri callback gets data.data only for RESULT_OK.
     */
    override fun onActivityResult(
            requestCode: Int, resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) {
            if (requestCode == REQUEST_SELECT_FILE || requestCode == requestCodeLegacy) {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                legacyUploadMessage?.onReceiveValue(null)
                legacyUploadMessage = null
            }
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (null == uploadMessage)
                    return
                uploadMessage?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                                resultCode,
                                data
                        )
                )
                uploadMessage = null
            }
        } else {
            if (requestCode == requestCodeLegacy) {
                if (null == legacyUploadMessage)
                    return
                val result =
                        if (data == null || resultCode != RESULT_OK) null else data.data
                legacyUploadMessage?.onReceiveValue(result)
                legacyUploadMessage = null
            } else {
                // Below Lollipop, any other request code that returns data shows an upload-failure
                // toast.
                ToastUtils.showShortAsync("upload failed")
            }
        }
    }

    private val requestCodeLegacy = 2
    /**
     * Single-Uri callback used before Lollipop, answered and cleared in onActivityResult.
     */
    private var legacyUploadMessage: ValueCallback<Uri>? = null

    /**
     * Back first walks the WebView's history. The activity closes only when there is no earlier
     * page.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true)
            webView?.goBack()
        else
            super.onBackPressed()
    }

    /**
     * Detaches the billing observer and drops the WebView reference. The view itself is torn down
     * in finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(billingLifecycle)
        webView?.apply {
            keepScreenOn = false
            webView = null
        }
    }

    /**
     * Loading about:blank and clearing history stops the page before the view is detached and
     * destroyed. Any exception is swallowed, including the failed cast when view is null.
     */
    fun clearWebClient(view: WebView?) {
        try {
            view?.loadUrl("about:blank")
            view?.clearHistory()
            val parent = view?.parent as ViewGroup
            parent.removeView(view)
            view.destroy()
        } catch (e: Exception) {

        }
    }

    /**
     * super.finish() runs first, then the WebView is cleared, detached and destroyed. onDestroy
     * later nulls the reference.
     */
    override fun finish() {
        super.finish()
        clearWebClient(webView)
        webView?.apply {
            removeAllViews()
            destroy()
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_recharge_web
    }

    /**
     * The title bar's right action stops any page load and closes the screen.
     */
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        webView?.stopLoading()
        finish()
    }

    /**
     * Registers the billing lifecycle and every LiveData observer with this activity as lifecycle
     * owner, so callbacks stop after destruction.
     */
    private fun observeViewModels() {
        billingLifecycle = BillingClientLifecycle.getInstance(application)
        lifecycle.addObserver(billingLifecycle)

        billingLifecycle.setSource("WEBRECHARGE")

        // Order-creation results go to processOrder, which launches the billing flow.
        model.orderResult.observe(this) {
            processOrder(it)
        }
        billingLifecycle.skusWithSkuDetails.observe(this) {
            //获取Product信息
            hideDialog()
            // An empty SKU map shows a toast only if the user asked to recharge. A query with no
            // request stays silent.
            if (it.isEmpty()) {
                if (rechargeRequested) ToastUtils.showLongAsync("Product not obtained")
            } else {
                // The product id comes from MMKV storage under WEB_GOOGLE_PRODUCT_IDS, with
                // 100000015 as the default. The cast requires a String value.
                val skuId = MmkvUtils.get("WEB_GOOGLE_PRODUCT_IDS", "100000015") as String
                skuDetails = it[skuId]

                // Finishes a recharge-first request made before details were cached.
                // purchaseStarted blocks a second order if the map is delivered again.
                if (!purchaseStarted && rechargeRequested) {
                    //网页端直接跳转过来充值，直接进行充值操作，
                    purchaseStarted = true
                    skuDetails?.let { details ->
                        model.createRechargeOrder(details, paymentChannel, applicationContext, 0)
                    }
                }
            }
        }
        // Each purchase shows the make-up-bill toast and is submitted under restoreChannel.
        // iterator.remove() then empties the delivered list, so a redelivery of the same list
        // submits nothing again.
        billingLifecycle.purchases.observe(this) {
            it ?: return@observe
            // After the elvis check, only an empty list returns here.
            if (it.isNullOrEmpty()) return@observe
            val iterator = it.listIterator()
            while (iterator.hasNext()) {
                val purchase = iterator.next()
                val progress = getString(R.string.make_up_bill_tip)
                ToastUtils.showLongAsync(progress)

                model.submitPurchase(purchase, this@RechargeWebActivity, restoreChannel)
                iterator.remove()
            }
        }
        // true means coins were credited: a success event is logged when details exist, and the
        // screen closes. false shows a toast and logs a failure event. Either way a PURCHASE event
        // follows if skuDetails is set.
        model.addCoinResult.observe(this) {
            if (it) {
                skuDetails?.let {
                    AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "WEB_RECHARGE_SUC", LinkedHashMap<String, Any>())
                }
                finish()
            } else {
                ToastUtils.showLongAsync("pay suc, but add coins failed")
                val params: MutableMap<String?, Any?> =
                        HashMap()
                params[AFInAppEventParameterName.CONTENT_TYPE] = "pay"
                params[AFInAppEventParameterName.CONTENT] = "pay suc, but add coins failed"
                AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "WEB_RECHARGE_SUC_FAILED", params)
            }
            skuDetails?.let { mSkuDetails ->

                val skuId = mSkuDetails.sku
                val price = mSkuDetails.priceAmountMicros
                val currency = mSkuDetails.priceCurrencyCode
                val params: MutableMap<String?, Any?> =
                        HashMap()
                params[AFInAppEventParameterName.CONTENT_ID] = arrayOf(skuId)
                // priceAmountMicros counts millionths of the currency unit, so 1990000 becomes a
                // revenue of 1.99.
                params[AFInAppEventParameterName.REVENUE] =
                        (price / 1000000f)
                params[AFInAppEventParameterName.CURRENCY] = currency
                params[AFInAppEventParameterName.CONTENT_TYPE] = "U coins"
                AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), AFInAppEventType.PURCHASE, params)

                val paramsBundle = Bundle()
                paramsBundle.putString("fb_registration_method", "recharge")
                LiveApp.getInstance()
                AnalyticsTracker.logEvent("fb_mobile_content_view", paramsBundle)
            }
        }
        // Every response code hides the dialog. Cancellation and the listed service errors show a
        // toast and log an event. ITEM_ALREADY_OWNED only shows a toast. Other codes, OK included,
        // do nothing more.
        billingLifecycle.billingResponseCode.observe(this) { bCode ->
            hideDialog()
            if (bCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                ToastUtils.showLongAsync("Payment canceled")
                val params: MutableMap<String?, Any?> =
                        HashMap()
                params[AFInAppEventParameterName.CONTENT_TYPE] = "pay"
                params[AFInAppEventParameterName.CONTENT] = "Payment canceled"
                AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "WEB_RECHARGE_USER_CANCELED", params)
            } else if (bCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED || bCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || bCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE || bCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE || bCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR || bCode == BillingClient.BillingResponseCode.ERROR) {
                ToastUtils.showLongAsync("Google service exception, the error code is $bCode")
                val params: MutableMap<String?, Any?> =
                        HashMap()
                params[AFInAppEventParameterName.CONTENT_TYPE] = "pay"
                params[AFInAppEventParameterName.CONTENT] =
                        "Google service exception, the error code is $bCode"
                AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "WEB_RECHARGE_SERVICE_DISCONNECTED", params)
            } else if (bCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                //谷歌账号已拥有有权限的产品，所以产品不可充值
                ToastUtils.showLongAsync("You  already owns this item")
            }
        }
    }

    /**
     * Expects JSON such as {"code":1,"data":"A1"}. Code 1 launches the billing flow for the cached
     * skuDetails with order number A1 and the user id, and any other code does nothing. Unparsable
     * text is shown as a toast. The finally block hides the dialog on every path.
     */
    private fun processOrder(it: String?) {
        try {
            // "$it" turns null into the text "null". JSONObject rejects that as not being an
            // object, so a null result lands in the catch.
            val result = JSONObject("$it")
            if (result.optInt("code", 0) == 1) {
                val orderNum = result.optString("data")
                val userId = LoginManager.getInstance().getUserId()
                val paramBundle = Bundle().apply {
                    putString("fa_user_id", userId + "")
                    putString("fa_purchase_state", "start")
                    putString("fa_goods_id", skuDetails?.sku)
                    putString("fa_order_id", orderNum)
                }
                BillingClientLifecycle.getInstance(application).launchBillingFlow(this, skuDetails, orderNum, userId)

                val params: MutableMap<String?, Any?> =
                        HashMap()
                params[AFInAppEventParameterName.CONTENT] = userId
                params[AFInAppEventParameterName.CONTENT] = "$it"
                params[AFInAppEventParameterName.CONTENT_TYPE] = "orderResult"
                AppsFlyerLib.getInstance().logEvent(LiveApp.getInstance(), "RECHARGE_SHOW", params)
            }
        } catch (e: Exception) {
            it?.let {
                ToastUtils.showShortAsync("$it")
            }
            e.printStackTrace()
            LogUtils2.d("dealWidthOrder e=" + e.stackTraceToString())
        } finally {
            hideDialog()
        }
    }

    /**
     * True when the URL contains platformapi/startapp. On API levels above 23, it is also true
     * when platformapi and startapp appear anywhere, so a URL with startapp before platformapi
     * matches only there.
     */
    fun parseScheme(url: String): Boolean {
        if (url.contains("platformapi/startapp")) {
            return true
        }
        return if (android.os.Build.VERSION.SDK_INT > 23 && url.contains("platformapi") && url.contains(
                        "startapp"
                )
        ) {
            true
        } else false
    }

    class JsBridge(webActivity: WeakReference<RechargeWebActivity>) {
        var activityRef = webActivity

        @JavascriptInterface
        fun closeWeb() {
            val activity = activityRef.get() ?: return
            activity.runOnUiThread {
                activity.webView?.stopLoading()
                activity.finish()
            }
        }
    }

    companion object {

        /**
         * Starts the screen with href as the page to load. A null href is read back later as the
         * text "null".
         */
        fun start(context: Context, href: String?) {
            val intent = Intent(context, RechargeWebActivity::class.java)
            intent.putExtra("href", href)
            context.startActivity(intent)
        }
    }

}
