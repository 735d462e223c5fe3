package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export;

/**
 * The scheme of an MTOP request; getProtocol() is the name of the MTOP SDK's constant.
 */
public enum ProtocolEnum {
    HTTP,
    HTTPSECURE;

    public String getProtocol() {
        return name();
    }
}
