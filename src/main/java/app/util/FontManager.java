/*
 * Both fields stay null until init runs, and each call to init loads them again.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces the app's text views share, loaded once at start-up. Roboto is Android's own
 * sans-serif; DIN Condensed Bold ships in the app's assets.
 */
public class FontManager {
    public static Typeface robotoRegular;
    public static Typeface dinCondensedBold;

    public static void init(Context context) {
        robotoRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        // Typeface.createFromAsset throws when the asset path is missing.
        dinCondensedBold = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-CondensedBold.ttf");
    }
}
