/*
 * Gives start-up a static init call taking the Application; its body is empty, so calling it
 * changes nothing.
 */
package lib.sdk.core.platform;

import android.app.Application;

/**
 * Start-up of the platform SDKs. The ones the app uses here (Facebook, Fresco, Bugly) are set up
 * by LiveApp itself, so nothing is left to do.
 */
public class PlatformSetup {
    public static void init(Application application) {
    }
}
