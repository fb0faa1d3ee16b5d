/*
 * Runnable that reports LoopView's current selected index to its onItemSelectedListener, which
 * must be set before it runs.
 */
package app.format.wheel;

import com.tg.library.utils.zhibodateselector.LoopView;

public final class SelectedItemNotifier implements Runnable {

    public final LoopView loopView;

    public SelectedItemNotifier(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(LoopView.getSelectedIndex(loopView));
    }
}
