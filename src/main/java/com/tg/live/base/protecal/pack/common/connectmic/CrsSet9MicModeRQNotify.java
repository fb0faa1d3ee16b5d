/*
 * Notice setting the nine-seat mic mode for a user; mode and uid are fixed by the constructor, and
 * isFreeOnMic reports whether mode equals 2.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 设置九宫格麦位模式  通知语
 */
public class CrsSet9MicModeRQNotify extends CRSBase {
    public static final int CRS_MSG= 5483;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    private int mode; //2  自由上麦
    private long uid;

    public CrsSet9MicModeRQNotify(int mode,long uid){
        this.mode = mode;
        this.uid = uid;
    }

    public boolean isFreeOnMic(){
        return mode==2;
    }


}
