/*
 * Shortens a digit string for display by cutting it at a magnitude boundary and appending a suffix
 * from the string resources. Chinese locales use one scale that cuts four digits and keeps one
 * decimal. Other locales cut three, six or nine digits, chosen by length, and keep two decimals.
 * Digits past the kept decimals are dropped, not rounded, and the input is sliced as characters
 * without checking that it holds digits.
 */
package app.gift.ui;

import android.content.Context;

import app.util.LanguageUtils;

public class CountFormatter {

    public static String formatCount(Context mContext,String targetString) {
        // Strings longer than four characters become the leading part, a dot and one more digit;
        // for example, "123456" gives "12" + "." + "3" = "12.3" plus the suffix. Four or fewer
        // characters fall through and are returned unchanged.
        if (LanguageUtils.getInstance().isChinese()) {
            if (targetString.length() > 4) {
                String scaled = targetString.substring(0, targetString.length() - 4) + "." + targetString.substring(targetString.length() - 4, targetString.length() - 3);
                targetString = scaled + mContext.getString(2131755551);
                return targetString;
            }

        } else {
            // For example, "12345" (length 5) gives "12" + "." + "3" + "4" = "12.34" plus the
            // suffix, and "1234567" (length 7) gives "1.23". Anything over nine characters keeps
            // the same shape, cut nine digits from the end. A null string throws at length().
            if (targetString.length() <= 3) {
                return targetString;
            } else if (targetString.length() <= 6) {
                String scaled = targetString.substring(0, targetString.length() - 3) + "." + targetString.substring(targetString.length() - 3, targetString.length() - 2) + targetString.substring(targetString.length() - 2, targetString.length() - 1);
                targetString = scaled + mContext.getString(2131755441);
                return targetString;
            } else if (targetString.length() <= 9) {
                String scaled = targetString.substring(0, targetString.length() - 6) + "." + targetString.substring(targetString.length() - 6, targetString.length() - 5) + targetString.substring(targetString.length() - 5, targetString.length() - 4);
                targetString = scaled + mContext.getString(2131755071);
                return targetString;
            } else {
                String scaled = targetString.substring(0, targetString.length() - 9) + "." + targetString.substring(targetString.length() - 9, targetString.length() - 8) + targetString.substring(targetString.length() - 8, targetString.length() - 7);
                targetString = scaled + mContext.getString(2131755483);
                return targetString;
            }
        }
        return targetString;
    }
}
