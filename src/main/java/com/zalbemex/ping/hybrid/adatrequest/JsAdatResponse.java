/*
 * Response model for web-page requests; its data starts as an empty JSON object, not null.
 */
package com.zalbemex.ping.hybrid.adatrequest;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

@ModelRef
public class JsAdatResponse extends NGResponse {
    public JsAdatResponse() {
        data = new JSONObject();
    }
}
