package app.network.state;

/**
 * 网络类型
 *
 */
public enum NetworkType {
    /**
     * Auto.
     */
    AUTO,
    /**
     * Wifi network type.
     */
    WIFI,
    /**
     * Cmnet network type.
     */
    CMNET,
    /**
     * Cmwap network type.
     */
    CMWAP,
    /**
     * None network type.
     */
    NONE
}
