/*
 * Holds a list of Rank entries for a CRS message with code 5696. The list is filled only by parse,
 * which turns a JSON array string into Rank objects through JsonUtils. Until parse succeeds,
 * lstRank stays null and getLstRank returns null.
 */
package com.tg.live.base.protecal.pack.common.hourlist;

import com.tg.live.base.protecal.pack.UserIdentityInfo;
import com.tg.live.base.protecal.pack.UserManagerInfo;
import com.tg.live.crsprotecal.beans.CRSBase;

import app.util.JsonUtils;

import java.util.List;

/**
 * 排名更新数据
 */
public class CrsRankUpdate extends CRSBase {

    public static final int CRS_MSG = 5696;
    public List<Rank> lstRank;

    public List<Rank> getLstRank() {
        return lstRank;
    }

    /**
     * Any exception from the JSON conversion is caught and its stack trace printed. lstRank then
     * keeps its earlier value, which is null on a fresh object, so callers cannot tell a failed
     * parse from a missing one.
     */
    public void parse(String json){
        try {
            lstRank = JsonUtils.jsonToGenericList(json, Rank.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * One entry of the update, holding numeric levels, a photo number, a name, a rank, a uid, and
     * identity and manager lists. getIdentity and getManage return those lists typed as Object, so
     * callers must cast them back to List.
     */
    public class Rank {

        private int hl1;
        private int hl2;
        private int pl1;
        private int pl2;
        private int pnum;
        private String name;
        private int rank;
        private long uid;
        private List<UserIdentityInfo> identity;
        private List<UserManagerInfo> manage;

        public int getHl1() {
            return hl1;
        }

        public int getHl2() {
            return hl2;
        }

        public int getPl1() {
            return pl1;
        }

        public int getPl2() {
            return pl2;
        }

        public int getPnum() {
            return pnum;
        }

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public long getUid() {
            return uid;
        }

        public Object getIdentity() {
            return identity;
        }

        public Object getManage() {
            return manage;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * Takes an int and widens it into the long uid field, so a uid above the int range cannot
         * be set through this method.
         */
        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
