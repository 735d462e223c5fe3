// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
package com.taobao.android.abilitykit;

import com.alibaba.fastjson.JSONObject;

public class AKAbilityFinishedResult extends e_2 {
    public AKAbilityFinishedResult() {
        super(null);
    }

    public AKAbilityFinishedResult(JSONObject data) {
        super(data);
    }
}
