/*
 * Serializable record of a user id, a type code, an object id and a level. Its only logic turns
 * the level into a single-bit position. The values 32 to 256 sit above the 1 to 16 that
 * IdentityInfo.getTypePostion returns, so both results fit one mask without overlap.
 */
package com.zalveren.library.entity;

import java.io.Serializable;

/**
 *  服务级别
 */
public class ManageInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long iId;                 // 用户ID
    public int miType;              // 服务级别

    public long miObjId;            //主播ID
    public int miLevel;             //主播多少级别的守护

    public ManageInfo(long iId, int miType, long miObjId, int miLevel) {
        this.iId = iId;
        this.miType = miType;
        this.miObjId = miObjId;
        this.miLevel = miLevel;
    }

    public long getIId() {
        return iId;
    }

    /**
     * An int argument selects this overload rather than the long one below, and both store the
     * same widened value.
     */
    public void setIId(int iId) {
        this.iId = iId;
    }

    public long getIdentiyPostion(long objId) {
        long typePostion = 0;
        // Switches on miLevel, not miType. Level 80 counts only when objId equals miObjId;
        // otherwise it returns 0, like any unlisted level.
        switch (miLevel) {
            case 80:
                if (objId == miObjId)
                    typePostion = 32;
                break;
            case 220:
                typePostion = 64;
                break;
            case 230:
                typePostion = 128;
                break;
            case 240:
                typePostion = 256;
                break;
            default:
                break;
        }
        return typePostion;
    }

    public int getMiLevel() {
        return miLevel;
    }

    public void setMiLevel(int miLevel) {
        this.miLevel = miLevel;
    }

    public long getMiObjId() {
        return miObjId;
    }

    public void setMiObjId(long miObjId) {
        this.miObjId = miObjId;
    }

    public int getMiType() {
        return miType;
    }

    public void setMiType(int miType) {
        this.miType = miType;
    }

    public ManageInfo() {
    }

    public void setIId(long iId) {
        this.iId = iId;
    }
}
