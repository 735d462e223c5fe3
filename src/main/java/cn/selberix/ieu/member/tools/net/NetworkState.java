package cn.selberix.ieu.member.tools.net;

/**
 * The network the device is on.
 */
public enum NetworkState {
    UNAVAILABLE, WIFI, NET_2G, NET_2G_WAP, NET_3G, NET_4G;

    /** The access point name and the operator of the last lookup that gave this state. */
    private String extra;
    private String operator;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
