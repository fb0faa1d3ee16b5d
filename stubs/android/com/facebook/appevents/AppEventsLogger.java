// Stand-in for Facebook App Events (facebook-core; it reports to Facebook's servers): activating
// the app only records the application id, and logged events stay on the device; nothing is
// sent. activateApp is reachable as a static method and, as written against the Kotlin-built SDK,
// as AppEventsLogger.Companion.activateApp.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppEventsLogger {

    private static volatile String activatedApplicationId;

    public static AppEventsLogger newLogger(@NonNull Context context) {
        return new AppEventsLogger();
    }

    /** Sends nothing: the event stays on the device. */
    public void logEvent(@NonNull String eventName, @Nullable Bundle parameters) {
    }

    public static void activateApp(@NonNull Application application, @Nullable String applicationId) {
        activatedApplicationId = applicationId;
    }

    public static final class Companion {

        private Companion() {
        }

        public static void activateApp(@NonNull Application application, @Nullable String applicationId) {
            AppEventsLogger.activateApp(application, applicationId);
        }
    }
}
