/*
 * Binds a view id to a shared ClickCallback so one callback can tell which view was clicked.
 * onClick passes the stored id along with the clicked view.
 */
package app.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int viewId;

    public ClickListener(ClickCallback callback, int viewId) {
        this.callback = callback;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View v) {
        callback._internalCallbackOnViewClicked(viewId, v);
    }


    public interface ClickCallback {
        void _internalCallbackOnViewClicked(int viewId, View view);
    }

}
