/*
 * Binds the chat layout to a ChatFragment: the message EditText shows the view model's message and
 * writes edits back, and two views route clicks to the fragment. Changes set bits in dirtyFlags
 * and request a rebind; executeBindings later reads and clears them and applies only the affected
 * parts. Bit 0x1 means the fragment changed and 0x2 means a full refresh. Click and text callbacks
 * read the current fragment when they fire, so they keep working after the fragment is swapped.
 */
package com.tg.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tg.live.R;
import com.tg.live.room.chat.ChatFragment;
import com.tg.live.room.chat.ChatViewModel;

import app.click.ClickListener;

public class FragmentChatBindingImpl extends FragmentChatBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.message_layout to slot 4 of the bindings array so mapBindings finds that view by
     * id; slots 0 to 3 hold the other views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_layout, 4);
    }

    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final View divider;
    @Nullable
    public final View.OnClickListener firstClickListener;
    @Nullable
    public final View.OnClickListener secondClickListener;
    /**
     * Two-way callback: on each text change it copies the text into the view model via setMessage;
     * if the fragment or its view model is null, the edit is not stored.
     */
    public InverseBindingListener inputBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ifElse.message

            String ifElsemessageJavaLangStringNull = TextViewBindingAdapter.getTextString(messageInput);

            // fragment.getViewModel()
            boolean fragmentJavaLangObjectNull = false;
            // fragment.getViewModel().setMessage(( ifElse.message) java.lang.String)
            boolean fragmentGetViewModelJavaLangObjectNull = false;
            // fragment
            ChatFragment fragment = FragmentChatBindingImpl.this.fragment;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                ChatViewModel fragmentGetViewModel = fragment.getViewModel();
                fragmentGetViewModelJavaLangObjectNull = (fragmentGetViewModel) != (null);
                if (fragmentGetViewModelJavaLangObjectNull) {


                    fragmentGetViewModel.setMessage(((String) (ifElsemessageJavaLangStringNull)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 container, 1 divider, 2 input, 3 send button, 4 the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
        );
        // Clears the tag mapBindings used to find each view.
        this.messageInput.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.sendButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        firstClickListener = new ClickListener(this, 1);
        // Ids 1 (divider) and 2 (sendButton) come back in _internalCallbackOnViewClicked and pick
        // the fragment method to call.
        secondClickListener = new ClickListener(this, 2);
        // Marks a full refresh so the first executeBindings attaches listeners and sets the text.
        invalidateAll();
    }

    /**
     * Example: tapping sendButton delivers id 2, which calls dismissIfEmpty; with no fragment set
     * the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnViewClicked(int viewId, View view) {

        boolean javaLangObjectNull = false;
        ChatFragment fragment = null;

        switch (viewId) {
            case 1: {
                fragment = FragmentChatBindingImpl.this.fragment;
                javaLangObjectNull = (fragment) != (null);
                if (javaLangObjectNull) {
                    // fragment.dismissOrHideKeyboard()
                    fragment.dismissOrHideKeyboard();
                }
                break;
            }
            case 2: {
                fragment = FragmentChatBindingImpl.this.fragment;
                javaLangObjectNull = (fragment) != (null);
                if (javaLangObjectNull) {
                    // fragment.dismissIfEmpty()
                    fragment.dismissIfEmpty();
                }
                break;
            }
        }

    }

    @Override
    public void setFragment(@Nullable ChatFragment Fragment) {
        this.fragment = Fragment;
        // Synchronized because executeBindings reads and clears the flags under the same lock.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 1 is also the id setVariable accepts for the fragment.
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during binding raise new
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ifElsemessageJavaLangStringNull = null;
        boolean fragmentJavaLangObjectNull = false;
        ChatFragment fragment = this.fragment;
        boolean fragmentGetViewModelJavaLangObjectNull = false;
        com.tg.live.room.chat.ChatViewModel fragmentGetViewModel = null;

        // Runs on a fragment change or a full refresh; a missing fragment or view model leaves the
        // text null.
        if ((dirtyFlags & 0x3L) != 0) {


            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {

                fragmentGetViewModel = fragment.getViewModel();
                fragmentGetViewModelJavaLangObjectNull = (fragmentGetViewModel) != (null);
                if (fragmentGetViewModelJavaLangObjectNull) {

                    // ((fragment.getViewModel()) != (null)) ? (fragment.getViewModel().getMessage()) : (null)
                    ifElsemessageJavaLangStringNull = fragmentGetViewModel.getMessage();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, ifElsemessageJavaLangStringNull);
        }
        // Only a full refresh installs the text watcher and click listeners; setFragment sets just
        // 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, inputBindingListener);
            this.divider.setOnClickListener(this.firstClickListener);
            this.sendButton.setOnClickListener(this.secondClickListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1; 0x2 is still inside the 0x3 mask,
            // so the text is refreshed anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 1, telling the caller the variable is not part of
        // this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                setFragment((ChatFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
