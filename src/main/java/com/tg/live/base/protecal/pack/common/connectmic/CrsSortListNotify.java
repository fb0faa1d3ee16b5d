/*
 * Notice holding the queue of users waiting for a mic seat; each SortInfo entry carries a uid,
 * nickname, photo, propExp and sort time, all exposed through getters only.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

/**
 * 排麦列表
 */
public class CrsSortListNotify extends CRSBase {
    public static final int CRS_MSG= 5486;

    /**
     * Nothing in this class assigns the list, so it stays null until filled; getSortList hands
     * back this stored reference itself rather than a copy.
     */
    private List<SortInfo> sortList;


    public List<SortInfo> getSortList() {
        return sortList;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public  static class SortInfo{
        private  long uid;
        private  String nickName;
        private  int  photo;
        private  long propExp;
        private  long sortTime;

        public String getNickName() {
            return nickName;
        }

        public int getPhoto() {
            return photo;
        }

        public long getPropExp() {
            return propExp;
        }

        public long getSortTime() {
            return sortTime;
        }

        public long getUid() {
            return uid;
        }
    }


}
