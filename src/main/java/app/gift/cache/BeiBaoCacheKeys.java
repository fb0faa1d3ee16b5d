/*
 * Reads the key once from the Kotlin-side getter when the class loads, then serves it both as a
 * field and through a getter.
 */
package app.gift.cache;

/**
 * The storage key of the cached gift bag, under both names the callers use.
 */
public class BeiBaoCacheKeys {
    public static final String cacheKey = BeiBaoCacheKeysKt.getGift_beibao_chach_name();

    public static String getCacheKey() {
        return cacheKey;
    }
}
