/*
 * Forwards named events and their Bundle parameters to one static App Events logger, which init
 * must create first. Login carries no parameters, and registration carries its login type.
 */
package app.gift.ui;

import android.app.Application;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

/**
 * The app's analytics events, logged through Facebook App Events.
 */
public class AnalyticsTracker {
    private static AppEventsLogger logger;

    public static void init(Application application) {
        logger = AppEventsLogger.newLogger(application);
    }

    public static void trackLogin() {
        logEvent("login", new Bundle());
    }

    public static void trackRegister(String loginType) {
        Bundle params = new Bundle();
        params.putString("fb_registration_method", loginType);
        logEvent("fb_mobile_complete_registration", params);
    }

    public static void logEvent(String name, Bundle params) {
        // Events sent before init are dropped, not queued.
        if (logger != null) {
            logger.logEvent(name, params);
        }
    }
}
