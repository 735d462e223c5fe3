// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
package com.taobao.android.abilitykit;

import com.alibaba.fastjson.JSONObject;

public class AKAbilityFinishedErrorResult extends e_2 {
    public AKAbilityFinishedErrorResult(JSONObject data) {
        super(data);
    }
}
