/*
 * Turns URL-encoded names into display text with URLDecoder. format and the one-argument decode
 * both use UTF-8, so "a%20b" and "a+b" both become "a b".
 */
package app.util;

import java.net.URLDecoder;

/**
 * Display forms of user and anchor names, which the server sends URL-encoded.
 */
public class NameFormatter {

    public static String format(String name) {
        return decode(name, "utf-8");
    }

    public static String decode(String text) {
        return decode(text, "utf-8");
    }

    /** URL-decodes text; null gives "", and text that isn't valid encoding is shown as it is. */
    public static String decode(String text, String charset) {
        if (text == null) {
            return "";
        }
        try {
            return URLDecoder.decode(text, charset);
        } catch (Exception e) {
            return text;
        }
    }
}
