/*
 * Serializable record of a card item's fields, plus a local isChecked flag that starts false.
 * Image URLs join the fixed base, g_pic, the free_card folder, card_id and a suffix.
 * periodValidity gives the seconds left before expire_ts, and card_type selects between the VIP
 * and ride kinds.
 */
package com.tg.live.room.gift.bean;

import java.io.Serializable;

public class BeiBaoCard implements Serializable {
    private static final String image_url ="https://img.live.example/pic/uc/";
    /**
     * Folder placed right after g_pic in both URL builders.
     */
    public static final String card ="free_card/";
    /**
     * The GIF ends in "_a_p.gif" and the PNG in "_a_t.png", unlike the single "_a_g" stem used for
     * effects.
     */
    public static final String GIFT_NMAE ="_a_p.gif";
    public static final String PNG_NAME ="_a_t.png";
    private  int card_id;
    private String card_name;
    private String en_name;
    /**
     * Read as epoch seconds by periodValidity.
     */
    private int expire_ts;
    private String tc_name;
    private String g_pic;
    private String url;
    private String description;
    private String unit;
    private int card_type;
    private int ifgive;
    private int target_data;
    private int invalid_time;
    private int hide;
    private String insert_time;
    private int price;
    private int disp_order;
    private int shelf;
    private boolean isChecked = false;
    private int gift_num;

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }

    public int getIfgive() {
        return ifgive;
    }

    public void setIfgive(int ifgive) {
        this.ifgive = ifgive;
    }

    public int getTarget_data() {
        return target_data;
    }

    public void setTarget_data(int target_data) {
        this.target_data = target_data;
    }

    public int getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(int invalid_time) {
        this.invalid_time = invalid_time;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDisp_order() {
        return disp_order;
    }

    public void setDisp_order(int disp_order) {
        this.disp_order = disp_order;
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

    /**
     * Same calculation as for effects: expire_ts minus the current epoch seconds. An expire_ts 600
     * seconds ahead returns 600, and an expired card returns a negative value.
     */
    public long periodValidity(){
        long currentTimeMillis = System.currentTimeMillis()/1000;
        return getExpire_ts()-currentTimeMillis;
    }

    /**
     * Example: g_pic "p/" and card_id 5 give the base followed by "p/free_card/5_a_t.png"; nothing
     * is inserted between the pieces.
     */
    public String getWholePngUrl() {
        return image_url+g_pic+card+card_id+PNG_NAME;
    }

    /**
     * For the same card this returns the base followed by "p/free_card/5_a_p.gif".
     */
    public String getWholeGifUrl() {
        return image_url+g_pic+card+card_id+GIFT_NMAE;
    }

    public int getGift_num() {
        return gift_num;
    }

    public void setGift_num(int gift_num) {
        this.gift_num = gift_num;
    }

    /**
     * card_type 1 means VIP and 2 means ride. Any other value makes both checks false, and the two
     * can never both be true.
     */
    public boolean isVip() {
        return card_type == 1;
    }
    public boolean isRide() {
        return card_type == 2;
    }
}
