/*
 * Formats in the device's default time zone with a US locale so the digits stay ASCII; the same
 * millis can fall on different days in different zones.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Calendar dates.
 */
public class AgeUtils {

    /** The calendar day of the time, as yyyy-MM-dd. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
