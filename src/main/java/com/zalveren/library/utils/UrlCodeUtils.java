/*
 * Decodes text with URLDecoder after escaping each stray '%' and every '+', so both survive
 * decoding.
 */
package com.zalveren.library.utils;

import java.net.URLDecoder;

/**
 * Decodes URL-encoded user text.
 */
public class UrlCodeUtils {

    /**
     * A '%' not followed by two hex digits and a '+' are kept as they are; on failure (also for
     * null) the text is returned unchanged.
     */
    public static String replacer(String data) {
        try {
            // "50%+off%20now" becomes "50%25%2Boff%20now" after both replacements and decodes to
            // "50%+off now".
            data = data.replaceAll("%(?![0-9a-fA-F]{2})", "%25");
            data = data.replaceAll("\\+", "%2B");
            data = URLDecoder.decode(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }
}
