/*
 * Keeps one lazily created manager that owns a NetworkStateReceiver, registers it for connectivity
 * broadcasts and forwards listeners to it. register must run before the NetworkUtils methods that
 * use getContext, which returns null until then.
 */
package app.network.state;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tg.live.service.net.NetworkStateReceiver;

/**
 * 网络广播
 *
 */
public class NetworkManager {

    public static NetworkManager instance;

    public NetworkStateReceiver receiver;

    public Context context;

    public NetworkManager(){
        receiver= new NetworkStateReceiver();
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 注册监听
     */
    public void register(Context context) {
        // Each call registers the same receiver with the given context, and that context is also
        // kept for NetworkUtils.
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }

    public void addListener(NetworkListener listener){
        receiver.addListener(listener);
    }

    public void removeListener(NetworkListener listener){
        receiver.removeListener(listener);
    }


}
