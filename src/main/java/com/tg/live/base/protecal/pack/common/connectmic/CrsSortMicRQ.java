/*
 * Queue request for a mic seat: the requesting user's id and the chosen seat index are set once in
 * the constructor, and neither has a getter.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 *  排麦
 */
public class CrsSortMicRQ extends CRSBase {
    public static final int CRS_MSG= 5461;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    private long uid;// 请求上麦的用户id
    private int micIndex;//选择要上的麦
    
    public CrsSortMicRQ(long uid ,int micIndex){
        this.uid = uid;
        this.micIndex = micIndex;
    }


}
