// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
// i_2 is the name the app's code gives the event an ability runs on: d() its parameters (with
// "callback"), g() its arguments (with "eventInfo").
package com.taobao.android.abilitykit;

import com.alibaba.fastjson.JSONObject;

public class i_2 {
    private final JSONObject params;
    private final JSONObject args;

    public i_2(JSONObject params, JSONObject args) {
        this.params = params;
        this.args = args;
    }

    public JSONObject d() {
        return params;
    }

    public JSONObject g() {
        return args;
    }
}
