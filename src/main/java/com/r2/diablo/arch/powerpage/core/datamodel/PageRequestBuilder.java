package com.r2.diablo.arch.powerpage.core.datamodel;

import java.util.HashMap;
import java.util.Map;

/**
 * What a page asks its gateway for: the API, its version and the request parameters.
 */
public class PageRequestBuilder {

    private final String mApi;
    private final String mVersion;
    private Map<String, Object> mParams = new HashMap<>();

    public PageRequestBuilder(String api, String version) {
        mApi = api;
        mVersion = version;
    }

    public String getApi() {
        return mApi;
    }

    public String getVersion() {
        return mVersion;
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public void setParams(Map<String, Object> params) {
        mParams = params;
    }
}
