/*
 * Plain bean with a rank number and a show_word string, both readable and writable, with no other
 * behaviour.
 */
package com.tg.live.base.protecal.pack.common;

public class HourListEntity {

    private int rank;
    private String show_word;

    public int getRank() {
        return rank;
    }

    public String getShow_word() {
        return show_word;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShow_word(String show_word) {
        this.show_word = show_word;
    }
}
