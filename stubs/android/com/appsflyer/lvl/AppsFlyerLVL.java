// Stand-in for AppsFlyer's licence check (com.appsflyer.lvl, which the AppsFlyer SDK links to and
// which is not served). A licence server: every check is refused through onLvlFailure.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {

        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    /**
     * Ignores nonce and context and always fails at once, never calling onLvlResult, while the
     * AppsFlyer library asks Google Play's licensing service.
     */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("licence check refused"));
    }
}
