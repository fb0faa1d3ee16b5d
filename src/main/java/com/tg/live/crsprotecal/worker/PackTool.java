/*
 * Java front to native routines: unpack parses a buffer, and the other methods build byte arrays
 * from their arguments.
 */
package com.tg.live.crsprotecal.worker;

import java.nio.ByteBuffer;

/**
 * 处理打包的工具类
 */
public class PackTool {

    static {
        // Runs once at class load; if the library cannot be found, class initialization fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("protecal");
    }

    public native void setLisnter(Object jniListner);

    public native int unpack(ByteBuffer buffer, int length);

    public native byte[] getManagerUser(long sourceUid, byte action, int sourceUser, String name, long destUid);

    public native byte[] getChangeState(boolean state, long destUid);

    public native byte[] getBeatPack(long roomId, int beatState);

    public native byte[] pack(int type, byte[] date);

}
