/*
 * Plain data holder for one entry of the region picker, read and written through its public
 * fields. It is Serializable, so it can go through Java serialization.
 */
package com.tg.library.entity;

import java.io.Serializable;

/**
 * A country or region for phone sign-in, as listed in the region_info.json asset. A letter entry
 * (isLetter) is a section header of the sorted list; the letter "#" heads the hot regions.
 */
public class Region implements Serializable {
    public String name;
    public String name_zh;
    public String pinyin;
    public String phone_code;
    public String phone_code_display;
    public String letter;
    public boolean isLetter;
    public String abbreviation;
    public String region;

    /**
     * The only accessor; the other fields are used directly.
     */
    public String getPhone_code_display() {
        return phone_code_display;
    }
}
