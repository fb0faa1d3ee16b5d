/*
 * Keeps one TCP socket to a server. A reader thread splits the incoming byte stream into packets
 * through PackTool, and a HandlerThread sends writes one at a time. connect opens the socket and
 * then starts both threads; sendCommonReq and sendData queue bytes for the writer; disconnect
 * stops the reader, quits the writer looper and closes the socket. Both threads share the socket
 * and the isReceiving flag, which also serves as the connection state. Failures reach the
 * constructor's handler as empty messages: 0 when the server ends the stream, 1 on a read or
 * unpack error, and 2 on a write error.
 */
package com.tg.live.crsprotecal.worker

import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import java.io.IOException
import java.net.Socket
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

class NetBase(packTool: PackTool, handler: Handler) {
    /**
     * 2560 bytes, used for the read cache, the direct buffer passed to unpack, and the socket send
     * and receive buffer sizes.
     */
    private val CACHE_BUFFER_SIZE = 2048 + 512
    /**
     * The reader waits until more than this many bytes are buffered before it calls unpack.
     */
    val TCP_PACK_STRUCT_LEN = 13


    /**
     * Gates only error(); log() always prints.
     */
    private var SHOWLOG = false
    var packTool : PackTool = packTool
    var handler : Handler = handler

    /**
     * Holds bytes that have been read but not yet unpacked, always starting at index 0.
     */
    private val mReadCacheBuffer = ByteArray(CACHE_BUFFER_SIZE)
    private val mInBuffer = ByteBuffer.allocateDirect(mReadCacheBuffer.size)

    private var mReceiveThread: Thread? = null
    private var mHandlerThread: HandlerThread? = null
    private var mWriteHandler: Handler? = null
    private var mSocket: Socket? = null

    /**
     * Set true in initRead and cleared by every failure path, disconnect and release; isConnect
     * reports this flag.
     */
    var isReceiving = AtomicBoolean(false)


    private fun log(str: String) {
        Log.e("crs", str)
    }

    /**
     * The Socket constructor blocks until the socket connects or throws. On an IOException this
     * returns false and no threads are started.
     */
    fun connect(ip: String, port: Int): Boolean {
        try {
            mSocket = Socket(ip, port)
        } catch (e: IOException) {
            log(e.toString())
            return false
        }
        if (mSocket != null && mSocket!!.isConnected) {
            initRead()
            initWrite()
        }
        return mSocket!!.isConnected
    }

    fun disconnect() {
        // Clearing the flag first means that when the blocked read throws on the closed socket,
        // getAndSet in the reader finds false and sends no failure message.
        isReceiving.set(false)
        if (mReceiveThread != null) {
            mReceiveThread!!.interrupt()
            mReceiveThread = null
        }
        if (mHandlerThread != null) {
            mHandlerThread!!.quitSafely()
            mHandlerThread = null
        }
        try {
            if (mSocket != null)
                mSocket!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
            log(e.toString())
        }
    }

    fun error(str: String) {
        if (!SHOWLOG){
            return
        }
        Log.e("crs", str)
    }

    fun initRead() {
        if (mSocket == null) throw Exception(" socket is null")
        if (mSocket!!.isClosed) throw Exception("socket is closed")
        if (!mSocket!!.isConnected) return
        isReceiving.set(true)
        mSocket!!.keepAlive = true
        mSocket!!.receiveBufferSize = CACHE_BUFFER_SIZE
        mSocket!!.sendBufferSize = CACHE_BUFFER_SIZE
        mReceiveThread = Thread(Runnable {
            // Number of valid bytes at the front of mReadCacheBuffer, carried across reads.
            var mReadSize = 0
            // Unpacks every complete packet in the cache, moving leftover bytes to the front
            fun onReceiveData(length: Int): Boolean {
                mReadSize += length

                var ret: Int

                while (true) {
                    // Example: 20 bytes buffered and unpack returns 15, so 5 bytes move to the
                    // front; 5 <= 13, so the loop waits for the next read.
                    if (mReadSize <= TCP_PACK_STRUCT_LEN) {
                        return false
                    }
                    mInBuffer.rewind()
                    mInBuffer.put(mReadCacheBuffer, 0, mReadSize)
                    // From how the result is used: a positive value is the length of one packet
                    // consumed, 0 means the packet is incomplete, and a negative value is an
                    // error.
                    ret = packTool.unpack(mInBuffer,mReadSize)
                    if(ret<=0){
                        break
                    }
                    mReadSize -= ret
                    if(mReadSize>0){
                        System.arraycopy(mReadCacheBuffer, ret,mReadCacheBuffer, 0, mReadSize)
                    }
                }
                // A zero result is a normal wait for more data. A negative result makes the caller
                // close the socket and report message 1.
                if (ret!=0) {
                    log("read error : $ret")
                    return true
                }
                return false
            }

            try {
                val inputStream = mSocket!!.getInputStream()
                mReadSize = 0
                while (isReceiving.get()) {
                    // New bytes are appended after the leftover bytes, limited to the room that
                    // remains in the cache.
                    val length = inputStream.read(mReadCacheBuffer, mReadSize, (CACHE_BUFFER_SIZE - mReadSize))
                    if (length == -1) {
                        isReceiving.set(false)
                        handler.sendEmptyMessage(0)
                        break
                    }

                    if (onReceiveData(length)) {
                        isReceiving.set(false)
                        handler.sendEmptyMessage(1)
                        mSocket!!.close()
                        break
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                error(e.toString())
                if(mSocket!=null){
                    mSocket!!.close()
                }
                // Message 1 is sent only if nothing else, such as disconnect, has already cleared
                // the flag.
                if (isReceiving.getAndSet(false)) {
                    handler.sendEmptyMessage(1)
                }
            }
        },"protecal_reading")
        mReceiveThread!!.start()
    }

    fun initWrite() {
        // Writes run on their own looper, so callers such as the connection thread's heartbeat
        // never block on the socket.
        mHandlerThread = HandlerThread("writecrs")
        mHandlerThread!!.start()
        mWriteHandler = Handler(mHandlerThread!!.looper, Handler.Callback { msg ->
            fun doWriteData(data: ByteArray) {
                try {
                    val stream = mSocket!!.getOutputStream()
                    stream.write(data)
                    stream.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                    log(e.toString())
                    mSocket!!.close()
                    isReceiving.set(false)
                    handler.sendEmptyMessage(2)
                }
            }

            // Only what 0 carries data. Returning false hands the message on to
            // Handler.handleMessage, which does nothing here.
            when (msg.what) {
                0 -> {
                    doWriteData(msg.obj as ByteArray)
                }
            }
            false
        })
    }

    fun isConnect(): Boolean {
        return isReceiving.get()
    }

    /**
     * Only clears the flag. The reader loop exits after its current read returns.
     */
    fun release(){
        isReceiving.set(false)
    }

    /**
     * The JSON is encoded as UTF-8 and packed with the id. While no socket is connected, nothing
     * is sent and the request is only logged.
     */
    fun sendCommonReq(nCrsId: Int, json: String) {
        if (mSocket!=null&&mSocket!!.isConnected) {
            val byteArray = packTool.pack(nCrsId, json.toByteArray(Charsets.UTF_8))
            log("send id:$nCrsId json:\n$json")
            sendData(byteArray)
        }else{
            log("sendCommonReq faield, error: no connect, id:$nCrsId json:\n$json")
        }
    }

    /**
     * If called before initWrite, mWriteHandler!! throws. The exception is caught and treated like
     * a write failure, sending message 2.
     */
    fun sendData(data: ByteArray) {
        try {
            mWriteHandler!!.obtainMessage(0, data).sendToTarget()
        }catch (e:Exception){
            log("sendData e = "+e.stackTraceToString())
            isReceiving.set(false)
            mSocket?.close()
            handler.sendEmptyMessage(2)
        }
    }
}
