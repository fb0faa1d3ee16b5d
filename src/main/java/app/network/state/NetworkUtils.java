/*
 * Answers network questions through ConnectivityManager. getNetworkType and isNetworkConnected get
 * it from the context held by NetworkManager, while isNetworkAvailable uses the context passed in.
 */
package app.network.state;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络工具类
 */
public class NetworkUtils {

    @SuppressLint("MissingPermission")
    public static NetworkType getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) NetworkManager.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both map to NONE, and AUTO is never
        // returned.
        if (manager == null) {
            return NetworkType.NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return NetworkType.NONE;
        }
        NetworkType netType = NetworkType.NONE;
        int type = info.getType();
        // A mobile network whose extra info equals cmnet in any letter case becomes CMNET, and
        // every other mobile network becomes CMWAP. Wi-Fi becomes WIFI, and any other type stays
        // NONE.
        if (type == ConnectivityManager.TYPE_MOBILE) {
            if ("cmnet".equalsIgnoreCase(info.getExtraInfo())) {
                netType = NetworkType.CMNET;
            } else {
                netType = NetworkType.CMWAP;
            }
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            netType = NetworkType.WIFI;
        }

        return netType;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) NetworkManager.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Checks every network, not only the active one, and returns true at the first one in the
        // CONNECTED state.
        NetworkInfo[] infoArray = manager.getAllNetworkInfo();
        if (infoArray != null) {
            for (NetworkInfo info : infoArray) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the active network is connected. */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        // A missing service is treated like having no active network, so the method returns false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

}
