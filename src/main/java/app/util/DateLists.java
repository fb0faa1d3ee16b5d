/*
 * Builds wheel entries by appending a localized unit string to each number in a range. The day
 * lists cover the four month lengths, and isLeapYear applies the Gregorian rule.
 */
package app.util;

import android.content.Context;

import com.tg.live.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The entries of the birthday wheels: each number followed by its unit string.
 */
public class DateLists {

    /** The last hundred years, ending at this year (index 99). */
    public static List<String> listYears(Context context) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // Entry i is thisYear - 99 + i, so the list always holds 100 years and shifts when the
        // calendar year changes.
        return numbers(context, R.string.year, thisYear - 99, thisYear);
    }

    public static List<String> listMonths(Context context) {
        return numbers(context, R.string.month, 1, 12);
    }

    public static List<String> listDays28(Context context) {
        return numbers(context, R.string.day, 1, 28);
    }

    public static List<String> listDays29(Context context) {
        return numbers(context, R.string.day, 1, 29);
    }

    public static List<String> listDays30(Context context) {
        return numbers(context, R.string.day, 1, 30);
    }

    public static List<String> listDays31(Context context) {
        return numbers(context, R.string.day, 1, 31);
    }

    public static boolean isLeapYear(String year) {
        // Accepts digits only, after trimming; a wheel entry with its unit still attached throws
        // NumberFormatException.
        int y = Integer.parseInt(year.trim());
        // 1900 is divisible by 100 but not by 400, so it is not leap; 2000 is divisible by 400, so
        // it is.
        return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
    }

    private static List<String> numbers(Context context, int unit, int from, int to) {
        String suffix = context.getString(unit);
        List<String> list = new ArrayList<>();
        // The number and the unit are joined with no separator, and a range whose from is above
        // its to yields an empty list.
        for (int i = from; i <= to; i++) {
            list.add(i + suffix);
        }
        return list;
    }
}
