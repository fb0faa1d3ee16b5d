/*
 * Binds a ChatMessageBean to a single SpanTextView that is also the layout root. setChatMessage,
 * or setVariable with id 10, stores the message, sets bit 0x1 and asks for a rebind; invalidateAll
 * sets bit 0x2. On either bit executeBindings reads the message's background drawable and
 * spannable text and applies both to the view, so a null message clears background and text. The
 * message is not observed, so edits to it appear only after it is set again or the binding is
 * invalidated.
 */
package com.tg.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChatMessageBindingImpl extends ItemChatMessageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table: the single view lands in slot 0 of a one-slot array, found through its tag.
        sViewsWithIds = null;
    }

    public ItemChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tg.live.widget.videofilter.SpanTextView) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the view, which here is also the
        // root.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setChatMessage((com.tg.live.room.msg.ChatMessageBean) variable);
        }
        else {
            variableSet = false;
        
        }
        return variableSet;
    }

    /**
     * Not declared in the abstract base, so callers holding an ItemChatMessageBinding reach it
     * only through setVariable with id 10.
     */
    public void setChatMessage(@Nullable com.tg.live.room.msg.ChatMessageBean ChatMessage) {
        this.mChatMessage = ChatMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tg.live.room.msg.ChatMessageBean chatMessage = mChatMessage;
        android.graphics.drawable.Drawable chatMessageBgRes = null;
        android.text.SpannableStringBuilder chatMessageChatmsg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatMessage != null) {
                    // read chatMessage.bgRes
                    chatMessageBgRes = chatMessage.getBgRes();
                    // read chatMessage.chatmsg
                    chatMessageChatmsg = chatMessage.getChatmsg();
                }
        }
        // Background is set before text; both come from the same message read above, or are null
        // when no message is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageText, chatMessageBgRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatMessageChatmsg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
