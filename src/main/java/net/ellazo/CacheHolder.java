/*
 * Static directory slot; RetrofitClient uses it as its HTTP cache.
 */
package net.ellazo;

import java.io.File;

public class CacheHolder {
    public static File cacheDir;
}
