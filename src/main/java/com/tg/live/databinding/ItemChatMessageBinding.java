/*
 * Declares the abstract binding for a chat message row whose root view is the SpanTextView itself,
 * plus the bindable ChatMessageBean that the subclass binds into it.
 */
package com.tg.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemChatMessageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.tg.live.widget.videofilter.SpanTextView messageText;

    /**
     * Null is allowed; once bound it leaves the text view without background or text.
     */
    @Bindable
    public com.tg.live.room.msg.ChatMessageBean mChatMessage;

    public ItemChatMessageBinding(Object bindingComponent, View root, int localFieldCount
        , com.tg.live.widget.videofilter.SpanTextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }
}
