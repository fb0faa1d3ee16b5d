/*
 * Serializable record of an effect item's fields, with two local flags, isChecked and isUsing,
 * that start false. Image URLs are built by joining the fixed base, g_pic, the room_effect folder,
 * effect_id and a suffix. periodValidity turns the absolute expiry into seconds remaining.
 */
package com.tg.live.room.gift.bean;

import java.io.Serializable;

public class BeiBaoApproach implements Serializable {
    /**
     * The URL builders insert no separator between pieces, so g_pic must carry its own trailing
     * slash for room_effect/ to form a separate path segment.
     */
    private static final String image_url ="https://img.live.example/pic/uc/";
    public static final String effect ="room_effect/";
    /**
     * Suffixes appended right after effect_id: the PNG for the still image, the GIF for the
     * animated one.
     */
    public static final String PNG_NAME ="_a_g.png";
    public static final String GIFT_NMAE ="_a_g.gif";
    private int effect_id;
    private int shop_show;
    private String effect_name;
    private String en_name;
    /**
     * Read as epoch seconds by periodValidity.
     */
    private int expire_ts;
    private String tc_name;
    private String g_pic;
    private String url;
    private int type;
    private int invalid_time1;
    private int invalid_time2;
    private int invalid_time3;
    private int hide;
    private String insert_time;
    private int price1;
    private int price2;
    private int price3;
    private int shelf;
    private int gift_num;
    private int liGiftShow;
    /**
     * Local selection and in-use flags; both start false and change only through their setters.
     */
    private boolean isChecked = false;
    private boolean isUsing = false;

    public int getEffect_id() {
        return effect_id;
    }

    public void setEffect_id(int effect_id) {
        this.effect_id = effect_id;
    }

    public String getEffect_name() {
        return effect_name;
    }

    public void setEffect_name(String effect_name) {
        this.effect_name = effect_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public int getExpire_ts() {
        return expire_ts;
    }

    public void setExpire_ts(int expire_ts) {
        this.expire_ts = expire_ts;
    }

    public String getTc_name() {
        return tc_name;
    }

    public void setTc_name(String tc_name) {
        this.tc_name = tc_name;
    }

    public String getG_pic() {
        return g_pic;
    }

    public void setG_pic(String g_pic) {
        this.g_pic = g_pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInvalid_time1() {
        return invalid_time1;
    }

    public void setInvalid_time1(int invalid_time1) {
        this.invalid_time1 = invalid_time1;
    }

    public int getInvalid_time2() {
        return invalid_time2;
    }

    public void setInvalid_time2(int invalid_time2) {
        this.invalid_time2 = invalid_time2;
    }

    public int getInvalid_time3() {
        return invalid_time3;
    }

    public void setInvalid_time3(int invalid_time3) {
        this.invalid_time3 = invalid_time3;
    }

    public int getHide() {
        return hide;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public int getPrice1() {
        return price1;
    }

    public void setPrice1(int price1) {
        this.price1 = price1;
    }

    public int getPrice2() {
        return price2;
    }

    public void setPrice2(int price2) {
        this.price2 = price2;
    }

    public int getPrice3() {
        return price3;
    }

    public void setPrice3(int price3) {
        this.price3 = price3;
    }

    public int getShop_show() {
        return shop_show;
    }

    public void setShop_show(int shop_show) {
        this.shop_show = shop_show;
    }

    public int getShelf() {
        return shelf;
    }

    public void setShelf(int shelf) {
        this.shelf = shelf;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    /**
     * Seconds left until expire_ts, measured against the current epoch seconds. An expire_ts 3600
     * seconds ahead returns 3600, and an expiry already passed gives a negative number.
     */
    public long periodValidity(){
        long currentTimeMillis = System.currentTimeMillis()/1000;
        return getExpire_ts()-currentTimeMillis;
    }

    /**
     * Example: g_pic "p/" and effect_id 7 give the base followed by "p/room_effect/7_a_g.png".
     * getWholeGifUrl differs only in ending with "_a_g.gif".
     */
    public String getWholePngUrl() {
        return image_url+g_pic+effect+effect_id+PNG_NAME;
    }

    public String getWholeGifUrl() {
        return image_url+g_pic+effect+effect_id+GIFT_NMAE;
    }

    public boolean isUsing() {
        return isUsing;
    }

    public void setUsing(boolean using) {
        isUsing = using;
    }

    public int getLiGiftShow() {
        return liGiftShow;
    }

    public void setLiGiftShow(int liGiftShow) {
        this.liGiftShow = liGiftShow;
    }
}
