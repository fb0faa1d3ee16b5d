/*
 * Describes one selectable language with a display title, Locale, integer id and selected flag.
 * LanguageAdapter shows the title and shows the check icon when isSelect is true; all fields are
 * mutable through setters.
 */
package com.tg.live.setting.bean;

import java.util.Locale;

public class LanguageInfo {
    private String title;
    /**
     * Stored and returned as given; this class neither reads nor checks it.
     */
    private Locale locale;
    private int languageId;
    /**
     * Flipping this via setSelect only shows in the list after the adapter rebinds the row.
     */
    private boolean isSelect;

    public LanguageInfo(String title, Locale locale, int languageId, boolean isSelect) {
        this.title = title;
        this.locale = locale;
        this.languageId = languageId;
        this.isSelect = isSelect;
    }

    public int getLanguageId() {
        return languageId;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
