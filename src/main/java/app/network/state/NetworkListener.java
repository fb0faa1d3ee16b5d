package app.network.state;

/**
 * 网络监听
 *
 */
public interface NetworkListener {

    /**
     * 网络设置改变
     *
     * @param networkType {@link app.network.state.NetworkType}
     */
    void onNetworkChanged(NetworkType networkType);

    /**
     * 网络断开连接
     */
    void onNetworkLost();
}
