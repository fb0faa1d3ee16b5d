/*
 * Collects the cancelable flag, after which create builds a new BaseDialog subclass with the
 * loading layout, centered and with no view setup. Each call to create returns a separate dialog.
 */
package app.module.core.dialog;

import android.content.Context;
import android.view.Gravity;

import com.tg.modulebase.BaseDialog;
import com.tg.modulebase.R;

/**
 * Builds the waiting dialog: a spinner in the middle of the screen.
 */
public class LoadingDialogBuilder {

    private final Context mContext;
    /**
     * Defaults to true, so unless setCancelable(false) is called, both the back key and a touch
     * outside dismiss the dialog.
     */
    private boolean mCancelable = true;

    public LoadingDialogBuilder(Context context) {
        mContext = context;
    }

    public LoadingDialogBuilder setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public BaseDialog create() {
        BaseDialog dialog = new BaseDialog(mContext) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_loading;
            }

            @Override
            public int getGravity() {
                return Gravity.CENTER;
            }

            @Override
            public void setupViews() {
            }
        };
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        return dialog;
    }
}
