package com.r2.diablo.arch.component.networkbase.core;

/**
 * 当前网络类型
 */
public enum NetworkState {
    UNAVAILABLE,
    WIFI,
    NET_2G,
    NET_2G_WAP,
    NET_3G,
    NET_4G;

    /** The access point name and the operator of the last lookup that gave this state. */
    private String extra;
    private String operator;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /** A cellular connection (2G, 2G WAP, 3G or 4G). */
    public boolean isMobileNet() {
        return this != UNAVAILABLE && this != WIFI;
    }
}
