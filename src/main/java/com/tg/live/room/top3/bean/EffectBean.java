/*
 * Describes one visual effect with its id, type, names in three language variants, picture, gif
 * and URL fields, plus an attached BigGift. getName picks the display name from the current app
 * language through LanguageUtils. toString prints the scalar fields for logging but not the
 * BigGift.
 */
package com.tg.live.room.top3.bean;

import com.tg.live.room.gift.bean.BigGift;

import app.util.LanguageUtils;

public class EffectBean {

	private int effect_id;
	private String type;
	private String effect_name;
	private String en_name;
	private String tc_name;
	private String g_pic;
	private String url;
	private String g_gif;

	/**
	 * Not part of toString output; attached only through setBigGift.
	 */
	private BigGift bigGift;

	public BigGift getBigGift() {
		return bigGift;
	}
	public int getEffect_id() {
		return effect_id;
	}

	public String getEffect_name() {
		return effect_name;
	}

	public String getEn_name() {
		return en_name;
	}

	public String getG_gif() {
		return g_gif;
	}

	public String getG_pic() {
		return g_pic;
	}

	/**
	 * English returns en_name. Chinese returns effect_name when the region is mainland China,
	 * otherwise tc_name. Every other language also falls back to en_name. Any of these may be null
	 * if never set.
	 */
	public String getName() {
		if (LanguageUtils.getInstance().isEnglish()) {
			return en_name;
		}
		else if(LanguageUtils.getInstance().isChinese()){
			if (LanguageUtils.getInstance().isChineseChina()) {
				return effect_name;
			}else{
				return tc_name;
			}
		}else{
			return en_name;
		}
	}

	public String getTc_name() {
		return tc_name;
	}

	public String getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setBigGift(BigGift bigGift) {
		this.bigGift = bigGift;
	}

	public void setEffect_id(int effect_id) {
		this.effect_id = effect_id;
	}

	public void setEffect_name(String effect_name) {
		this.effect_name = effect_name;
	}

	public void setEn_name(String en_name) {
		this.en_name = en_name;
	}

	public void setG_gif(String g_gif) {
		this.g_gif = g_gif;
	}

	public void setG_pic(String g_pic) {
		this.g_pic = g_pic;
	}

	public void setTc_name(String tc_name) {
		this.tc_name = tc_name;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// effect_id is an int but is printed inside quotes like the string fields.
		return "EffectBean{" +
			"effect_id='" + effect_id + '\'' +
			", type='" + type + '\'' +
			", effect_name='" + effect_name + '\'' +
			", en_name='" + en_name + '\'' +
			", tc_name='" + tc_name + '\'' +
			", g_pic='" + g_pic + '\'' +
			", url='" + url + '\'' +
			", g_gif='" + g_gif + '\'' +
			'}';
	}
}
