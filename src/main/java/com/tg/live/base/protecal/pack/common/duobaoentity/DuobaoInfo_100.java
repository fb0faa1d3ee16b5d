/*
 * Plain mutable holder for a duobao record of kind 100: its id, a message text and a type2 value,
 * each with a getter and setter, plus a toString that prints all three.
 */
package com.tg.live.base.protecal.pack.common.duobaoentity;

public class DuobaoInfo_100 {

    //夺宝Id
    private int duobaoId_100;
    private String msg;
    private int type2;

    public int getDuobaoId_100() {
        return duobaoId_100;
    }

    public String getMsg() {
        return msg;
    }

    public int getType2() {
        return type2;
    }

    public void setDuobaoId_100(int duobaoId_100) {
        this.duobaoId_100 = duobaoId_100;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    @Override
    public String toString() {
        // msg is printed inside single quotes, so a null message appears as 'null' and an empty
        // one as ''.
        return "DuobaoInfo_100{" +
                "duobaoId_100=" + duobaoId_100 +
                ", msg='" + msg + '\'' +
                ", type2=" + type2 +
                '}';
    }
}
