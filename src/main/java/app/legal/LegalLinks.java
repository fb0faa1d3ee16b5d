/*
 * Opens the agreement, privacy and anchor protocol pages in WebActivity, each from its static URL
 * field.
 */
package app.legal;

import android.content.Context;

import com.tg.live.web.WebActivity;

public class LegalLinks {

    /**
     * These fields are public and not final, and each open method reads the current value at the
     * time it is called.
     */
    public static String agreementUrl = "http://www.liveapp.example/provision/agreement1.html";
    public static String privacyUrl = "http://www.liveapp.example/provision/privacy1.html";
    public static String anchorProtocolUrl = "http://www.liveapp.example/provision/anchor_protocol1.html";

    public static void openAgreement(Context context) {
        WebActivity.Companion.start(context, agreementUrl);
    }

    public static void openPrivacy(Context context) {
        WebActivity.Companion.start(context, privacyUrl);
    }

    public static void openAnchorProtocol(Context context) {
        WebActivity.Companion.start(context, anchorProtocolUrl);
    }

}
