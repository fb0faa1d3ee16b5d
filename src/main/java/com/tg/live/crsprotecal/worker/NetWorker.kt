/*
 * Runs the connection from one HandlerThread: connect requests, the 30-second heartbeat, reconnect
 * attempts and NetBase's failure messages all arrive on handler and run one at a time. Failure
 * codes 0, 1 and 2 schedule a reconnect 500 ms later, and the service's network reports schedule
 * one when the network returns. liveNetState publishes 0 after an unexpected drop, 3 after a
 * requested connect and 4 after a reconnect. PackTool builds the heartbeat and command packets,
 * and NetBase sends them.
 */
package com.tg.live.crsprotecal.worker

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import androidx.lifecycle.MutableLiveData

class NetWorker :Handler.Callback{

    /**
     * These codes sit above 2 so they do not collide with NetBase's failure codes on the same
     * handler.
     */
    val MSG_BEAT = 4
    val MSG_CONNECT = 3
    val MSG_RECONNECT = 5
    var connectThread : HandlerThread = HandlerThread("protecal") // 心跳 重连线程
    var handler : Handler
    var packTool : PackTool

    var netBase : NetBase
    var port =  0
    var ip = ""

    var roomId : Int = 0

    init {
        connectThread.start()
        handler = Handler(connectThread.looper,this) // 统一初始化在这个线程
        packTool = PackTool()
        netBase = NetBase(packTool, handler)
    }
    private val SHOWLOG = true

    private fun log(str: String) {
        if (!SHOWLOG){
            return
        }
        Log.e("crs", str)
    }

    var netState = 0 // 是否有网

    /**
     * 0 means a network is available. A reconnect is scheduled only when the state changes to 0
     * and connect has already set a port.
     */
    fun netState(int: Int) {
        log("setate$int")
        if (int!=netState){
            if (int==0){
                if (port!=0)
                 tryReconnect()
            }
        }
        netState = int
    }


    /**
     * Debounces: a burst of drops and network changes leaves one reconnect that runs 500 ms after
     * the last request.
     */
    private fun tryReconnect(){
        if (handler.hasMessages(MSG_RECONNECT))
            handler.removeMessages(MSG_RECONNECT)
        handler.sendEmptyMessageDelayed(MSG_RECONNECT,500)
    }

    var userId :Long = 0



    override fun handleMessage(msg: Message): Boolean {
        when(msg.what){
            0,1,2->{  // 意外断开
                tryReconnect()
                liveNetState.postValue(0)
            }
            MSG_CONNECT->{ // 连接
                if(doConnect(msg.arg1,msg.obj as String))
                    liveNetState.postValue(3)
            }
            MSG_BEAT->{
                beat(roomId)
            }
            MSG_RECONNECT->{
                if(doReconnect()){
                    liveNetState.postValue(4)
                }
            }
        }
        return true
    }

    /**
     * Returns false while still receiving or while offline. Otherwise it drops the old socket and
     * queued messages, which ends the heartbeat loop until doConnect restarts it.
     */
    private fun doReconnect():Boolean{
        if(isConnect()){
            return false
        }
        disconnect()
        if (netState!=0){
            return false
        }
        return doConnect(port,ip)
    }

    fun manager(id :Long,flag :Byte,code :Int,text :String){
        val managerUser = packTool.getManagerUser(id, flag, code, text,userId)
        netBase.sendData(managerUser)
    }

    fun hideSelf(isView:Boolean){
        val changeState = packTool.getChangeState(isView, userId)
        netBase.sendData(changeState)
    }

    private fun doConnect(port: Int, ip: String): Boolean {
        val connect = netBase.connect(ip, port)
        if (connect){
            beat(roomId)
        }
        return connect
    }

    data class Beat(var roomId:Int,var data:ByteArray)
    /**
     * Caches the heartbeat packet and rebuilds it only when roomId changes.
     */
    var mBeat : Beat? = null

    private fun beat(roomId: Int){
        if (mBeat==null||mBeat!!.roomId!=roomId){
            val beatPack = packTool.getBeatPack(userId, roomId)
            mBeat = Beat(
                roomId,
                beatPack
            )
        }
        if(connectThread.isAlive) {
            log("getBeat send")
            netBase.sendData(mBeat!!.data)
            // Schedules itself again, so the heartbeat repeats every 30 s until disconnect removes
            // it.
            handler.sendEmptyMessageDelayed(MSG_BEAT, 30 * 1000)
        }
    }

    /**
     * Stores ip and port for later reconnects; a null ip throws here. The connect itself runs on
     * the connection thread.
     */
    fun connect(ip:String?,port:Int){
        this.ip = ip!!
        this.port = port
        handler.obtainMessage(MSG_CONNECT,port,0,ip).sendToTarget()
    }


    /**
     * Removing every message also cancels the heartbeat and any pending reconnect.
     */
    fun disconnect(){
        netBase.disconnect()
        handler.removeCallbacksAndMessages(null)
    }

    fun isConnect() :Boolean{
        return netBase.isConnect()
    }
    fun release(){
        netBase.release()
    }

    fun setListener(listener : JNIListner){
        packTool.setLisnter(listener)
    }

    fun send(id:Int, protecalInfo: String) {
        netBase.sendCommonReq(id,protecalInfo)
    }

    var liveNetState = MutableLiveData<Int>()

    fun getConnectState(): MutableLiveData<Int>? {
        return liveNetState
    }



}
