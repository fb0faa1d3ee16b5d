/*
 * A centered dialog that shows the gift-cancel layout; its only wired control is the close icon,
 * which dismisses it.
 */
package app.gift.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.tg.live.R;

import com.tg.modulebase.BaseDialog;

public class GiftCancelDialog extends BaseDialog implements View.OnClickListener {

    public GiftCancelDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.dialog_gift_cancel;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored and leave the dialog open.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
    }
}
