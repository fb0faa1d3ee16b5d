/*
 * Models a broadcast message with code 5661 whose template gcontent holds placeholders '$0' to
 * '$c', each filled from a field of the instance. toAwardString builds the plain text. It first
 * passes each name through place to mask its '$', so later placeholder passes cannot expand it,
 * and unmasks afterwards. getTextSpan colors each filled value in that text by recomputing where
 * every placeholder lands. place and toAwardString share the public sCanReplace field, so each
 * place call overwrites the last mask symbol. distype picks the kind of broadcast and, through the
 * static priority table, its priority.
 */
package com.tg.live.base.protecal.pack.common;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.tg.live.crsprotecal.beans.CRSBase;
import com.zalveren.library.entity.IdentityInfo;
import com.zalveren.library.entity.ManageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrsSuperDanmuBroadcast extends CRSBase {
    public static final int CRS_MSG = 5661;

    /**
     * Indexed by distype, so distype 3 (TYPE_ROOMDAMU) has priority 1 and distype 1 (TYPE_ALLMSG)
     * has 3; the array is static and mutable, so every instance shares it.
     */
    public static int[] priority = new int[]{2, 3, 5, 1, 4};

    private int mGameId;

    public static final int TYPE_XITONG_UBB = 0;
    public static final int TYPE_ALLMSG = 1;//全站
    public static final int TYPE_TRANSFERGATE = 2;//传送门
    public static final int TYPE_ROOMDAMU = 3;//房间弹幕（纯文本）
    public static final int TYPE_AWRAD = 4;//礼物通告
    private long aid;
    private String aname;
    private int distype;
    private int fhl1;
    private int fhl2;
    private long fid;
    private String fname;
    private int fpl1;
    private int fpl2;
    private int fpnum;
    private String gcontent;
    private int gcount;
    private int gid;
    private String gname;

    private int pcount;
    private long ppoint;
    private int scope;
    private int thl1;
    private int thl2;
    private long tid;
    private String tname;
    private int tpl1;
    private int tpl2;
    private int tpnum;
    private int index = -1;
    private int barrage_type;
    private String sgimgurl;
    private boolean isSG;
    private Object ObjUserData;
    private List<ManageInfo> fmanage;//房间管理列表
    private List<IdentityInfo> fidentity;//身份列表
    private List<ManageInfo> tmanage;//房间管理列表
    private CrsSystemNoteBase note;

    public long getAid() {
        return aid;
    }

    public String getAname() {
        return aname;
    }

    public int getDistype() {
        return distype;
    }

    public int getFhl1() {
        return fhl1;
    }

    public int getFhl2() {
        return fhl2;
    }

    public long getFid() {
        return fid;
    }

    public String getFname() {
        return fname;
    }

    public int getFpl1() {
        return fpl1;
    }

    public int getFpl2() {
        return fpl2;
    }

    public int getFpnum() {
        return fpnum;
    }

    public String getGcontent() {
        return gcontent;
    }

    public int getGcount() {
        return gcount;
    }

    public int getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public int getPcount() {
        return pcount;
    }

    public long getPpoint() {
        return ppoint;
    }

    /**
     * Any distype outside the table's bounds, such as -1 or 7, gives 0 instead of an index error.
     */
    public int getPriority() {
        if (distype < 0 || distype >= priority.length) {
            return 0;
        } else {
            return priority[distype];
        }
    }

    public int getScope() {
        return scope;
    }

    public int getThl1() {
        return thl1;
    }

    public int getThl2() {
        return thl2;
    }

    public long getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public int getTpl1() {
        return tpl1;
    }

    public int getTpl2() {
        return tpl2;
    }

    public int getTpnum() {
        return tpnum;
    }

    public int getIndex() {
        return index;
    }

    public void setDistype(int distype) {
        this.distype = distype;
    }

    public boolean isAllMsg() {
        return distype == TYPE_ALLMSG;
    }

    public boolean isRoomDanmu() {
        return distype == TYPE_ROOMDAMU;
    }

    public boolean isTransferGate() {
        return distype == TYPE_TRANSFERGATE;
    }

    public boolean isAward() {
        return distype == TYPE_AWRAD;
    }

    public CrsSystemNoteBase getCrsSystemNote() {
        return note;
    }

    public void setCrsSystemNote(CrsSystemNoteBase note) {
        this.note = note;
    }

    /**
     * 区分新、旧大喇叭，true，旧喇叭
     */
    public boolean isSmall500() {
        return barrage_type == 0;
    }

    /**
     * 黑马榜图片
     */
    public void setSgimgurl(String sgimgurl) {
        this.sgimgurl = sgimgurl;
        // isSG is assigned only here and never cleared, so it stays true once this setter runs,
        // even for a null url.
        isSG = true;
    }

    public boolean isSG() {
        return isSG;
    }

    public String getSgimgurl() {
        return sgimgurl;
    }

    public void setObjUserData(Object ObjUserData) {
        this.ObjUserData = ObjUserData;
    }

    public Object getObjUserData() {
        return ObjUserData;
    }

    public void setFpnum(int fpnum) {
        this.fpnum = fpnum;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setAid(long aid) {
        this.aid = aid;
    }

    public void setFid(long fid) {
        this.fid = fid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setGcount(int gcount) {
        this.gcount = gcount;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setFpl1(int fpl1) {
        this.fpl1 = fpl1;
    }

    public void setFpl2(int fpl2) {
        this.fpl2 = fpl2;
    }

    public void setTpl1(int tpl1) {
        this.tpl1 = tpl1;
    }

    public void setTpl2(int tpl2) {
        this.tpl2 = tpl2;
    }

    public void setThl1(int thl1) {
        this.thl1 = thl1;
    }

    public void setThl2(int thl2) {
        this.thl2 = thl2;
    }

    public void setFhl1(int fhl1) {
        this.fhl1 = fhl1;
    }

    public void setFhl2(int fhl2) {
        this.fhl2 = fhl2;
    }

    public void setGcontent(String gcontent) {
        this.gcontent = gcontent;
    }

    public void setTpnum(int tpnum) {
        this.tpnum = tpnum;
    }

    public void setPcount(int pcount) {
        this.pcount = pcount;
    }

    public void setPpoint(long ppoint) {
        this.ppoint = ppoint;
    }

    public List<ManageInfo> getManage() {
        return fmanage;
    }

    public void setManage(List<ManageInfo> manage) {
        this.fmanage = manage;
    }

    public List<IdentityInfo> getIdentity() {
        return fidentity;
    }

    public void setIdentity(List<IdentityInfo> identity) {
        this.fidentity = identity;
    }


    public int getGameId() {
        return mGameId;
    }

    public void setGameId(int gameId) {
        mGameId = gameId;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    public CrsSuperDanmuBroadcast() {
    }


    /**
     * 大喇叭，如果有$就替换一次，只能替换一次，但是替换的话，替换规则不确定
     */
    public String[] sTmpReplace = new String[]{"~", "!", "@", "#", "%", "^", "&", "*", "(", ")", "-", "+"};
    /**
     * Symbol chosen by the last place call; it is empty when gcontent has no '$' or already
     * contains every candidate in sTmpReplace.
     */
    public String sCanReplace = "";

    /**
     * Replaces every '$' in content with the first symbol of sTmpReplace that is absent from
     * gcontent. The test looks at gcontent, not content, so if the template has no '$' the text
     * comes back unchanged. Example: gcontent "$2 got $3" has no '~', so "a$b" becomes "a~b". If
     * gcontent holds all twelve symbols, '$' is replaced by the empty string and dropped. gcontent
     * must not be null.
     */
    private String place(String content) {
        // Reset first so that an empty value tells toAwardString nothing was masked.
        sCanReplace = "";//先清空，再替换
        if (gcontent.contains("$")) {
            for (String tmp : sTmpReplace) {
                if (!gcontent.contains(tmp)) {
                    sCanReplace = tmp;
                    break;
                }
            }
            content = content.replace("$", sCanReplace);
        }
        return content;
    }


    /**
     * Each replace scans the whole string, so a name "x$3" put in for '$2' would be expanded again
     * by the '$3' pass; masking the names with place first prevents that. '$4' becomes "0", and
     * '$5' and '$a' become empty. Example: gcontent "$2 gave $3 $8 $7" with fname "A", tname "B",
     * gcount 5 and gname "rose" gives "A gave B 5 rose".
     */
    public String toAwardString() {
        String output = this.gcontent;
        String fname = place(this.fname);
        // Copied at once because the next place call resets sCanReplace.
        String sReplacefname1 = new String(sCanReplace);

        String tname = place(this.tname);
        // Copy the substitute symbol used for tname, so below it can be turned back into "$".
        String tname_r = new String(sCanReplace);
        output = output.replace("$0", "" + this.fid)
                .replace("$1", "" + this.tid)     //接收值是送出id，主要为了在点击时获取它的身份信息
                .replace("$2", "" + fname)
                .replace("$3", "" + tname)
                .replace("$4", "" + "0")
                .replace("$5", "")
                .replace("$6", "" + this.gid)
                .replace("$7", "" + this.gname)
                .replace("$8", "" + this.gcount)
                .replace("$9", "" + this.ppoint)
                .replace("$a", "")
                .replace("$b", "" + this.pcount)
                .replace("$c", "" + (this.ppoint));
        // Turns the mask back into '$'. Both names were masked against the same gcontent, so both
        // symbols are equal and the second replace finds nothing left.
        if (!sReplacefname1.isEmpty()) {
            output = output.replace(sReplacefname1, "$");
        }

        if (!tname_r.isEmpty()) {
            output = output.replace(tname_r, "$");
        }
        return output;
    }


    /**
     * 获取 不同颜色字符
     */
    public SpannableStringBuilder getTextSpan(int growth, String arg) {
        // Each '$' in gcontent must be followed by one hex digit naming a key, read in base 16, so
        // '$c' is key 12; list keeps the keys in template order.
        ArrayList<Integer> list = new ArrayList<>();

        Map position = new HashMap();
        for (int i = 0; i < gcontent.length(); i++) {
            if (gcontent.charAt(i) == '$') {
                int value = Integer.parseInt("" + gcontent.charAt(i + 1), 16);
                // Stores the template index minus one for each key already stored; the loop below
                // adds each earlier value's length minus one, which gives the start in the filled
                // text. Example: for "$2 to $3" with fname "Ann" and tname "Bo", key 2 starts at
                // 0, and key 3 is stored at 6 - 1 = 5, then shifted by 3 - 1 = 2 to 7, where "Bo"
                // starts in "Ann to Bo".
                position.put(value, i - position.size());
                list.add(value);
                // Skips the digit so it is not scanned as text.
                i++;
            }
        }

        // These lengths set each span's width, so for each key they must match what toAwardString
        // put into the text.
        Map values = new HashMap();
        values.put(0, String.valueOf(fid));
        values.put(1, String.valueOf(tid));     //接收值是送出id，主要为了在点击时获取它的身份信息
        values.put(2, fname);
        values.put(3, tname);
        values.put(4, String.valueOf(growth));
        values.put(5, arg);
        values.put(6, String.valueOf(gid));
        values.put(7, gname);
        values.put(8, String.valueOf(gcount));
        values.put(9, String.valueOf(ppoint));
        values.put(0xa, "");
        values.put(0xb, String.valueOf(pcount));
        values.put(0xc, String.valueOf(ppoint));

        SpannableStringBuilder spannableString = new SpannableStringBuilder(toAwardString());

        // Any exception, such as a null value or a span past the end of the text, is swallowed,
        // and the text is returned with the spans set so far.
        try {
            for (int i = 0, delta = 0; i < list.size(); i++) {
                int key = list.get(i);
                int foregroundColor = Color.parseColor("#fff31c");
                spannableString.setSpan(new ForegroundColorSpan(foregroundColor), (int) position.get(key) + delta, (int) position.get(key) + delta + ((String) values.get(key)).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Together with the one already taken off in position, each earlier placeholder
                // shifts later spans by its value's length minus its two template characters.
                delta += ((String) values.get(key)).length() - 1;
            }
        } catch (Exception e) {
        }
        return spannableString;
    }

    @Override
    public String toString() {
        return "CrsSuperDanmuBroadcast{" +
                "mGameId=" + mGameId +
                ", aid=" + aid +
                ", aname='" + aname + '\'' +
                ", distype=" + distype +
                ", fhl1=" + fhl1 +
                ", fhl2=" + fhl2 +
                ", fid=" + fid +
                ", fname='" + fname + '\'' +
                ", fpl1=" + fpl1 +
                ", fpl2=" + fpl2 +
                ", fpnum=" + fpnum +
                ", gcontent='" + gcontent + '\'' +
                ", gcount=" + gcount +
                ", gid=" + gid +
                ", gname='" + gname + '\'' +
                ", pcount=" + pcount +
                ", ppoint=" + ppoint +
                ", scope=" + scope +
                ", thl1=" + thl1 +
                ", thl2=" + thl2 +
                ", tid=" + tid +
                ", tname='" + tname + '\'' +
                ", tpl1=" + tpl1 +
                ", tpl2=" + tpl2 +
                ", tpnum=" + tpnum +
                ", index=" + index +
                ", barrage_type=" + barrage_type +
                ", sgimgurl='" + sgimgurl + '\'' +
                ", isSG=" + isSG +
                ", ObjUserData=" + ObjUserData +
                ", fmanage=" + fmanage +
                ", fidentity=" + fidentity +
                ", tmanage=" + tmanage +
                ", note=" + note +
                ", sTmpReplace=" + Arrays.toString(sTmpReplace) +
                ", sCanReplace='" + sCanReplace + '\'' +
                '}';
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
