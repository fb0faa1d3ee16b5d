/*
 * A Dialog subclass that routes its cancel, dismiss and show listeners through one ListenerHolder,
 * which holds each listener only by weak reference. Each setter stores the caller's listener in
 * the holder and registers the holder itself with the base Dialog. The framework therefore keeps a
 * strong reference only to the holder, so a listener can be collected while the dialog is still
 * alive.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ListenerDialog extends Dialog {
    public ListenerHolder listenerHolder;

    public ListenerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        listenerHolder = new ListenerHolder();
    }

    @Override
    public void setOnCancelListener(@Nullable OnCancelListener listener) {
        listenerHolder.setOnCancel(listener);
        // The holder, not the listener, is passed up. Once the caller drops its own reference to
        // the listener, the callback stops firing without any error.
        super.setOnCancelListener(listenerHolder);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        listenerHolder.setOnDismiss(listener);
        super.setOnDismissListener(listenerHolder);
    }

    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        listenerHolder.setOnShow(listener);
        super.setOnShowListener(listenerHolder);
    }

    // Forwards dialog callbacks to listeners held by weak reference.
    public static class ListenerHolder implements OnCancelListener, OnShowListener, OnDismissListener {
        public WeakReference<OnCancelListener> cancelListener;
        public WeakReference<OnShowListener> showListener;
        public WeakReference<OnDismissListener> dismissListener;

        @Override
        public void onCancel(DialogInterface dialog) {
            // Forwards only while the referent is still alive. An event that arrives after the
            // listener has been collected is dropped.
            if (cancelListener.get() != null) {
                cancelListener.get().onCancel(dialog);
            }
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (dismissListener.get() != null) {
                dismissListener.get().onDismiss(dialog);
            }
        }

        @Override
        public void onShow(DialogInterface dialog) {
            if (showListener.get() != null) {
                showListener.get().onShow(dialog);
            }
        }

        /**
         * Each call wraps the new listener in a fresh reference. Passing null wraps null, so later
         * events of that kind are ignored.
         */
        public void setOnCancel(OnCancelListener listener) {
            cancelListener = new WeakReference<>(listener);
        }

        public void setOnDismiss(OnDismissListener listener) {
            dismissListener = new WeakReference<>(listener);
        }

        public void setOnShow(OnShowListener listener) {
            showListener = new WeakReference<>(listener);
        }
    }
}
