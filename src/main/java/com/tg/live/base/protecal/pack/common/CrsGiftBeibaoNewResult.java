/*
 * Holds the result of using a backpack gift, code 5691. It carries a return code, sender and
 * receiver ids, the prop used, how many were used, what remains, whether a bag item was used and
 * how many luck points were spent. It is a flat value object with a getter and setter for every
 * field. toString lists all ten fields for logs, and getMsg returns the fixed code.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsGiftBeibaoNewResult extends CRSBase {

    /**
     * Stored as received; this class does not interpret ret, so callers decide which values mean
     * success.
     */
    private int ret;
    /**
     * uid and destuid are both long and independent; nothing here checks that they differ.
     */
    private long uid;
    private long destuid;
    private int propid;
    private String propname;
    private int usecount;    //当次使用数量
    private int residue; //剩余数量（剩余数量中不包含背包道具,大于1个才会显示）
    private int usebag;        //是否使用背包道具
    private int usepoint;    //本次使用幸运值数量
    private int bagremain;        //背包中剩余的幸运数值和剩余幸运值数量

    public static final int CRS_MSG = 5691;

    public int getBagremain() {
        return bagremain;
    }

    public long getDestuid() {
        return destuid;
    }

    public int getPropid() {
        return propid;
    }

    public String getPropname() {
        return propname;
    }

    public int getResidue() {
        return residue;
    }

    public int getRet() {
        return ret;
    }

    public long getUid() {
        return uid;
    }

    public int getUsebag() {
        return usebag;
    }

    public int getUsecount() {
        return usecount;
    }

    public int getUsepoint() {
        return usepoint;
    }

    public void setBagremain(int bagremain) {
        this.bagremain = bagremain;
    }

    public void setDestuid(long destuid) {
        this.destuid = destuid;
    }

    public void setPropid(int propid) {
        this.propid = propid;
    }

    public void setPropname(String propname) {
        this.propname = propname;
    }

    public void setResidue(int residue) {
        this.residue = residue;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsebag(int usebag) {
        this.usebag = usebag;
    }

    public void setUsecount(int usecount) {
        this.usecount = usecount;
    }

    public void setUsepoint(int usepoint) {
        this.usepoint = usepoint;
    }

    /**
     * Prints every field in declaration order; propname is quoted and shows null when unset, while
     * unset ints show 0.
     */
    @Override
    public String toString() {
        return "CrsGiftBeibaoNewResult{" +
                "ret=" + ret +
                ", uid=" + uid +
                ", destuid=" + destuid +
                ", propid=" + propid +
                ", propname='" + propname + '\'' +
                ", usecount=" + usecount +
                ", residue=" + residue +
                ", usebag=" + usebag +
                ", usepoint=" + usepoint +
                ", bagremain=" + bagremain +
                '}';
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
