/*
 * Public-field holder for a banner reply: a code, a message, a position and a size given as
 * Strings, plus a list of HuoDongInfo entries.
 */
package com.zalveren.library.entity;

import java.util.List;

/**
 * 活动Banner信息
 */
public class WebHuoDongBannerInfo {

    public String code;
    public String msg;
    public List<HuoDongInfo> info;
    public String x_axis;
    public String y_axis;
    public String width;
    public String height;
    //活动banner 显示的位置
    public String position;

    /**
     * This is a non-static inner class, so each instance needs an enclosing WebHuoDongBannerInfo.
     */
    public class HuoDongInfo {
        public int client_type;
        public String active_name;
        public String logourl;
        public String disp_order;
        public String pageurl;
        public String ID;
        public long object_id;          //主播ID
    }
}
