// Stand-in for the Facebook SDK core (facebook-core; it talks to Facebook's servers): keeps the
// application id the app sets.
package com.facebook;

import androidx.annotation.NonNull;

public final class FacebookSdk {

    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static void setApplicationId(@NonNull String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }
}
