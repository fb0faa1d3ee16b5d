/*
 * Holds the data of one award or prop notification, message code 5662, about an action from a
 * source user (srcuid) to a destination user (destuid). It carries the hit outcome, luck and life
 * values, any dropped item, multiplier ids and role lists for both sides. The class does no
 * computation: each getter returns its field unchanged and each setter overwrites it. getMsg
 * overrides CRSBase, so code holding a generic CRSBase can tell this type apart by its code.
 * Several fields have getters but no setter here, including thl1, thl2, fhl1, fhl2, fpl1, fpl2,
 * fpnum, tpl1, tpl2, tpnum, the four role lists and isHideProp. Through this class those fields
 * keep their Java defaults of 0, false or null.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsAwardPropNotify extends CRSBase {

    /**
     * 普通幸运礼物，0对应的幸运值，1是扣除幸运值剩余的生命值
     */
    private int thl1;
    /**
     * 是否能获得道具
     */
    private int times;
    /**
     * 0：正常命中，1：免疫，2：被反击
     */
    private int hit;
    /**
     * 掉落的物品ID
     */
    private int drop_prop_id;
    /**
     * 生命值数组
     */
    private String prizeval;
    /**
     * 花名
     */
    private String nickname;
    /**
     * 是否结束补充
     */
    private int gameover;
    /**
     * 对应的幸运值
     */
    private int fhl1;
    /**
     * 扣除幸运值剩余生命值
     */
    private int fhl2;
    /**
     * 礼物ID
     */
    private int propid;
    /**
     * 生命值减少
     */
    private int before_blood;
    /**
     * Carried as a String rather than a number, so any caller doing arithmetic on the balance must
     * parse it and deal with a null or non-numeric value itself.
     */
    private String totalBalance;
    /**
     * 物品的名字
     */
    private String propname;
    /**
     * 生命值对应的幸运值
     */
    private int tpnum;
    /**
     * 日期
     */
    private int datekey;
    /**
     * 0：被击扣除的幸运值，1：被击扣除的生命值
     */
    private int tpl1;
    /**
     * 当前生命值
     */
    private int remain_blood;
    /**
     * 组合值
     */
    private int combvalue;
    /**
     * 总的劣势值
     */
    private int fpnum;
    /**
     * 劣势值
     */
    private int fpl1;
    /**
     * 当前劣势值剩余值
     */
    private int fpl2;
    /**
     * 倍率
     */
    private int freak_id;
    /**
     * 总生命值
     */
    private int total_blood;
    /**
     * 转盘
     */
    private int plamid;
    /**
     * 总的生命值
     */
    private int thl2;
    /**
     * 方向
     */
    private int arms_id;
    /**
     * 生命值消耗的幸运值
     */
    private int tpl2;
    /**
     * Id on the source side, paired with destuid for the receiving side; both are long, so ids
     * beyond the int range fit.
     */
    private long srcuid;
    /**
     * 新的倍率
     */
    private int new_freak_id;
    /**
     * 是否不显示礼物
     */
    private boolean isHideProp;
    /**
     * Read through getRemain_prop and written through setRemain_prop; nothing in the class derives
     * it from the life or luck fields.
     */
    private int remain_prop;
    private long destuid;
    /**
     * Role lists for the f side (fmanage, fidentity) and the t side (tmanage, tidentity), each
     * split into manager entries and identity entries. The getters hand back the stored list
     * reference itself, so a caller that edits it changes this object, and a list never assigned
     * reads as null.
     */
    private List<UserManagerInfo> fmanage;
    private List<UserIdentityInfo> fidentity;
    private List<UserManagerInfo> tmanage;
    private List<UserIdentityInfo> tidentity;
    /**
     * Fixed code for this message type; every instance reports the same value through getMsg.
     */
    public static final int CRS_MSG = 5662;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public int getArms_id() {
        return arms_id;
    }

    public int getBefore_blood() {
        return before_blood;
    }

    public int getCombvalue() {
        return combvalue;
    }

    public int getDatekey() {
        return datekey;
    }

    /**
     * Returns destnickname, which is declared at the very end of the class; like the other String
     * fields it stays null until setDestnickname is called.
     */
    public String getDestnickname() {
        return destnickname;
    }

    public long getDestuid() {
        return destuid;
    }

    public int getDrop_prop_id() {
        return drop_prop_id;
    }

    public int getFhl1() {
        return fhl1;
    }

    public int getFhl2() {
        return fhl2;
    }

    public List<UserIdentityInfo> getFidentity() {
        return fidentity;
    }

    public List<UserManagerInfo> getFmanage() {
        return fmanage;
    }

    public int getFpl1() {
        return fpl1;
    }

    public int getFpl2() {
        return fpl2;
    }

    public int getFpnum() {
        return fpnum;
    }

    public int getFreak_id() {
        return freak_id;
    }

    public int getGameover() {
        return gameover;
    }

    public int getHit() {
        return hit;
    }

    public int getNew_freak_id() {
        return new_freak_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPlamid() {
        return plamid;
    }

    public String getPrizeval() {
        return prizeval;
    }

    public int getPropid() {
        return propid;
    }

    public String getPropname() {
        return propname;
    }

    public int getRemain_blood() {
        return remain_blood;
    }

    public int getRemain_prop() {
        return remain_prop;
    }

    public long getSrcuid() {
        return srcuid;
    }

    public int getThl1() {
        return thl1;
    }

    public int getThl2() {
        return thl2;
    }

    public List<UserIdentityInfo> getTidentity() {
        return tidentity;
    }

    public int getTimes() {
        return times;
    }

    public List<UserManagerInfo> getTmanage() {
        return tmanage;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public int getTotal_blood() {
        return total_blood;
    }

    public int getTpl1() {
        return tpl1;
    }

    public int getTpl2() {
        return tpl2;
    }

    public int getTpnum() {
        return tpnum;
    }

    /**
     * Reports isHideProp, which has no setter here, so through this class it reads false unless
     * the field is written some other way.
     */
    public boolean isHideProp() {
        return isHideProp;
    }

    public void setArms_id(int arms_id) {
        this.arms_id = arms_id;
    }

    public void setBefore_blood(int before_blood) {
        this.before_blood = before_blood;
    }

    public void setCombvalue(int combvalue) {
        this.combvalue = combvalue;
    }

    public void setDatekey(int datekey) {
        this.datekey = datekey;
    }

    public void setDestnickname(String destnickname) {
        this.destnickname = destnickname;
    }

    public void setDestuid(long destuid) {
        this.destuid = destuid;
    }

    public void setDrop_prop_id(int drop_prop_id) {
        this.drop_prop_id = drop_prop_id;
    }

    public void setFreak_id(int freak_id) {
        this.freak_id = freak_id;
    }

    public void setGameover(int gameover) {
        this.gameover = gameover;
    }

    public void setHit(int hit) {
        this.hit = hit;
    }

    public void setNew_freak_id(int new_freak_id) {
        this.new_freak_id = new_freak_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlamid(int plamid) {
        this.plamid = plamid;
    }

    public void setPrizeval(String prizeval) {
        this.prizeval = prizeval;
    }

    public void setPropid(int propid) {
        this.propid = propid;
    }

    public void setPropname(String propname) {
        this.propname = propname;
    }

    public void setRemain_blood(int remain_blood) {
        this.remain_blood = remain_blood;
    }

    public void setRemain_prop(int remain_prop) {
        this.remain_prop = remain_prop;
    }

    public void setSrcuid(long srcuid) {
        this.srcuid = srcuid;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotal_blood(int total_blood) {
        this.total_blood = total_blood;
    }

    private String destnickname;
}
