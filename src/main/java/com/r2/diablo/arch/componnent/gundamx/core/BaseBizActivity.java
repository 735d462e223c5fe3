package com.r2.diablo.arch.componnent.gundamx.core;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

/**
 * 业务页面 Activity 基类
 */
public class BaseBizActivity extends BaseActivity {

    /**
     * The intent's extras as the page's parameters, null without extras
     */
    public JSONObject getPageParams() {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        for (String key : extras.keySet()) {
            params.put(key, extras.get(key));
        }
        return params;
    }
}
