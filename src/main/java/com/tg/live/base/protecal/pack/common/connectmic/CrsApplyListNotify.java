/*
 * Holds a list of SortInfo entries, with getMsg giving its code. No method here assigns the list,
 * so getApplyList may return null.
 */
package com.tg.live.base.protecal.pack.common.connectmic;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.List;

public class CrsApplyListNotify extends CRSBase {
    public final static int CRS_MSG = 0x156F;

    private List<SortInfo> applyList;

    public List<SortInfo> getApplyList() {
        return applyList;
    }


    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * One list entry: nickname, uid, propExp, photo number and sort time. These are read-only
     * here, with no setters.
     */
    public static class SortInfo {
        private String nickName;
        private long uid;
        private long propExp;
        private int photo;
        private long sortTime;

        public String getNickName() {
            return nickName;
        }

        public long getUid() {
            return uid;
        }

        public long getPropExp() {
            return propExp;
        }

        public int getPhoto() {
            return photo;
        }

        public long getSortTime() {
            return sortTime;
        }
    }
}
