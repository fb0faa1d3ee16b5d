/*
 * Holds the `NetWorker` taken from the bound `ProtecalService`; it stays null until
 * `onServiceConnected` and becomes null again on disconnect. `getConnectState` and `receive` throw
 * while it is null, but `send` only logs and `setRoomId` returns. The listener is attached as soon
 * as binding finishes, so incoming messages flow only after that.
 */
package com.tg.live.crsprotecal

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tg.live.crsprotecal.worker.JNIListner
import com.tg.live.crsprotecal.worker.NetWorker
import com.tg.live.crsprotecal.worker.ProtecalService

object BaseNetWrap {
    var worker: NetWorker? = null
    fun getConnectState(): MutableLiveData<Int>? {
        if(worker == null){
            Log.e("crs", "woker is empty, check is init")
            throw java.lang.Exception("woker is empty, check is init")
        }
        return worker?.getConnectState()
    }

    /**
     * 初始化，并进行 crs 连接
     */
    fun init(context: Context, uid: String?, ip: String?, port: Int?, listener: JNIListner) {
        // The service reads the proxy address and user id from these extras.
        val bindIntent = Intent(context, ProtecalService::class.java)
        bindIntent.putExtra("ip", ip)
        bindIntent.putExtra("port", port)
        // A null or non-numeric uid throws here, before any binding.
        bindIntent.putExtra("userId", uid!!.toLong())
        context.bindService(bindIntent, object: ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                // Assumes the service returns its own binder type; any other binder type throws a
                // ClassCastException.
                val netService = service as ProtecalService.MyBinder
                worker = netService.getNetWorker()
                receive(listener)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                // After this, sends are dropped until a new binding sets `worker` again.
                worker = null
            }

        }, Context.BIND_AUTO_CREATE)
    }

    /**
     * 初始化之后的消息监听
     */
    fun receive(listener: JNIListner) {
        if(worker == null){
            Log.e("crs", "woker is empty, check is init")
            throw Exception("woker is empty, check is init")
        }
        worker!!.setListener(listener)
    }

    /**
     * 发送数据 - crs 协议
     */
    fun send(id: Int, protecalInfo: String) {
        if(worker != null){
            worker!!.send(id, protecalInfo)
        }else {
            Log.e("crs", "woker is empty, check if init")
        }
    }

    fun setRoomId(roomId: Int) {
        worker ?: return
        worker!!.roomId = roomId
    }
}
