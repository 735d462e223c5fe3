package cn.selberix.ieu.member.tools.net;

/**
 * The network the device is on.
 */
public enum NetworkState {
    UNAVAILABLE, WIFI, NET_2G, NET_2G_WAP, NET_3G, NET_4G
}
