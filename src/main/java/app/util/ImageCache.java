/*
 * Holds one LRU cache whose limit and entry sizes are both counted in bytes.
 */
package app.util;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory bitmap cache shared by the app, sized to an eighth of the heap.
 */
public class ImageCache extends LruCache<String, Bitmap> {

    public static final ImageCache instance = new ImageCache();

    private ImageCache() {
        // maxMemory is in bytes, so a 256 MB heap gives a 32 MB limit.
        super((int) (Runtime.getRuntime().maxMemory() / 8));
    }

    public static ImageCache getInstance() {
        return instance;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Counting each bitmap's pixel bytes keeps entry sizes in the same unit as the
        // constructor's budget.
        return value.getByteCount();
    }

    public Bitmap getBitmap(String key) {
        return get(key);
    }

    public void putBitmap(String key, Bitmap bitmap) {
        // LruCache rejects a null key or a null bitmap with a NullPointerException.
        put(key, bitmap);
    }

    public void clearAll() {
        evictAll();
    }
}
