/*
 * Turns a JSON string into a message shaped by its integer "type". Type 2 fills Result1 with a
 * url, type 4 fills Result1 with a nested ResultForUtil block, type 7 fills Result2 with a list of
 * strings, and any other type leaves both results null. Whenever "type" parses, the type and the
 * raw JSON are kept on the object. getMsg returns 5695.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperUtilRS extends CRSBase {

    public static final int CRS_MSG = 5695;

    public Result1 result1;

    public Result2 result2;

    /**
     * org.json errors are caught and printed, and the partly built object is returned; {"type":2}
     * with no url yields type 2 and json set but result1 null, because getString throws before
     * result1 is assigned.
     */
    public static SuperUtilRS parse(String src) {

        SuperUtilRS rs = new SuperUtilRS();

        try {
            JSONObject obj = new JSONObject(src);
            int type = obj.getInt("type");

            // Type and raw text are stored before any branch, so they survive a later
            // JSONException.
            rs.setType(type);
            rs.setJson(src);
            if (type == 2) {
                Result1 rs1 = new Result1();
                rs1.type = type;
                rs1.url = obj.getString("url");
                rs.result1 = rs1;
            } else if (type == 4) {
                Result1 rs1 = new Result1();
                rs1.type = type;

                if (obj.getJSONObject("data") != null) {
                    JSONObject dataObj = obj.getJSONObject("data");

                    Result1.ResultForUtil data = new Result1.ResultForUtil();
                    data.appinfo = dataObj.getString("appinfo");
                    // ngburl and drop are optional and default to "-" and "_"; appinfo, nettype
                    // and roomip are required, and a missing one aborts the branch, leaving
                    // result1 null.
                    data.ngburl = dataObj.optString("ngburl", "-");
                    data.nettype = dataObj.getString("nettype");
                    data.roomip = dataObj.getString("roomip");
                    data.drop = dataObj.optString("drop", "_");
                    rs1.data = data;
                }

                rs.result1 = rs1;
            } else if (type == 7) {
                Result2 rs2 = new Result2();
                rs2.type = type;
                
                rs2.data = new ArrayList<String>();

                if (obj.getJSONArray("data") != null) {
                    // Each element is cast to String, and the array is looked up again on every
                    // pass.
                    for (int i = 0; i < obj.getJSONArray("data").length(); i++) {
                        String arrayData = (String) obj.getJSONArray("data").get(i);
                        rs2.data.add(arrayData);
                    }
                }

                rs.result2 = rs2;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rs;
    }

    private String json;

    private int mType;

    public String getJson() {
        return json;
    }

    public int getType() {
        return mType;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    /**
     * parse fills only type and data; duid, suid and url keep their defaults.
     */
    public static class Result2 {

        public int type;

        public long duid;

        public long suid;

        public String url;

        public List<String> data;
    }

    /**
     * parse sets type and either url or data, never duid or suid.
     */
    public static class Result1 {

        public int type;

        public long duid;

        public long suid;

        public String url;

        public ResultForUtil data;

        public static class ResultForUtil {
            public String appinfo;
            public String ngburl;
            public String nettype;
            public String roomip;
            public String drop;
        }
    }
}
