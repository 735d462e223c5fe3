/*
 * Cause tags sent with a long-connection state change: user requests, automatic actions, connector
 * and token fetches, connect outcomes and kick-off.
 */
package cn.selberix.ucc.core.export.constants;

/**
 * Why the long connection changed state.
 */
public enum Reason {
    USER_CONNECT,
    USER_DISCONNECT,
    USER_NO_RETRY,
    AUTO_CONNECT,
    AUTO_DISCONNECT,
    FETCH_CONNECTOR_SUCCESS,
    FETCH_CONNECTOR_FAIL,
    FETCH_TOKEN_FAIL,
    CONNECT_SUCCESS,
    CONNECT_FAIL,
    CONNECT_REFUSED,
    KICK_OFF
}
