/*
 * Store item model read by GoodsAdapter. The getters prefix relative image and GIF paths with a
 * fixed base, getName picks a localized name, and mSelect drives the selected look.
 */
package com.tg.live.room.gift.bean;

import com.zalveren.library.entity.JiageDetail;

import app.util.LanguageUtils;

import java.util.List;

public class GoodsDetail {

    /**
     * The getters prepend this, so setImgUrl must be given only the relative part, or the base
     * would appear twice.
     */
    private static final String image_url = "https://img.live.example/";
    private String effect_id ;
    private int mType;//VIP礼包的标志，2为贵族VIP礼包
    private String mImgUrl;//图片
    private String mImageGif;//图片
    private String mName;//名字
    private boolean mSelect;//是否选中
    private String en_name;// 英文名
    private String tc_name;// 繁体名
    public List<JiageDetail> mJiageList;//价格列表
    private boolean isShowAnim =true;

    public GoodsDetail(String effect_id,int type, String imgUrl,String gif, String name, String tc_name, String en_name, List<JiageDetail> list) {
        this.effect_id = effect_id;
        mType = type;
        mImgUrl = imgUrl;
        mName = name;
        this.tc_name = tc_name;
        this.en_name = en_name;
        // The price list is stored as given, so later changes to the caller's list show up here.
        this.mJiageList = list;
        this.mImageGif = gif;
    }

    public String getEffect_id() {
        return effect_id;
    }

    public String getImageGif() {
        return mImageGif;
    }

    public boolean isVip() {
        return mType == 2;
    }

    public String getImgUrl() {
        return image_url+mImgUrl;
    }

    public String getGifUrl() {
        return image_url+mImageGif;
    }

    public String getName() {
        // English returns en_name; Chinese returns mName when isChineseChina() is true and tc_name
        // otherwise; any other language falls back to en_name.
        if (LanguageUtils.getInstance().isEnglish()) {
            return en_name;
        } else if (LanguageUtils.getInstance().isChinese()) {
            if (LanguageUtils.getInstance().isChineseChina()) {
                return mName;
            } else {
                return tc_name;
            }
        } else {
            return en_name;
        }
    }

    public boolean isSelect() {
        return mSelect;
    }

    public boolean isShowAnim() {
        return isShowAnim;
    }

    public List<JiageDetail> getJiageList() {
        return mJiageList;
    }

    /**
     * Sets only mName, so getName reflects the change only in the isChineseChina branch.
     */
    public void setName(String mName) {
        this.mName = mName;
    }

    public void setSelect(boolean mSelect) {
        this.mSelect = mSelect;
    }

    public void setImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }

    public void setShowAnim(boolean showAnim) {
        isShowAnim = showAnim;
    }
}
