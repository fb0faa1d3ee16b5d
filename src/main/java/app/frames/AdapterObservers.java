/*
 * Registers a DataSetObserver on a ViewPager PagerAdapter by forwarding to the adapter's own
 * registration method.
 */
package app.frames;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

public final class AdapterObservers {

    public static void registerObserver(PagerAdapter adapter, DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }
}
