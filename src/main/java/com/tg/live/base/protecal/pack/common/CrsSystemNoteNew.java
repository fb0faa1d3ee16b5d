/*
 * Turns a JSON system note into a typed note under message code 5669. parse reads the top-level
 * "type". For the hour-list types 8 to 10 it returns a note carrying only that type, plus a
 * HourListEntity built from "content" for type 8. For types 100, 101 and 102 it reads the nested
 * "duobaoInfo" object into the matching DuobaoInfo holder. Every other type, and any parse
 * failure, yields null.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.common.duobaoentity.DuobaoInfo_100;
import com.tg.live.base.protecal.pack.common.duobaoentity.DuobaoInfo_101;
import com.tg.live.base.protecal.pack.common.duobaoentity.DuobaoInfo_102;

import app.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CrsSystemNoteNew extends CrsSystemNoteBase {
    public static final int CRS_MSG = 5669;


    /**
     * parse has no case for types 1, 2, 3, 4 and 6, so it returns null for notes of those types.
     */
    public static final int NewTYPE_1 = 1;//即时房间信息
    public static final int NewTYPE_2 = 2;//直播场礼物信息
    public static final int NewTYPE_3 = 3;//昨日贡献榜
    public static final int NewTYPE_6 = 6;//勋章获得
    public static final int NewTYPE_100 = 100;//夺宝景观信息
    public static final int NewTYPE_101 = 101;//夺宝进度刷新
    public static final int NewTYPE_102 = 102;//夺宝人数达标，可以领奖
    public static final int NewTYPE_4 = 4;//幸运礼物中奖

    public static final int TYPE_HOURLIST_8 = 8;//hourlist推送
    public static final int TYPE_HOURLIST_9 = 9;//新用户完成用户注册任务
    public static final int TYPE_HOURLIST_10 = 10;//新用户完成用户登陆任务

    private DuobaoInfo_100 mDuobaoInfo100;
    private DuobaoInfo_101 mDuobaoInfo101;
    private DuobaoInfo_102 mDuobaoInfo102;
    private HourListEntity mHourListEntity;

    /**
     * Sets type and content directly; parse uses the empty constructor instead and never fills
     * content or subtype.
     */
    public CrsSystemNoteNew(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public CrsSystemNoteNew() {
    }

    public HourListEntity getHourListEntity() {
        return mHourListEntity;
    }

    public void setHourListEntity(HourListEntity mHourListEntity) {
        this.mHourListEntity = mHourListEntity;
    }

    public DuobaoInfo_100 getmDuobaoInfo100() {
        return mDuobaoInfo100;
    }

    public void setmDuobaoInfo100(DuobaoInfo_100 mDuobaoInfo100) {
        this.mDuobaoInfo100 = mDuobaoInfo100;
    }

    public DuobaoInfo_101 getmDuobaoInfo101() {
        return mDuobaoInfo101;
    }

    public void setmDuobaoInfo101(DuobaoInfo_101 mDuobaoInfo101) {
        this.mDuobaoInfo101 = mDuobaoInfo101;
    }

    public DuobaoInfo_102 getmDuobaoInfo102() {
        return mDuobaoInfo102;
    }

    public void setmDuobaoInfo102(DuobaoInfo_102 mDuobaoInfo102) {
        this.mDuobaoInfo102 = mDuobaoInfo102;
    }

    /**
     * Requires a top-level "type" that reads as an int; getInt throws when it is missing or not
     * convertible, and the catch turns that into null. Example:
     * {"type":101,"duobaoInfo":{"duobaoId":7,"progress":40}} returns a type-101 note whose
     * DuobaoInfo_101 holds 7 and 40.
     */
    public static CrsSystemNoteNew parse(String content) {
        try {
            JSONObject jSONObject = new JSONObject(content);
            int type = jSONObject.getInt("type");

            switch (type) {

                case TYPE_HOURLIST_8://hourlist推送
                case TYPE_HOURLIST_9://新用户完成用户注册任务
                case TYPE_HOURLIST_10://新用户完成用户登陆任务
                    // Types 9 and 10 return with just the type set.
                    CrsSystemNoteNew crsSystemNoteNew = new CrsSystemNoteNew();
                    crsSystemNoteNew.setType(type);

                    if (type == TYPE_HOURLIST_8) {
                        // optString gives an empty string when "content" is absent, and a nested
                        // object comes back as its JSON text; that text is handed to
                        // JsonUtils.jsonToBean.
                        String jObject = jSONObject.optString("content");
                        HourListEntity hourlist = JsonUtils.jsonToBean(jObject, HourListEntity.class);
                        crsSystemNoteNew.setHourListEntity(hourlist);
                    }
                    return crsSystemNoteNew;

                case NewTYPE_100:
                    // get throws JSONException if "duobaoInfo" is missing, and the cast throws
                    // ClassCastException if it is not an object; both end in the catches below, so
                    // the result is null.
                    JSONObject jsonObject_100 = (JSONObject) jSONObject.get("duobaoInfo");
                    CrsSystemNoteNew crsSystemNoteNew_100 = new CrsSystemNoteNew();
                    crsSystemNoteNew_100.setType(NewTYPE_100);

                    //DuobaoInfo_100
                    DuobaoInfo_100 mDuobaoInfo_100 = new DuobaoInfo_100();
                    // optInt and optString fall back to 0 and an empty string for absent fields,
                    // so a missing duobaoId becomes 0 rather than failing.
                    int duobaoId_100 = jsonObject_100.optInt("duobaoId");
                    String msg = jsonObject_100.optString("msg");
                    // The nested "type" is kept as type2; the note's own type stays 100.
                    int type2 = jsonObject_100.optInt("type");

                    mDuobaoInfo_100.setDuobaoId_100(duobaoId_100);
                    mDuobaoInfo_100.setMsg(msg);
                    mDuobaoInfo_100.setType2(type2);

                    crsSystemNoteNew_100.setmDuobaoInfo100(mDuobaoInfo_100);
                    return crsSystemNoteNew_100;

                case NewTYPE_101:
                    JSONObject jsonObject_101 = (JSONObject) jSONObject.get("duobaoInfo");
                    CrsSystemNoteNew crsSystemNoteNew_101 = new CrsSystemNoteNew();
                    crsSystemNoteNew_101.setType(NewTYPE_101);

                    //DuobaoInfo_101
                    DuobaoInfo_101 mDuobaoInfo_101 = new DuobaoInfo_101();
                    int duobaoId_101 = jsonObject_101.optInt("duobaoId");
                    int progress = jsonObject_101.optInt("progress");
                    mDuobaoInfo_101.setDuobaoId_101(duobaoId_101);
                    mDuobaoInfo_101.setProgress(progress);

                    crsSystemNoteNew_101.setmDuobaoInfo101(mDuobaoInfo_101);
                    return crsSystemNoteNew_101;

                case NewTYPE_102:
                    JSONObject jsonObject_102 = (JSONObject) jSONObject.get("duobaoInfo");
                    CrsSystemNoteNew crsSystemNoteNew_102 = new CrsSystemNoteNew();
                    crsSystemNoteNew_102.setType(NewTYPE_102);

                    //DuobaoInfo_102
                    DuobaoInfo_102 mDuobaoInfo_102 = new DuobaoInfo_102();
                    int duobaoId_102 = jsonObject_102.optInt("duobaoId");
                    // authorId and num are read as long, unlike duobaoId, and default to 0 when
                    // absent.
                    long authorId_102 = jsonObject_102.optLong("authorId");
                    long num_102 = jsonObject_102.optLong("num");
                    mDuobaoInfo_102.setDuobaoId_102(duobaoId_102);
                    mDuobaoInfo_102.setAuthorId(authorId_102);
                    mDuobaoInfo_102.setNum(num_102);

                    crsSystemNoteNew_102.setmDuobaoInfo102(mDuobaoInfo_102);
                    return crsSystemNoteNew_102;
            }

        } catch (JSONException e) {
            // Failures are only printed, so callers see null and must check for it.
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for unhandled types and after any caught exception.
        return null;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
