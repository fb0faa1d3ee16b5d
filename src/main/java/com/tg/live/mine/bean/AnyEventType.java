/*
 * Event payload carrying a type code, a page number and either a list of anchors or a tab entity,
 * depending on which constructor built it; the other reference stays null until its setter is
 * called. toString prints only the tab's name and guards against a null tab.
 */
package com.tg.live.mine.bean;

import com.zalveren.library.entity.AnchorInfo;
import com.zalveren.library.entity.TabEntity;

import java.util.ArrayList;

public class AnyEventType {
    public int type;
    public int page;
    public TabEntity tabEntity;
    public ArrayList<AnchorInfo> anchorList;

    /**
     * Anchor-list form; tabEntity is left null.
     */
    public AnyEventType(int type, int page, ArrayList<AnchorInfo> anchorList){
        this.type = type;
        this.page = page;
        this.anchorList = anchorList;
    }

    /**
     * Tab form; anchorList is left null.
     */
    public AnyEventType(int type, int page,TabEntity tabEntity) {
        this.type = type;
        this.page = page;
        this.tabEntity = tabEntity;
    }

    public ArrayList<AnchorInfo> getAnchorList() {
        return anchorList;
    }

    public void setAnchorList(ArrayList<AnchorInfo> anchorList) {
        this.anchorList = anchorList;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public TabEntity getTabEntity() {
        return tabEntity;
    }

    public void setTabEntity(TabEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    public int getType() {
        return type;
    }

	public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // anchorList is printed through ArrayList.toString, which shows each AnchorInfo's own
        // toString.
        return "AnyEventType{" +
                "type=" + type +
                ", page=" + page +
                ", tabEntity=" + (tabEntity == null ? null : tabEntity.getTab_name()) +
                ", anchorList=" + anchorList +
                '}';
    }
}
