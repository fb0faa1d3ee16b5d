/*
 * A centered dialog with ok, cancel and close controls. Every click dismisses it, and only the
 * cancel control calls the ConfirmListener passed in.
 */
package app.gift.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.tg.live.R;

import com.tg.modulebase.BaseDialog;

public class GiftConfirmDialog extends BaseDialog implements View.OnClickListener {


    public ConfirmListener listener;

    public GiftConfirmDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_cancel_verify;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.tvOk).setOnClickListener(this);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on tvOk and ivClose skip the listener and go straight to dismiss.
        if (v.getId() == R.id.tvOk) {

        } else if (v.getId() == R.id.tvCancel) {
            // The listener fires at most once.
            if (listener != null) {
                listener.onConfirm();
                // Dropping the reference also releases the caller's listener once it has run.
                listener = null;
            }
        }
        // Runs for every click, including clicks from views not matched above.
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
