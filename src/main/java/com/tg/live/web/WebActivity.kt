/*
 * Shows a web page in a WebView and wires the page to the rest of the app. initView reads the
 * "href" and "type" extras, swaps some game-center addresses for a fixed one, then calls
 * initWebView. initWebView sets up the WebView, a JavaScript bridge, a chrome client that sends
 * file requests to a picker activity, and a view client that sorts each navigation into an in-page
 * load, an external intent or closing the screen. The pending file callbacks stay in fields from
 * the picker launch until onActivityResult answers them. Payment results that arrive through
 * onNewIntent are passed into the page as payResult calls, and finish tears the WebView down.
 */
package com.tg.live.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.net.http.SslError
import android.os.Build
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

import com.tg.live.R
import com.tg.modulebase.AppActivity
import com.tg.modulebase.BaseViewModel

import lib.app.base.AppConstants
import app.util.AppInfo
import app.util.LanguageUtils
import app.util.LogUtils2
import app.network.state.NetworkUtils
import app.util.ToastUtils

import java.lang.ref.WeakReference
import java.util.Locale

class WebActivity : AppActivity<BaseViewModel>(), View.OnClickListener {
    private var mWeb: WebView? = null
    private lateinit var pbWebLoading: ProgressBar
    /**
     * Set to href when the first load starts, and to the WebView's current address whenever
     * shouldOverrideUrlLoading runs.
     */
    private var mShareUrl: String? = null
    lateinit var href: String
    /**
     * Single-Uri callback stored by the openFileChooser overloads and answered in the
     * FILECHOOSER_RESULTCODE branch of onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-Uri callback from onShowFileChooser, answered under REQUEST_SELECT_FILE; only one can
     * be pending at a time.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE = 2
    /**
     * initView overwrites this with the "type" extra, which defaults to 0; only the value 1 gives
     * the fixed "Pay" title in onPageFinished.
     */
    private var type = 1


    override fun setLayout(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        mWeb = findViewById(R.id.mWeb)
        pbWebLoading = findViewById(R.id.pb_web_loading)
        // The "" + prefix turns a missing extra into the text "null" instead of a null value, so
        // href is always assigned.
        this.href = "" + this.getIntent().getStringExtra("href")
        this.type = this.getIntent().getIntExtra("type", 0)
        // An href such as ".../gamecenter/202" matches and is replaced whole by the fixed address,
        // with the app version, saved language and locale tag as query values; a gamecenter link
        // with neither marker is loaded unchanged.
        if (href.contains("gamecenter/")) {
            if (href.contains(AppConstants.channelID) || href
                    .contains("202")
            ) {
                this.href = ("https://game.example/index_id.php?hot=1&version="
                        + AppInfo.getVersionName(getActivity()) + "&country_code="
                        + LanguageUtils.getInstance().getSavedLanguage() + "&language_code="
                        + LanguageUtils.getInstance().getLocaleTag())
            }
        }
        LogUtils2.d3("" + "href=" + href)
        // This must run after mWeb and pbWebLoading are assigned, because initWebView dereferences
        // mWeb with !! and the progress callback uses pbWebLoading.
        initWebView()
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings: WebSettings? = mWeb!!.getSettings()
        webSettings!!.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setSupportZoom(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setDisplayZoomControls(false)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setDefaultTextEncodingName("UTF-8")
        webSettings.setDomStorageEnabled(true)
        webSettings.setJavaScriptEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        }
        // Page scripts can call local_kingkr_obj.closeWeb(); the bridge holds the activity only
        // weakly, so it does not keep a finished activity in memory.
        mWeb?.addJavascriptInterface(JavaScriptInterface(WeakReference(this)), "local_kingkr_obj")
        mWeb?.setVerticalScrollBarEnabled(false)
        mWeb?.setHorizontalScrollBarEnabled(false)
        mWeb?.setKeepScreenOn(true)

        mWeb?.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, progress 40 shows the bar at 40, and 100 hides it until the next
                // load reports less.
                if (newProgress >= 100) {
                    pbWebLoading.setVisibility(View.GONE)
                } else {
                    pbWebLoading.setVisibility(View.VISIBLE)
                    pbWebLoading.setProgress(newProgress)
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                // Any earlier request is answered with null before it is replaced, so the page's
                // previous chooser call is closed out rather than left waiting.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback

                val intent: Intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    uploadMessage = null
                    ToastUtils.showShortAsync("Failed to upload image")
                    return false
                }
                return true
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setType("image/*")
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setType("image/*")
                startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setType("image/*")
                startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE
                )
            }
        })
        mWeb?.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (type == 1) {
                    getTitleBar()?.setTitle("Pay")
                } else {
                    getTitleBar()?.setTitle(view.getTitle())
                }
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                val builder = AlertDialog.Builder(this@WebActivity)
                builder.setMessage("ssl Certificate validation failed")
                builder.setPositiveButton("continue")
                { dialog, which -> sslErrorHandler.proceed() }
                builder.setNegativeButton("cancel")
                { dialog, which -> sslErrorHandler.cancel() }
                builder.setOnKeyListener { dialog, keyCode, event ->
                    if (event.getAction() === KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK
                    ) {
                        sslErrorHandler.cancel()
                        dialog.dismiss()
                        return@setOnKeyListener true
                    }
                    false
                }
                val dialog = builder.create()
                dialog.show()
            }

            @SuppressLint("SourceLockedOrientationActivity")
            override fun shouldOverrideUrlLoading(view: WebView, urlnewString: String): Boolean {
                // This records the page that was showing before the navigation, not the target
                // address.
                mShareUrl = "" + view.getUrl()
                when {
                    urlnewString.contains("open=2") -> {
                        jumpOutBrowser(view.getContext(), urlnewString)
                        return true
                    }
                    urlnewString.startsWith("weixin://wap/pay?") -> {
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(urlnewString))
                        startActivity(intent)
                        return true
                    }
                    // The URL is parsed as an intent: URI. Adding BROWSABLE and clearing the
                    // component and selector limit it to activities that accept browsable links. A
                    // parse or launch failure is only printed, and the navigation is still
                    // consumed.
                    parseScheme(urlnewString) -> {
                        try {
                            val intent = Intent.parseUri(urlnewString, Intent.URI_INTENT_SCHEME)
                            intent.addCategory("android.intent.category.BROWSABLE")
                            intent.setComponent(null)
                            intent.setSelector(null)
                            startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return true
                    }
                    // Any of these schemes closes the screen, after first forcing portrait
                    // orientation.
                    urlnewString.startsWith("onauthsuc://") || urlnewString.startsWith("yaoguo://Suc") || urlnewString
                        .startsWith("yaoguo://") -> {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        finish()
                        return true
                    }
                    // The "http" prefix also covers https. Links containing ".apk" open outside
                    // the app, and "island=1" links are swallowed without loading. Every other
                    // link gets portrait orientation and the default result, false, so the WebView
                    // loads it in place.
                    urlnewString.startsWith("https") || urlnewString.startsWith("http") -> {
                        //如果是Apk則下載
                        if (urlnewString.contains(".apk")) {
                            jumpOutBrowser(this@WebActivity, urlnewString)
                            return true
                        }
                        if (urlnewString.contains("island=1")) {
                            return true
                        } else{
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            return super.shouldOverrideUrlLoading(view, urlnewString)
                        }
                    }
                    urlnewString.startsWith("photo://") -> {
                        return true
                    }
                    urlnewString.startsWith("pay://") -> {
                        return super.shouldOverrideUrlLoading(view, urlnewString)
                    }
                    urlnewString.lowercase(Locale.ROOT).startsWith("googlepay://") -> {
                        ToastUtils.showShortAsync(getString(R.string.tishi1))
                        return true
                    }
                    urlnewString.lowercase(Locale.ROOT).startsWith("chong://") -> {
                        ToastUtils.showShortAsync(getString(R.string.tishi1))
                        return true
                    }
                }
                // Any scheme not matched above is handed to ACTION_VIEW. If no app handles it,
                // nothing happens, and the navigation is always reported as consumed.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlnewString))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        })
        WebViewUtils.webViewAddGetUserInfo(mWeb, this)
        // When offline, nothing is loaded and the WebView is only made visible.
        if (NetworkUtils.isNetworkAvailable(this)) {
            mShareUrl = href
            mWeb?.loadUrl(net.ellazo.RetrofitClient.backendUrl(href))
        } else {
            mWeb?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The WebView calls bridge methods on a background thread, so closeWeb moves its work to the
     * UI thread. If the activity has already been collected, it returns without doing anything.
     */
    class JavaScriptInterface(var webActivity: WeakReference<WebActivity>) {
        @JavascriptInterface
        fun closeWeb() {
            val activity = webActivity.get() ?: return
            activity.runOnUiThread {
                activity.mWeb?.stopLoading()
                activity.finish()
            }
        }
    }

    /**
     * A null intent, as when the picker is cancelled, answers both kinds of pending callback with
     * null for either request code, so the page is not left waiting.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent == null) {
            if (requestCode == REQUEST_SELECT_FILE || requestCode == FILECHOOSER_RESULTCODE) {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                mUploadMessage?.onReceiveValue(null)
                mUploadMessage = null
            }
            return
        }
        // On Lollipop and above only REQUEST_SELECT_FILE is handled, and parseResult turns the
        // result code and intent into a Uri array or null. Below Lollipop, FILECHOOSER_RESULTCODE
        // delivers the data Uri only on RESULT_OK, and any other request code shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return
                }
                uploadMessage!!.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        intent
                    )
                )
                uploadMessage = null
            }
        } else {
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) {
                    return
                }
                var result: Uri? = null
                if (resultCode == RESULT_OK) {
                    result = intent.data
                }
                mUploadMessage!!.onReceiveValue(result)
                mUploadMessage = null
            } else {
                ToastUtils.showShortAsync("upload failed")
            }
        }
    }

    /**
     * Back first walks the page history; the activity closes only when no earlier page remains.
     */
    override fun onBackPressed() {
        if (this.mWeb != null) {
            if (this.mWeb!!.canGoBack()) {
                this.mWeb!!.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * After super.finish, clearWebClient blanks the WebView, detaches it and destroys it. The mWeb
     * reference itself is kept until onDestroy clears it.
     */
    override fun finish() {
        super.finish()
        clearWebClient(this.mWeb)
        if (this.mWeb != null) {
            this.mWeb!!.removeAllViews()
            this.mWeb!!.destroy()
        }
    }

    /**
     * setIntent makes later getIntent calls see this intent. A "pay_result" of success, cancel or
     * fail calls the page's payResult with 1, 2 or 3; any other value, or none, does nothing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            this.setIntent(intent)
            val payResult: String? = intent.getStringExtra("pay_result")
            if (mWeb != null && payResult != null && (payResult == "success")) {
                this.mWeb!!.loadUrl("javascript:payResult(1)")
            } else if (mWeb != null && payResult != null && (payResult == "cancel")) {
                this.mWeb!!.loadUrl("javascript:payResult(2)")
            } else if (mWeb != null && payResult != null && (payResult == "fail")) {
                this.mWeb!!.loadUrl("javascript:payResult(3)")
            }
        }
    }

    /**
     * Nulling mWeb makes later ?. calls, such as a closeWeb arriving late, skip the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this.mWeb != null) {
            this.mWeb!!.setKeepScreenOn(false)
            this.mWeb = null
        }
    }

    fun getValueByName(url: String, name: String): String {
        val tmp_url: String =
            url.substring(url.indexOf("/") + 2)
        val tmp_array: List<String> =
            tmp_url.split("&".toRegex())
        for (item in tmp_array) {
            if (item.contains(name)) {
                return item.replace(name + "=", "")
            }
        }
        return ""
    }

    /**
     * The title bar's right button stops loading and closes the screen.
     */
    override fun onRightClick(v: View) {
        super.onRightClick(v)
        this.mWeb?.stopLoading()
        this.finish()
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from any Context, not only an activity. Any failure,
     * including no handler, shows a long toast with the URL.
     */
    fun jumpOutBrowser(
        context: Context,
        url: String
    ) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showLongAsync("failed to open:$url")
        }
    }

    /**
     * All failures are swallowed. For example, if the view has no parent the cast throws, and the
     * steps after it, including destroy, are skipped.
     */
    fun clearWebClient(myWebView: WebView?) {
        if (myWebView != null) {
            try {
                myWebView.loadUrl("about:blank")
                myWebView.clearHistory()
                val parent: ViewGroup =
                    myWebView.getParent() as ViewGroup
                parent.removeView(myWebView)
                myWebView.destroy()
            } catch (e: java.lang.Exception) {
            }
        }
    }

    //是否為Scheme
    fun parseScheme(url: String): Boolean {
        // This is true for any URL containing "platformapi/startapp". Above API 23 it is also true
        // when "platformapi" and "startapp" appear separately, as in "x/platformapi?a=startapp".
        return (url.contains("platformapi/startapp")
                || Build.VERSION.SDK_INT > Build.VERSION_CODES.M && (url.contains("platformapi") && (url
            .contains("startapp"))))
    }

    companion object {
        /**
         * Only "href" is passed, so initView reads type as 0 and the title follows the page title.
         */
        fun start(context: Context, href: String?) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("href", href)
            context.startActivity(intent)
        }
    }
}
