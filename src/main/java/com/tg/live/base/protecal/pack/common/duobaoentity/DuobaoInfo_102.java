/*
 * Mutable holder for a duobao id, an author id and a long count. The fields are public as well as
 * having getters and setters, so other code can write them directly without the setters; toString
 * lists all three.
 */
package com.tg.live.base.protecal.pack.common.duobaoentity;

public class DuobaoInfo_102 {
    //夺宝Id
    public int duobaoId_102;
    public long authorId;
    public long num;

    public long getAuthorId() {
        return authorId;
    }

    public int getDuobaoId_102() {
        return duobaoId_102;
    }

    public long getNum() {
        return num;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public void setDuobaoId_102(int duobaoId_102) {
        this.duobaoId_102 = duobaoId_102;
    }

    public void setNum(long num) {
        this.num = num;
    }

    @Override
    public String toString() {
        return "DuobaoInfo_102{" +
                "duobaoId_102=" + duobaoId_102 +
                ", authorId=" + authorId +
                ", num=" + num +
                '}';
    }
}
