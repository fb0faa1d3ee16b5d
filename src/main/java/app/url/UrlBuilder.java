/*
 * Builds a hall query string from static app data; isAvailable always reports true.
 */
package app.url;

import android.content.Context;

import lib.app.base.AppConstants;
import app.util.AppInfo;

public class UrlBuilder {

    public static boolean isAvailable() {
        return true;
    }


    public static String buildUrl(Context context, int gid) {
        String channel = AppConstants.CHANNEL_ID;
        // For gid 7 the result starts "?return_url=&hall_id=7&app_name=". The app name fills both
        // app_name and unique_id, and the channel fills both qid and channel_id.
        return "?return_url=" + "&hall_id=" + gid + "&app_name=" + AppInfo.getAppName(context)
                + "&user_version=" + AppInfo.getVersionName(context) + "&qid=" + channel + "&sqid=0" + "&cp_id=" + 202
                + "&client=" + "" + "&unique_id=" + AppInfo.getAppName(context)
                + "&channel_id=" + channel + "&currency=" + "IDR";
    }
}
