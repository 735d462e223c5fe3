package com.r2.diablo.arch.component.networkbase.core;

/**
 * 当前网络类型
 */
public enum NetworkState {
    UNAVAILABLE("unavailable"),
    WIFI("wifi"),
    NET_2G("2g"),
    NET_2G_WAP("2g_wap"),
    NET_3G("3g"),
    NET_4G("4g");

    private final String mName;

    /** The access point name and the operator of the last lookup that gave this state. */
    private String extra;
    private String operator;

    NetworkState(String name) {
        mName = name;
    }

    /** The name reports and pages use: "wifi", "4g", ... */
    public String getName() {
        return mName;
    }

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
