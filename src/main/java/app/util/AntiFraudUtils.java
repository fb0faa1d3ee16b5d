/*
 * Accepts a context and an app id at start-up and returns at once without using either.
 */
package app.util;

import android.content.Context;

/**
 * Stand-in for the anti-fraud SDK's start-up (a device-fingerprint service, not rebuilt): it only
 * lets LiveApp's start-up run.
 */
public class AntiFraudUtils {
    public static void initAntiFraud(Context context, String appId) {
    }
}
