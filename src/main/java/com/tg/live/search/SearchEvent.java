/*
 * Holds one immutable keyword, which is empty or null exactly as the sender gave it.
 */
package com.tg.live.search;

/**
 * Event-bus message carrying the keyword typed in SearchActivity to the visible SearchFragment.
 */
public class SearchEvent {
    private final String search;

    public SearchEvent(String search) {
        this.search = search;
    }

    public String getSearch() {
        return search;
    }
}
