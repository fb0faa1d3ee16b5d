/*
 * A bound service that owns one NetWorker. It starts the connection with the ip, port and userId
 * extras of the binding intent and passes network availability from a ConnectivityManager callback
 * to NetWorker.netState. Clients get the NetWorker through MyBinder.
 */
package com.tg.live.crsprotecal.worker

import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Binder
import android.os.IBinder
import android.util.Log

class ProtecalService : Service() {
    inner class MyBinder : Binder() {
        fun getNetWorker() : NetWorker{
            return netWorker
        }
    }

    fun checkNetState(){
        val connectManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object :ConnectivityManager.NetworkCallback(){
            // Starts at 1 (offline). Each onAvailable lowers it and each onLost raises it; for
            // example, one network coming up gives 0, which NetWorker treats as online.
            var state :Int =  1
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                state--
                Log.d("checkNetState","onAvailable="+state)
                netWorker.netState(state)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                state ++
                Log.d("checkNetState ","onLost="+state)
                netWorker.netState(state) // 无网络
            }
        }
        connectManager.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        networkCallback = callback
    }

    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    var binder: MyBinder? = null

    override fun onCreate() {
        super.onCreate()
        createNetBase()
        checkNetState()
    }

    lateinit var netWorker : NetWorker

    private fun createNetBase() {
        netWorker = NetWorker()
    }

    /**
     * Returns early while connected, so a second bind opens no new socket. userId is set before
     * connect so the first heartbeat packet, built on the connection thread, carries it.
     */
    private fun parse(intent: Intent) {
        if (netWorker.isConnect()){
            return
        }
        val ip = intent.getStringExtra("ip")
        val port = intent.getIntExtra("port", 0)
        val userId = intent.getLongExtra("userId", 0)
        netWorker.userId = userId
        netWorker.connect(ip, port)
    }

    override fun onBind(intent: Intent): IBinder? {
        // One binder is created and reused for every bind.
        if (binder==null){
            binder = MyBinder()
        }
        parse(intent)
        return binder as MyBinder
    }

    override fun onDestroy() {
        networkCallback?.let {
            (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        // release only clears NetBase's receive flag; the connection thread is not quit here.
        netWorker.release()
        super.onDestroy()
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
        parse(intent)
    }

}
