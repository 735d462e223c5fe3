package com.r2.diablo.arch.powerpage.core;

import com.alibaba.fastjson.JSONObject;

/**
 * Looks at a page answer of one API before the page checks and renders it, and may hand back
 * another.
 */
public interface IPowerPageDataIntercept {
    JSONObject intercept(String api, String version, JSONObject params, JSONObject data);
}
