/*
 * A fluent Builder collects a message, a cancelable flag that defaults to true and an optional
 * ButtonListener. create turns them into an AppCompat AlertDialog whose positive and negative
 * buttons carry the platform's OK and Cancel labels. The dialog comes back unshown, so the caller
 * must call show on it.
 */
package lib.common.base.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

/**
 * A message dialog with a confirm and a cancel button.
 */
public class TipDialogs {

    public interface ButtonListener {
        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    public static class Builder {
        private String message;
        /**
         * Cancelling through the back key calls neither listener method, since only the two
         * buttons call the listener.
         */
        private boolean cancelable = true;
        private ButtonListener listener;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setListener(ButtonListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each button closes the dialog and then tells the listener.
         */
        public Dialog create(Activity activity) {
            // The buttons are set on the built dialog, not on the AlertDialog.Builder, because
            // their lambdas need the dialog variable to dismiss it and pass it on.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(cancelable)
                    .create();
            // The lambdas read the listener field at click time, so a later setListener on the
            // same Builder changes what an already created dialog calls.
            dialog.setButton(Dialog.BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(dialog);
                }
            });
            dialog.setButton(Dialog.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (d, which) -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel(dialog);
                }
            });
            return dialog;
        }
    }
}
