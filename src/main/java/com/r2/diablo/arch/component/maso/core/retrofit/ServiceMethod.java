package com.r2.diablo.arch.component.maso.core.retrofit;

/**
 * What one API call posts to: the path relative to the gateway host (with its query).
 */
public class ServiceMethod {

    public final String relativeUrl;

    public ServiceMethod(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }
}
