/*
 * Mini-game notification carrying a user's name, photo, levels, game id, anchor id and content
 * text in several languages. getContent picks the text matching the current locale from
 * LanguageUtils and falls back to the Chinese or English copy when that text is empty.
 */
package com.tg.live.base.protecal.pack.common.game;

import android.text.TextUtils;

import com.tg.live.crsprotecal.beans.CRSBase;

import app.util.LanguageUtils;

/**
 * 小游戏通知
 */
public class CrsSGameNofity extends CRSBase {
    public static final int CRS_MSG = 5664;

    public int type;
    public int subtype;
    private String content;
    private String content_en;
    private String content_zh;
    private String content_zh_TW;
    private String content_in;
    private String content_zh_HK;
    public int gameId;
    public long userId;
    public String uname;
    public int photo;
    public long anchorId;
    public int ulevel;
    public int ubaseLevel;


    public String getContent() {
        String localized;
        // Locales are matched in a fixed order: exactly zh or zh-CN, then the English check,
        // zh-TW, zh-HK, then Indonesian; any other locale gets content_en.
        if(LanguageUtils.getInstance().getLocaleTag().compareTo("zh") == 0||LanguageUtils.getInstance().getLocaleTag().compareTo("zh-CN") == 0){
            localized = content_zh;
        }else if(LanguageUtils.getInstance().isEnglish()){
            localized = content_en;
        }else if(LanguageUtils.getInstance().getLocaleTag().compareTo("zh-TW") == 0){
            localized = content_zh_TW;
        }else if(LanguageUtils.getInstance().getLocaleTag().compareTo("zh-HK") == 0){
            localized = content_zh_HK;
        }else if(LanguageUtils.getInstance().isIndonesian()){
            localized = content_in;
        }else{
            localized = content_en;
        }

        // TextUtils.isEmpty covers both null and "". A zh-TW locale with no zh_TW text falls back
        // to content_zh, while a non-Chinese locale falls back to content_en again and may still
        // return null or empty.
        if(TextUtils.isEmpty(localized)){
            localized = LanguageUtils.getInstance().getLocaleTag().startsWith("zh") ? content_zh : this.content_en;
        }
        return localized;
    }

    public int getGameId() {
        return gameId;
    }

    public int getPhoto() {
        return photo;
    }

    public int getSubtype() {
        return subtype;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public String getUname() {
        return uname;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public int getUlevel() {
        return ulevel;
    }

    public int getUbaseLevel() {
        return ubaseLevel;
    }
}
