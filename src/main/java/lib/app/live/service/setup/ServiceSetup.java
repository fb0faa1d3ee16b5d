/*
 * init takes the Application but has an empty body, so calling it has no effect.
 */
package lib.app.live.service.setup;

import android.app.Application;

/**
 * Start-up of the app's services once the saved login is loaded. ClientInfoService is started by
 * MainActivity, so nothing is left to do.
 */
public class ServiceSetup {
    public static void init(Application application) {
    }
}
