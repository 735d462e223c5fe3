package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export;

/**
 * The HTTP method of an MTOP request; getMethod() is the name of the MTOP SDK's constant.
 */
public enum MethodEnum {
    GET,
    POST,
    HEAD,
    PATCH;

    public String getMethod() {
        return name();
    }
}
