/*
 * Describes a gift send as a CRS message with code 5690. It holds the sender and receiver uids,
 * prop id and name, count, usePacket flag, gift type and expiry. A drawn gift also carries a
 * canvas size and a point string, set together through setDIYGift. Fields come either from the
 * eight-argument constructor or from the empty constructor plus setters. type has no setter, so
 * only the full constructor can set it.
 */
package com.tg.live.base.protecal.pack.common.req;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsGiftBeibaoNewRQ extends CRSBase {

    /**
     * Named values for usePacket. setUsePacket and the constructor accept any int without checking
     * it against these.
     */
    public static final int NOT_USE_BEIBAO = 0;
    public static final int USE_BEIBAO = 1;

    public static final int CRS_MSG = 5690;
    private long uid;
    private long destUid;
    private int propid;
    private String propName;
    private int useCount;
    private int usePacket;//使用背包中礼物 与 使用现金购买礼物
    private int type;//礼物类型，0为普通礼物，1为盲盒礼物
    private int expire_ts;//礼物有效期
    public String drawPoints;//画笔轨迹
    public int canvasHeight;
    public int canvasWidth;

    public CrsGiftBeibaoNewRQ() {
    }

    public long getDestUid() {
        return destUid;
    }

    public int getExpire_ts() {
        return expire_ts;
    }

    public String getPropName() {
        return propName;
    }

    public int getPropid() {
        return propid;
    }

    public long getUid() {
        return uid;
    }

    public int getUseCount() {
        return useCount;
    }

    public int getUsePacket() {
        return usePacket;
    }

    /**
     * The parameter order is width, height, points, the reverse of the field declaration order for
     * the sizes. For example, setDIYGift(300, 500, pts) gives canvasWidth 300 and canvasHeight
     * 500.
     */
    public void setDIYGift(int width, int height, String drawPoints) {
        this.canvasWidth = width;
        this.canvasHeight = height;
        this.drawPoints = drawPoints;
    }

    public void setDestUid(long destUid) {
        this.destUid = destUid;
    }

    public void setExpire_ts(int expire_ts) {
        this.expire_ts = expire_ts;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setPropid(int propid) {
        this.propid = propid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public void setUsePacket(int usePacket) {
        this.usePacket = usePacket;
    }

    @Override
    public String toString() {
        // Shows the ids, name, count and usePacket. type, expire_ts and the drawing fields do not
        // appear in the output.
        return "CrsGiftBeibaoNew{" +
                "uid=" + uid +
                ", destUid=" + destUid +
                ", propid=" + propid +
                ", propName='" + propName + '\'' +
                ", useCount=" + useCount +
                ", usePacket=" + usePacket +
                ", usePacket=" + usePacket +
                '}';
    }

    /**
     * The parameter order is uid, destUid, propid, propName, useCount, usePacket, type, expire_ts.
     * The drawing fields stay at their defaults until setDIYGift is called.
     */
    public CrsGiftBeibaoNewRQ(long uid, long destUid, int propid, String propName, int useCount, int usePacket, int type, int expire_ts) {
        this.uid = uid;
        this.destUid = destUid;
        this.propid = propid;
        this.propName = propName;
        this.useCount = useCount;
        this.usePacket = usePacket;
        this.type = type;
        this.expire_ts = expire_ts;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
