/*
 * Describes one identity record as public fields plus matching getters and setters, so both routes
 * read and write the same storage. Both query methods branch on miType: isGuizu tests it against
 * two codes, and getTypePostion turns it into a single-bit value. The class is Serializable with a
 * fixed serialVersionUID, so changing field types can break reading instances serialized before
 * the change.
 */
package com.zalveren.library.entity;

import java.io.Serializable;

/**
 * 爵尊贵族信息
 */
public class IdentityInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long iId;
    public int miType;
    public int mvType;
    public int miLevel;         //爵尊等级
    public String miExData;     //主持空间名字
    public String mi64RemainTime;   //主持空间有效期
    public long etime;

    public IdentityInfo(long iId , int miType,int mvType,int miLevel,  String miExData, String mi64RemainTime, long etime) {
        this.miType = miType;
        this.mvType = mvType;
        this.miLevel = miLevel;
        this.miExData = miExData;
        this.mi64RemainTime = mi64RemainTime;
        this.etime = etime;
        this.iId = iId;
    }

    /**
     * This constructor leaves iId at its default 0, so use setIId or the seven-argument
     * constructor when the id matters.
     */
    public IdentityInfo(int miType, int mvType, int miLevel,  String miExData, String mi64RemainTime, long etime) {
        this.miType = miType;
        this.mvType = mvType;
        this.miLevel = miLevel;
        this.miExData = miExData;
        this.mi64RemainTime = mi64RemainTime;
        this.etime = etime;
    }

    public IdentityInfo() {
    }

    /**
     * 判断该身份是否是贵族， 或者爵尊
     *
     * @return
     */
    public boolean isGuizu() {
        // Returns true only for miType 9 or 5; every other value, including the default 0, gives
        // false.
        if (miType == 9 || miType == 5) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获得该身份对应的布局位置
     *
     * @return
     */
    public int getTypePostion() {
        // Each known miType maps to a distinct power of two, for example 63 gives 8 and 62 gives
        // 16, so results can be combined in one mask without overlap. Any other type keeps the
        // starting value 0.
        int typePostion = 0;
        switch (miType) {
            case 9:
                typePostion = 1;
                break;
            case 5:
                typePostion = 2;
                break;
            case 61:
                typePostion = 4;
                break;
            case 62:
                typePostion = 16;
                break;
            case 63:
                typePostion = 8;
                break;
            default:
                break;
        }
        return typePostion;
    }

    public long getEtime() {
        return etime;
    }

    public void setEtime(long etime) {
        this.etime = etime;
    }

    public long getIId() {
        return iId;
    }

    public void setIId(long iId) {
        this.iId = iId;
    }

    public int getMiType() {
        return miType;
    }

    public void setMiType(int miType) {
        this.miType = miType;
    }

    public int getMvType() {
        return mvType;
    }

    public void setMvType(int mvType) {
        this.mvType = mvType;
    }

    public int getMiLevel() {
        return miLevel;
    }

    public void setMiLevel(int miLevel) {
        this.miLevel = miLevel;
    }

    public String getMiExData() {
        return miExData;
    }

    public void setMiExData(String miExData) {
        this.miExData = miExData;
    }

    public String getMi64RemainTime() {
        return mi64RemainTime;
    }

    public void setMi64RemainTime(String mi64RemainTime) {
        this.mi64RemainTime = mi64RemainTime;
    }
}
