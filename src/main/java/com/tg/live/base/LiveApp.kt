/*
 * Application subclass that sets up storage, locale and a chain of SDKs when the process starts,
 * and exposes itself through a static instance. attachBaseContext initializes MMKV and wraps the
 * base context with LanguageUtils. onCreate then clears a context reference held by LogClient,
 * publishes the instance and runs initLibraries, which calls each setup in a fixed order.
 * Configuration changes reapply the language, and memory callbacks are also passed to Glide.
 */
package com.tg.live.base

import android.content.Context
import android.content.res.Configuration
import android.os.Process
import android.text.TextUtils
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import com.ksy.statlibrary.log.LogClient
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.liteav.basic.log.TXCLog
import com.tencent.mmkv.MMKV
import com.tg.library.BaseApp
import com.tg.live.R
import com.tg.live.other.glide.GlideApp
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import lib.app.base.AppConstants
import app.user.LoginManager
import app.util.AntiFraudUtils
import app.util.LanguageUtils
import app.util.LogUtils2
import lib.app.live.callback.ActivityCallbacks
import app.network.state.NetworkManager
import lib.app.live.service.setup.ServiceSetup
import app.gift.ui.AnalyticsTracker
import net.ellazo.CacheHolder
import lib.sdk.core.platform.PlatformSetup
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class LiveApp : BaseApp() {
    override fun attachBaseContext(base: Context?) {
        //初始化MMKV
        MMKV.initialize(base)
        //初始化语言文件
        LanguageUtils.getInstance().resetLocale(base)
        // The framework keeps the wrapped context as this application's base, so later
        // base-context lookups go through the context that LanguageUtils returns.
        super.attachBaseContext(LanguageUtils.getInstance().wrapContext(base))
    }

    /**
     * Reads the name from /proc/<pid>/cmdline and returns null if reading throws, or if the file
     * is empty, because readLine then returns null and that value is passed through.
     */
    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        return try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            null
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
    }

    fun initCrashReport() {
        val packageName = this.packageName
        val processName = getProcessName(Process.myPid())
        val strategy = CrashReport.UserStrategy(this)
        // Crash upload stays on only in the main process, whose name equals the package name, or
        // when the name is unknown; a process named "com.tg.live:push" turns it off.
        strategy.setUploadProcess(processName == null || processName == packageName)
        strategy.setAppChannel(AppConstants.CHANNEL)
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    fun initLogger() {
        val build = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(2)
            .methodOffset(7)
            .tag("LiveApp")
            .build()
        Logger.addLogAdapter(LiveLogAdapter(build))
    }

    /**
     * 初始化各类库
     */
    fun initLibraries() {
        NetworkManager.getInstance().register(this)
        //监听Activity回调
        registerActivityLifecycleCallbacks(ActivityCallbacks())
        PlatformSetup.init(this)
        //初始化防作弊SDK
        AntiFraudUtils.initAntiFraud(this, "YOUR_APP_ID")
        //初始化语言
        LanguageUtils.getInstance().updateResources(this)
        //设置缓存目录
        CacheHolder.cacheDir = this.cacheDir
        AnalyticsTracker.init(this)
        val facebookAppId = getString(R.string.facebook_app_id)
        FacebookSdk.setApplicationId(facebookAppId)
        AppEventsLogger.Companion.activateApp(this, getString(R.string.app_des))
        //初始化Crash搜集
        initCrashReport()
        //关闭腾讯日志
        TXCLog.setConsoleEnabled(false)
        //处理RxJava异常错误
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            logNetworkError(e)
        }
        //设置日志
        initLogger()
        LoginManager.getInstance().loadSavedLogin()
        ServiceSetup.init(this)
        EmojiCompat.init(BundledEmojiCompatConfig(this))
        Fresco.initialize(this)
    }

    /**
     * 监听配置改变
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Applies the app's chosen language again after the system configuration changes.
        LanguageUtils.getInstance().applyLanguage(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        //清除LogClient持有的Context
        val aClass = Class.forName("com.ksy.statlibrary.log.LogClient")
        // Reflection opens LogClient's private mContext field and sets it to null on the
        // singleton, so that singleton no longer holds a Context.
        val ctx_field = aClass.getDeclaredField("mContext")
        val logClient = LogClient.getInstance()
        ctx_field.isAccessible = true
        ctx_field[logClient] = null
        // The instance is published before initLibraries, so setup code that reads
        // LiveApp.instance gets this running application.
        instance = this
        initLibraries()
    }

    override fun onLowMemory() {
        // Glide's memory caches are trimmed along with the framework callback.
        GlideApp.get(this).onLowMemory()
        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        GlideApp.get(this).onTrimMemory(level)
        super.onTrimMemory(level)
    }

    companion object {
        @get:JvmName("instance")
        var instance: LiveApp = LiveApp()
            private set

        /**
         * getInstance, getLiveApp, getApp and getInstance2 all return the same field.
         */
        @JvmStatic
        fun getInstance(): LiveApp {
            return instance
        }

        @JvmStatic
        fun getLiveApp(): LiveApp = instance

        @JvmStatic
        fun getApp(): LiveApp = instance

        @JvmStatic
        fun getInstance2(): LiveApp = instance

        /**
         * Installed as the global RxJava error handler. It logs the stack trace, or the text
         * "null" when no throwable arrives, and then prints the throwable.
         */
        private fun logNetworkError(e: Throwable?) {
            LogUtils2.log("网络异常=" + if (e == null) null else e.stackTraceToString())
            e?.printStackTrace()
        }
    }
}
