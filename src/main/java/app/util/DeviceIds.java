/*
 * Supplies the values requests send as device identifiers: the secure ANDROID_ID, read through
 * BaseApp's content resolver, and the hardware address of the wlan0 interface. The remaining
 * getters return one of these two.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.tg.library.BaseApp;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The ids the app sends to tell this device apart.
 */
public class DeviceIds {
    private static final String NO_MAC = "02:00:00:00:00:00";

    /** Android's id for this app on this device. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(BaseApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The Wi-Fi hardware address, or Android's placeholder when it can't be read. */
    public static String getDeviceMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only an interface named wlan0 with a readable address is formatted; every other
                // interface is skipped.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two upper-case hex digits followed by a colon, with
                    // negative bytes shown as their unsigned value: bytes 0x1A and -1 give
                    // "1A:FF:", and the trailing colon is cut below.
                    sb.append(String.format("%02X:", b));
                }
                // An empty address array leaves the builder empty, which also yields the
                // placeholder.
                return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : NO_MAC;
            }
        } catch (Exception ignored) {
        }
        // Reached when no wlan0 interface has an address or when listing the interfaces fails.
        return NO_MAC;
    }

    public static String getMacAddress(Context context) {
        return getDeviceMac(context);
    }

    public static String getEncodedMac(Context context) {
        return getDeviceMac(context);
    }

    public static String getMac(Context context) {
        return getDeviceMac(context);
    }

    /** The anti-fraud service's device id; its SDK is not here, so Android's id serves. */
    public static String getShuMeiDeviceId() {
        return getDeviceId();
    }

    public static String getSmDeviceId() {
        return getShuMeiDeviceId();
    }

    /** Sent as idfaid; the IMEI can't be read by apps, so Android's id serves. */
    public static String getDeviceImei(Context context) {
        return getDeviceId();
    }
}
