/*
 * Static request constants: five aliases of the one channel value, plus the device model and OS
 * release read from android.os.Build when the class loads.
 */
package lib.app.base;

import android.os.Build;

/**
 * Values the app sends with its requests. The distribution channel id goes out both as qid and as
 * channel_id, so every name for it holds the same value.
 */
public class AppConstants {
    /**
     * Every alias refers to CHANNEL, so changing it here changes qid, channel_id and the rest
     * together.
     */
    public static final String CHANNEL = "1";
    public static final String qid = CHANNEL;
    public static final String channelID = CHANNEL;
    public static final String channel = CHANNEL;
    public static final String CHANNEL_ID = CHANNEL;
    /** The device model, sent as "equipment". */
    public static final String EQUIPMENT = Build.MODEL;
    /** The OS version, sent as "pversion". */
    public static final String PHONE_VERSION = Build.VERSION.RELEASE;
}
