/*
 * Holds the chat layout's view references and a bindable ChatFragment; FragmentChatBindingImpl
 * supplies the views and reacts when the fragment is set.
 */
package com.tg.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tg.live.room.chat.ChatFragment;

public abstract class FragmentChatBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final TextView sendButton;
    /**
     * Read by the subclass at binding time and at click time; assign it through setFragment so a
     * rebind is scheduled.
     */
    @Bindable
    public ChatFragment fragment;

    /**
     * _localFieldCount is the number of observed fields the subclass registers;
     * FragmentChatBindingImpl passes 0.
     */
    public FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, EditText messageInput, TextView sendButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
    }


    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout resource and returns its binding.
        return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, 2131427416, root, attachToRoot, component);
    }

    /**
     * Implementations store the fragment and request a rebind.
     */
    public abstract void setFragment(@Nullable ChatFragment fragment);
}
