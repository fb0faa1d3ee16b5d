/*
 * Carries message type 5689 with a reason text and a type code.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsMsgNotify extends CRSBase {
    public static final int CRS_MSG = 5689;

    public int getType() {
        return type;
    }

    /**
     * True only when type is exactly 101; any other code gives false.
     */
    public boolean isChatMsg() {
        return type == 101;
    }

    /**
     * 事由
     */
    public String reason;

    /**
     * 101为聊天消息
     */
    public int type;

    @Override
    public int getMsg() {
        return CRS_MSG;
    }

    public String getReason() {
        return reason;
    }
}
