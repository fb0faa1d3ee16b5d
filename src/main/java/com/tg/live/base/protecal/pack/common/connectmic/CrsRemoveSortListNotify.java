/*
 * Notice that the mic queue changed, naming who acted (opUid), the action type and the room
 * (anchor); isRemoveSort tells whether the action was a queue cancellation.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

/**
 * 排麦列表变动通知
 */
public class CrsRemoveSortListNotify extends CRSBase {
    public static final int CRS_MSG= 5488;
    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public long opUid;  //操作者
    public int  opType;  //操作类型
    public long anchor; //房间id

    public long getOpUid() {
        return opUid;
    }

    /**
     * Only opType 7 counts as cancelling the queue; every other value returns false.
     */
    public boolean isRemoveSort(){  //取消排队
        return (opType == 7);
    }


}
