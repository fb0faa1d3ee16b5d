/*
 * Declares no fields of its own and only binds BaseResponse's type argument to the nested
 * HotMomentModel. HotMomentModel holds a list of MomentBean items plus lastIndex and maxIndex
 * ints. Both indexes are stored as given, and nothing relates them to each other or to the list
 * size.
 */
package com.zalveren.library.model;

import net.ellazo.BaseResponse;

import java.util.List;

public class HotMomentHttpResult extends BaseResponse<HotMomentHttpResult.HotMomentModel> {


    public static class HotMomentModel {
        private List<MomentBean> moments;
        private int lastIndex;
        private int maxIndex;

        public int getLastIndex() {
            return lastIndex;
        }

        public int getMaxIndex() {
            return maxIndex;
        }

        public List<MomentBean> getMoments() {
            return moments;
        }

        public void setLastIndex(int lastIndex) {
            this.lastIndex = lastIndex;
        }

        public void setMaxIndex(int maxIndex) {
            this.maxIndex = maxIndex;
        }

        public void setMoments(List<MomentBean> moments) {
            this.moments = moments;
        }
    }
}
