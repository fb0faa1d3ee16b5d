/*
 * Shows a web page inside a bottom-anchored dialog hosted by an Activity, with a progress bar, a
 * toolbar title, and routing of navigations to other apps. The constructor inflates and sets the
 * layout, but the toolbar listener, the WebView setup and the first page load happen only in
 * showDialog, which must be called to size and show the dialog. The WebChromeClient hands
 * file-pick requests to the host Activity and stores the pending callbacks in mUploadMessage or
 * uploadMessage. The WebViewClient sets the title and decides for each URL whether to load it in
 * place, start another activity or dismiss. Pages can also close the dialog through the JavaScript
 * object registered as local_kingkr_obj.
 */
package com.tg.live.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.tg.live.R
import com.tg.live.recharge.RechargeActivity
import com.tg.modulebase.widget.toolBar.ToolBar

import app.network.state.NetworkUtils
import app.util.ToastUtils
import app.module.common.widget.bar.OnToolBarListener

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * mNeedHarf chooses the size in showDialog: true gives a 475dp high sheet without the toolbar, and
 * false gives a full-height window with the toolbar and square corners.
 */
class WebDialog(context: Context,theme: Int,private var mNeedHarf: Boolean) : Dialog(context,theme), DialogInterface.OnDismissListener,View.OnClickListener {
    /**
     * Request code for file-picker results on Android 5.0+. The host Activity receives the result,
     * because startActivityForResult is called on it and not on the dialog.
     */
    val REQUEST_SELECT_FILE: Int = 100
    /**
     * The context must be an Activity; any other Context makes this cast throw during
     * construction.
     */
    private val activity: Activity = context as Activity
    private val getHeightJs = arrayOf(
        "document.body.clientHeight",
        "document.body.offsetHeight",
        "document.body.scrollHeight",
        "document.body.scrollTop",
        "window.screen.availHeight",
        "document.documentElement.scrollHeight"
    )

    /**
     * Request code for the openFileChooser paths, which fill mUploadMessage rather than
     * uploadMessage.
     */
    private val FILECHOOSER_RESULTCODE: Int = 2
    private var mWebview: CircleWebview? = null
    private var pbWebLoading: ProgressBar? = null
    /**
     * Set by showDialog; the value 1 makes onPageFinished show the fixed title "Pay" instead of
     * the page title.
     */
    private var type: Int = 0
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Assigned in showDialog before initWebView reads it; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var mUrl: String
    /**
     * Holds the URL of the page being left on each intercepted navigation, or the start URL when
     * loading begins online.
     */
    private lateinit var mShareUrl: String
    /**
     * Pending multi-file callback. It stays set until the result is delivered, a new request
     * replaces it, or it is cleared because no picker could start.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null



    private var mRootLayout: LinearLayout? = null

    /**
     * Looks the toolbar up on each call, so it works only after init has set the content view.
     */
    private fun getTitleBar(): ToolBar {
        return findViewById<ToolBar>(R.id.toolBar)
    }

    private fun initView() {
        getTitleBar().setOnToolBarListener(object : OnToolBarListener{
            override fun onTitleClick(v: View) {

            }

            // Both side buttons stop any load in progress before closing, so no further page
            // callbacks run against a dismissed dialog.
            override fun onLeftClick(v: View) {
                mWebview?.stopLoading()
                dismiss()
            }

            override fun onRightClick(v: View) {
                mWebview?.stopLoading()
                dismiss()
            }
        })
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mWebview = findViewById<CircleWebview>(R.id.webView)
        pbWebLoading = findViewById<ProgressBar>(R.id.pb_web_loading)

        // The non-null assertion relies on webdialog_layout containing R.id.webView.
        val settings = mWebview!!.getSettings()
        /**缓存  */
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)

        /**设置是否支持缩放操作  */
        settings.setSupportZoom(true)

        /**设置自适应屏幕，两者合用  */
        settings.setLoadWithOverviewMode(true)
        // Together with load-with-overview, the wide viewport lets a page declare its own viewport
        // width and otherwise fits the page to the screen width.
        settings.setUseWideViewPort(true)

        /**设置是否显示缩放按钮  */
        settings.setDisplayZoomControls(false)
        // Pinch zoom stays on, while the on-screen zoom buttons are hidden by the previous line.
        settings.setBuiltInZoomControls(true) // 设置内置的缩放控件

        /**设置布局算法  */
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)

        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)


        settings.setDefaultTextEncodingName("UTF-8")
        settings.setDomStorageEnabled(true)
        // JavaScript must be on for the interface registered below to be callable from the page.
        settings.javaScriptEnabled = true


        settings.setJavaScriptCanOpenWindowsAutomatically(true)  //支持通过JS打开新窗口

        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an https page load some http content instead of blocking all
            // of it; the constant exists only from API 21.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        // The interface holds the dialog through a WeakReference, so the JavaScript object alone
        // does not keep a closed dialog reachable.
        mWebview?.addJavascriptInterface(JavaScriptInterface(WeakReference(this)), "local_kingkr_obj")
        //设置是否显示垂直滚动条
        mWebview?.setVerticalScrollBarEnabled(false)
        mWebview?.setHorizontalScrollBarEnabled(false)
        mWebview?.setKeepScreenOn(true)


        //监听过程
        mWebview?.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100. At 100 the bar hides, and any lower value shows it
                // again, so a new navigation brings it back.
                if (newProgress >= 100) {
                    pbWebLoading?.setVisibility(View.GONE)
                } else {
                    pbWebLoading?.setVisibility(View.VISIBLE)
                    pbWebLoading?.setProgress(newProgress)
                }
            }

            // These overloads are not part of the public WebChromeClient API and are found by
            // name; each one limits the picker to images.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setType("image/*")
                // The result arrives in the host Activity's onActivityResult with
                // FILECHOOSER_RESULTCODE, which has to pass the Uri to mUploadMessage.
                activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
            }


            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setType("image/*")
                activity.startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.setType("image/*")
                activity.startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            //For Android 5.0+
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A request that is still pending is answered with null first, because the WebView
                // expects each callback to receive one value before another chooser opens.
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                // createIntent builds the picker intent from the page's accept types and options.
                val intent = fileChooserParams.createIntent()
                try {
                    activity.startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    // Clearing the field and returning false tells the WebView that no chooser was
                    // shown, so it does not wait on this callback.
                    uploadMessage = null
                    ToastUtils.showShortAsync("Failed to upload image")
                    return false
                }
                return true
            }
        })

        mWebview?.setWebViewClient(object : WebViewClient() {

            // Runs after every page load, so the title follows the page currently shown unless
            // type is 1.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (type == 1) {
                    getTitleBar().setTitle("Pay")
                } else {
                    getTitleBar().setTitle(view.getTitle())
                }
            }

            override fun onReceivedSslError(
                webView: WebView,
                sslErrorHandler: SslErrorHandler,
                sslError: SslError
            ) {
                // The user decides: "continue" calls proceed and "cancel" aborts the load. The
                // handler waits until one of them is called.
                val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                builder.setMessage("ssl Certificate validation failed")
                builder.setPositiveButton("continue",
                    DialogInterface.OnClickListener { dialog, which -> sslErrorHandler.proceed() })
                builder.setNegativeButton("cancel",
                    DialogInterface.OnClickListener { dialog, which -> sslErrorHandler.cancel() })
                builder.setOnKeyListener(object : DialogInterface.OnKeyListener {
                    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                        // Back is acted on only at key-up, so one press issues a single cancel.
                        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            sslErrorHandler.cancel()
                            dialog.dismiss()
                            return true
                        }
                        return false
                    }
                })
                val dialog: AlertDialog = builder.create()
                dialog.show()
            }

            @SuppressLint("SourceLockedOrientationActivity")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                mShareUrl = "${view.url}"
                // The checks run in this order, so a URL with open=2 goes to an external browser
                // even if it also matches a later rule. Returning true keeps the WebView from
                // loading it.
                if (url.contains("open=2")) {
                    jumpOutBrowser(view.context,url)
                    return true
                } else if (url.startsWith("weixin://wap/pay?")) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = Uri.parse(url)
                    getContext()!!.startActivity(intent)
                    return true
                } else if (parseScheme(url)) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        getContext()!!.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else if (url.startsWith("onauthsuc://") || url.startsWith("yaoguo://Suc") || url.startsWith("yaoguo://")) {
                    dismiss()
                    return true
                } else if (!url.startsWith("https") && !url.startsWith("http")) {
                    if (url.startsWith("photo://")) {
                        return true
                    } else if (url.startsWith("pay://")) {
                        return super.shouldOverrideUrlLoading(view, url)
                    } else {
                        val urlStr = url.lowercase(Locale.ROOT)
                        if (urlStr.startsWith("googlepay://")) {
                            getContext().startActivity(Intent(getContext(), RechargeActivity::class.java))
                            return true
                        } else {
                            // Other schemes go to whatever app handles ACTION_VIEW; if none is
                            // installed, the URL is dropped silently.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                getContext().startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // do nothing
                            }

                            return true
                        }
                    }
                } else {
                   // Matches ".apk" anywhere in the URL, including the query, and hands the URL to
                   // an external app instead of the WebView.
                   if (url.contains(".apk")) {
                            jumpOutBrowser(getContext(),url)
                            return true
                    }else if (url.contains("island=1")) {
                        return true
                    }
                    else {
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                }
                return true
            }
        })



        WebViewUtils.webViewAddGetUserInfo(mWebview,getContext())


        // Without a network nothing is loaded, and the WebView is only made visible. The start URL
        // goes through RetrofitClient.backendUrl only when loading.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            mShareUrl = mUrl
            mWebview?.loadUrl(net.ellazo.RetrofitClient.backendUrl(mUrl))
        } else {
            mWebview?.setVisibility(View.VISIBLE)
        }
    }
    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. Any failure, including
     * having no app to handle the URL, becomes a long toast that shows the URL.
     */
    fun jumpOutBrowser(context: Context,url : String){

        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.addCategory("android.intent.category.DEFAULT")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showLongAsync("failed to open:$url")
        }

    }
    class JavaScriptInterface(var webDialog: WeakReference<WebDialog>) {

        @JavascriptInterface
        fun closeWeb() {
            val dialog = webDialog.get() ?: return
            dialog.activity.runOnUiThread {
                dialog.mWebview?.stopLoading()
                dialog.dismiss()
            }
        }
    }

    /**
     * Runs after the property initializers, so activity is already set. requestWindowFeature has
     * to come before setContentView, or the platform throws.
     */
    init {
        if (mRootLayout == null) {
            mRootLayout = LayoutInflater.from(activity).inflate(R.layout.webdialog_layout, null) as LinearLayout
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background means only the inflated layout is drawn, with no default
        // dialog fill behind it.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mRootLayout!!)
    }



    /**
     * Any view that has this dialog as its click listener closes it.
     */
    override fun onClick(v: View) {
        val id = v.id
        dismiss()

    }


    companion object {
        /**
         * Rounds to the nearest pixel. For example, at density 2.75, 475dp gives 475 * 2.75 + 0.5
         * = 1306.75, which truncates to 1306.
         */
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.getResources().getDisplayMetrics().density
            return (dpValue * scale + 0.5f).toInt()
        }
    }

    /**
     * Stops loading and clears the cache, disk files included because the argument is true. The
     * assertions require initWebView to have run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mWebview!!.stopLoading()
        mWebview!!.clearCache(true)
    }


    /**
     * The && group binds tighter than ||. Above API 23, both words anywhere in the URL are enough,
     * e.g. "platformapi?x=startapp". On any version, the exact substring "platformapi/startapp"
     * also matches.
     */
    fun parseScheme(url: String): Boolean {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains(
            "startapp"
        ) || url.contains("platformapi/startapp"))
    }

    /**
     * mUrl and type are set first because initWebView reads mUrl at once and onPageFinished reads
     * type later.
     */
    fun showDialog(url: String, type: Int) {
        this.mUrl = url
        this.type = type
        this.initView()
        this.initWebView()
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        setCanceledOnTouchOutside(true)
        val wm = activity.getWindowManager()
        val d =wm.getDefaultDisplay()
        val p = window.getAttributes()
        val point = Point()
        // getRealSize includes the system bar areas, so the width is the full physical width. It
        // exists from API 17, and older versions fall back to getSize.
        if (Build.VERSION.SDK_INT >= 17) {
            d.getRealSize(point);
        } else {
            d.getSize(point);
        }

        p.width = point.x
        // In half mode the height is, for example, 1306 px at density 2.75, anchored at the bottom
        // by the gravity set above.
        if (mNeedHarf) {
            p.height = dip2px(getContext(), 475f)
            getTitleBar().visibility = View.GONE
        } else {
            p.height = WindowManager.LayoutParams.MATCH_PARENT
            getTitleBar().visibility = View.VISIBLE
            // Full-height mode sets the WebView corner radius to 0.
            mWebview?.setRadius(0f)
        }
        window.setAttributes(p)
        show()
    }

}
