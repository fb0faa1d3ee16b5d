/*
 * Turns connectivity broadcasts into listener calls. For each CONNECTIVITY_ACTION it reads the
 * current network type once and gives every registered listener either onNetworkLost or
 * onNetworkChanged. Listeners may be added or removed from any thread, even during a dispatch.
 */
package com.tg.live.service.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.network.state.NetworkListener;
import app.network.state.NetworkType;
import app.network.state.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered by NetworkManager for connectivity changes; tells each listener whether the network
 * is lost or of which type it now is.
 */
public class NetworkStateReceiver extends BroadcastReceiver {
    /**
     * Copy-on-write lets a listener remove itself inside its callback without breaking the loop;
     * it still receives the current dispatch.
     */
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(NetworkListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // Read once, so every listener in one dispatch is told the same type.
        NetworkType type = NetworkUtils.getNetworkType();
        for (NetworkListener listener : listeners) {
            if (type == NetworkType.NONE) {
                listener.onNetworkLost();
            } else {
                listener.onNetworkChanged(type);
            }
        }
    }
}
