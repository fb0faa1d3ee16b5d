/*
 * Carries one chat line's styled text, optional background drawable and an integer type, with
 * public fields and matching accessors.
 */
package com.tg.live.room.msg;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

public class ChatMessageBean {
    /**
     * Defaults to 1 when the no-argument constructor is used and no setter is called.
     */
    public int type = 1;
    public Drawable bgRes;
    /**
     * Spannable text, so styling spans set by the caller travel with the message.
     */
    public SpannableStringBuilder chatmsg;

    public ChatMessageBean() {
    }

    public Drawable getBgRes() {
        return bgRes;
    }

    public SpannableStringBuilder getChatmsg() {
        return chatmsg;
    }

    public int getType() {
        return type;
    }

    public void setBgRes(Drawable bgRes) {
        this.bgRes = bgRes;
    }

    public void setChatmsg(SpannableStringBuilder chatmsg) {
        this.chatmsg = chatmsg;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ChatMessageBean(int type, Drawable bgRes, SpannableStringBuilder chatmsg) {
        this.type = type;
        this.bgRes = bgRes;
        this.chatmsg = chatmsg;
    }
}
