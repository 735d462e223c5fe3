package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export;

/**
 * The JSON form of an MTOP answer; getJsonType() is the name of the MTOP SDK's constant.
 */
public enum JsonTypeEnum {
    JSON,
    ORIGINALJSON;

    public String getJsonType() {
        return name();
    }
}
