package com.r2.diablo.arch.component.maso.core.xstate;

/**
 * The scheme the gateway is reached by; getProtocol() is the URL prefix.
 */
public enum ProtocolEnum {
    HTTP("http://"),
    HTTPS("https://");

    private final String protocol;

    ProtocolEnum(String protocol) {
        this.protocol = protocol;
    }

    public String getProtocol() {
        return protocol;
    }
}
