/*
 * Holds a response made of a message, an int code and a list of DataBean items. Each item carries
 * name strings, two image strings, an effect_id and a list of JiageDetail entries. The outer
 * getters return the stored references, so data is null and code is 0 until they are set.
 */
package com.zalveren.library.entity;

import java.util.List;

public class GoodsInfo {

    private String msg;
    private int code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * This is a static nested class, so items can be created without an enclosing GoodsInfo
     * instance.
     */
    public static class DataBean {

        private int type;
        private String effect_name;
        private String en_name;             // 坐骑英文名字
        private String g_pic;               //背景图URL
        private String g_gif;               //坐骑动画
        private String effect_id;
        /**
         * Each JiageDetail pairs a duration with a price, as its SerializedName keys show. Only a
         * getter is declared here for this list.
         */
        private List<JiageDetail> price_list;

        public int getType() {
            return type;
        }

        public String getEffect_name() {
            return effect_name;
        }

        public String getEn_name() {
            return en_name;
        }

        public String getG_pic() {
            return g_pic;
        }

        public String getG_gif() {
            return g_gif;
        }

        public String getEffect_id() {
            return effect_id;
        }

        public List<JiageDetail> getPrice_list() {
            return price_list;
        }

        public void setEffect_id(String effect_id) {
            this.effect_id = effect_id;
        }

        public void setEffect_name(String effect_name) {
            this.effect_name = effect_name;
        }

        public void setEn_name(String en_name) {
            this.en_name = en_name;
        }

        private String tc_name;              //坐骑名字

        public String getTc_name() {
            return tc_name;
        }

        public void setG_pic(String g_pic) {
            this.g_pic = g_pic;
        }

        public void setTc_name(String tc_name) {
            this.tc_name = tc_name;
        }
    }
}
