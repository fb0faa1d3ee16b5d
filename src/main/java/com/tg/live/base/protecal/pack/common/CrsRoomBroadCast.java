/*
 * Holds a room announcement message with code 5642 as a list of content beans, which getMsgList
 * flattens into plain strings.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.ArrayList;
import java.util.List;

public class CrsRoomBroadCast extends CRSBase {

    /**
     * 房间内的通告
     */
    public static final int CRS_MSG = 5642;

    private List<MsgBean> msg;

    /**
     * Builds a new list of each bean's content in the beans' order; a bean with null content adds
     * a null entry.
     */
    public List<String> getMsgList() {
        List<String> list = new ArrayList<>();
        for (MsgBean bean : msg) {
            list.add(bean.getContent());
        }
        return list;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public static class MsgBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
