package cn.selberix.ucc.core.connect.state.base;

/**
 * The states of the long connection.
 */
public enum ChannelStatus {
    IDLE, CONNECTING, DISPATCHING, WORKING, DISCONNECTED
}
