/*
 * Fetches a pull-stream key on a repeating timer and keeps the latest key and client type in
 * companion fields that other code can read. start launches the service, as a foreground service
 * from Android O on, and onStartCommand sends a message to a main-looper handler whose only job is
 * to call requestStreamKey. A successful reply schedules the next request ten minutes later, and a
 * failed or errored one retries after one minute. onStartCommand also shows a foreground
 * notification that it removes one second later, starts gift and effect loading on a background
 * HandlerThread, and starts TrackUtil reporting. onDestroy stops the timer and the request in
 * flight.
 */
package com.tg.live.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.annotation.NonNull
import com.geetest.sdk.R
import com.tg.live.base.LiveApp
import com.google.gson.JsonObject
import app.gift.ui.TrackUtil
import app.user.LoginManager
import e.n.a.api.ApiClient
import e.n.a.api.Md5Utils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

class ClientInfoService : Service() {
    private val channelId = "service_01"
    /**
     * Holds each request's Disposable so onDestroy can cancel it, and a late reply then schedules
     * no further round.
     */
    private val keyRequests = CompositeDisposable()

    /**
     * Any message, whatever its what, starts a key request, so the refresh loop continues as long
     * as a message is still queued.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            requestStreamKey()
        }
    }

    private fun requestStreamKey() {
        // The timestamp is in seconds. The sign is the md5 of the action name, userId, timestamp
        // and token joined in that order, e.g. user 42, time 100 and token "t" give
        // md5("get_pull_stream_key42100t").
        val timeStamp = System.currentTimeMillis() / 1000
        val userId = LoginManager.getInstance().getUserId()
        val token = LoginManager.getInstance().getToken()
        val sign = Md5Utils.md5("get_pull_stream_key" + userId + timeStamp + token)
        val parameters: MutableMap<String, String> = HashMap<String, String>()
        parameters["user_id"] = userId
        parameters["timeStamp"] = timeStamp.toString()
        parameters["token"] = token.toString()
        parameters["sign"] = sign

        ApiClient.getSocialApi().getPullStreamKey(parameters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<JsonObject> {
                override fun onSubscribe(@NonNull d: Disposable) {
                    keyRequests.add(d)
                }

                override fun onNext(@NonNull response: JsonObject) {
                    // Success needs a "code" field equal to 0; "key" and "type" are then read
                    // without presence checks.
                    if (response.has("code") && response.get("code").asInt == 0) {
                        //获取拉流key成功
                        val streamKey = response.get("key").asString
                        ClientInfoService.streamKey = streamKey
                        clientType = response.get("type").asInt
                        //十分钟刷新一次
                        handler.sendEmptyMessageDelayed(0, 10 * 60 * 1000L)
                    } else {
                        //获取拉流key失败，1分钟后重试
                        handler.sendEmptyMessageDelayed(0, 1 * 60 * 1000L)
                    }
                }

                override fun onError(@NonNull e: Throwable) {
                    //获取拉流key失败，1分钟后重试
                    handler.sendEmptyMessageDelayed(0, 1 * 60 * 1000L)
                }

                override fun onComplete() {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending message and runnable on this handler, including the next key
        // refresh and the delayed stopForeground.
        handler.removeCallbacksAndMessages(null)
        keyRequests.dispose()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each start command queues one immediate request, and the delays set in onNext and
        // onError continue the loop from there.
        handler.sendEmptyMessage(0)
        // 将服务转换为前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From O on, startForegroundService requires the service to call startForeground soon,
            // so a low-importance channel and a notification with no content are created first.
            val channel =
                NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            val notificationManager =
                LiveApp.getInstance().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val notification: Notification = Notification.Builder(applicationContext, channelId).build()

            // The notification shown under id 1 is removed again one second later by the delayed
            // stopForeground(true) call below.
            startForeground(1, notification)
        }
        // 停止前台服务(移除通知栏消息)
        handler.postDelayed({ stopForegroundNotification(this) }, 1000)

        // A new background looper is started on each start command, so gift and effect loading
        // stay off the main thread.
        val handlerThread = HandlerThread("MyHandlerThread")
        handlerThread.start()
        val threadHandler: Handler = ThreadHandler(handlerThread.getLooper())
        // The extra thread only sends message 152 to the background handler with a two-second
        // delay.
        Thread{ scheduleHandlerMessage(threadHandler) }.start()

        TrackUtil.startReporting()

        return super.onStartCommand(intent, flags, startId)
    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }


    companion object {
        /**
         * Overwritten on each successful reply on the main thread; other code reads both values
         * through the companion.
         */
        var streamKey: String = ""
        var clientType: Int = 0

        private fun stopForegroundNotification(service: ClientInfoService) {
            service.stopForeground(true)
        }


        /**
         * Chooses startForegroundService on O and later, which pairs with the startForeground call
         * in onStartCommand.
         */
        fun start(context: Context) {
            val intent = Intent(context, ClientInfoService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }
        private fun scheduleHandlerMessage(handler: Handler) {
            handler.sendEmptyMessageDelayed(152, 2 * 1000L)
        }
    }


}
