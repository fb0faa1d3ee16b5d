/*
 * Builds a system-note request under code 5693, holding a target scope, a display type, the text,
 * an optional recipient id array and a uid. The TYPE_ constants give the display styles and the
 * target constants give the receiver scopes. Neither the constructor nor the setters check values
 * against these constants.
 */
package com.tg.live.base.protecal.pack.common.req;

public class CRSSendSysNoteRQ {
    public static int CRS_MSG = 5693;

    public static final int TYPE_GUIDING = 0;//白色指导消息
    public static final int TYPE_GUIDING_UBB = 1;//白色指导消息加粗体
    public static final int TYPE_PIAO = 2;//缥缈消息
    public static final int TYPE_PIAO_UBB = 3;//缥缈消息加粗体

    public static final int ALL_IN_ROOM = 0;//通知房间内所有人
    public static final int ONLY_ANCHOR = 7;//只有主播
    public static final int SOMEONE_OR_MORE = 8;//有人 or 有多个人

    private int target;//接收者,0全房,7主播 8 接收者为一个或多个，看recipients 

    private String content;//系统消息内容 
    private int type;//消息类型,0,指导消息，2，缥缈消息 

    private long[] recipients;//指定接收者的id,target为SOMEONE_OR_MORE时使用
    
    private long uid;
    
    public CRSSendSysNoteRQ() {
    }

    /**
     * Arguments run target, type, content, recipients, uid. For example, new
     * CRSSendSysNoteRQ(SOMEONE_OR_MORE, TYPE_PIAO, text, new long[]{a, b}, uid) names two
     * receivers. With ALL_IN_ROOM or ONLY_ANCHOR, recipients can be passed as null, since nothing
     * here checks it.
     */
    public CRSSendSysNoteRQ(int target, int type, String content, long[] recipients,long uid) {
        this.target = target;
        this.type = type;
        this.content = content;
        this.recipients = recipients;
        this.uid = uid;
    }


    /**
     * A static accessor that reads the non-final CRS_MSG, so it reflects any reassignment of that
     * field.
     */
    public static int getCrsMsg() {
        return CRS_MSG;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the stored array itself rather than a copy, so edits by the caller change this
     * request. setRecipients likewise keeps the caller's array.
     */
    public long[] getRecipients() {
        return recipients;
    }

    public int getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRecipients(long[] recipients) {
        this.recipients = recipients;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
