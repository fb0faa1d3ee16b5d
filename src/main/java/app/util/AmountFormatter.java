/*
 * Shortens a digit string into a figure with a truncated decimal part and a localized unit suffix
 * from string resources, choosing units by the language LanguageUtils reports.
 */
package app.util;

import android.content.Context;

import com.tg.library.R;

public class AmountFormatter {

    // Chinese groups by ten thousand, other languages by thousand, million and billion
    public static String formatAmount(Context mContext, String amount) {
        if (LanguageUtils.getInstance().isChinese()) {
            // Amounts of four digits or fewer in Chinese, or three or fewer otherwise, are
            // returned unchanged.
            if (amount.length() > 4) {
                // One decimal, not rounded: "123456" becomes "12.3" plus the wan string.
                String substring = amount.substring(0, amount.length() - 4) + "." + amount.substring(amount.length() - 4, amount.length() - 3);
                amount = substring + mContext.getString(R.string.wan);
            }
        } else {
            if (amount.length() > 3) {
                if (amount.length() <= 6) {
                    // Two truncated decimals: "12345" becomes "12.34" plus qian; 7 to 9 digits
                    // give e.g. "1.23" plus baiwan from "1234567", and longer ones "12.34" plus
                    // shiyi from "12345678901".
                    String substring = amount.substring(0, amount.length() - 3) + "." + amount.substring(amount.length() - 3, amount.length() - 2) + amount.substring(amount.length() - 2, amount.length() - 1);
                    amount = substring + mContext.getString(R.string.qian);
                } else if (amount.length() <= 9) {
                    String substring = amount.substring(0, amount.length() - 6) + "." + amount.substring(amount.length() - 6, amount.length() - 5) + amount.substring(amount.length() - 5, amount.length() - 4);
                    amount = substring + mContext.getString(R.string.baiwan);
                } else {
                    String substring = amount.substring(0, amount.length() - 9) + "." + amount.substring(amount.length() - 9, amount.length() - 8) + amount.substring(amount.length() - 8, amount.length() - 7);
                    amount = substring + mContext.getString(R.string.shiyi);
                }
            }
        }
        return amount;
    }

}
