/*
 * Wraps a moment list response: BaseResponse is typed on the nested MyMomentModel, which holds a
 * count, a maxId, the MomentBean list and a UserBean, all stored and returned as given.
 */
package com.zalveren.library.model;

import net.ellazo.BaseResponse;

import java.util.List;

public class MyMomentHttpResult extends BaseResponse<MyMomentHttpResult.MyMomentModel> {

    public static class MyMomentModel {
        private int count;
        private int maxId;
        /**
         * count and maxId read 0 when absent, and moments stays null until set, so check it before
         * iterating.
         */
        private List<MomentBean> moments;
        private UserBean user;

        public int getCount() {
            return this.count;
        }

        public int getMaxId() {
            return this.maxId;
        }

        public List<MomentBean> getMoments() {
            return this.moments;
        }

        public UserBean getUser() {
            return this.user;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMaxId(int maxId) {
            this.maxId = maxId;
        }

        public void setMoments(List<MomentBean> moments) {
            this.moments = moments;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }
}
