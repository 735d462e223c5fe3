package com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * The body of an adat gateway call of a page: the API's parameters as a JSON object.
 */
public class DiabloAdatApiRequest extends NGRequest<JSONObject> {

    public DiabloAdatApiRequest() {
        data = new JSONObject();
    }
}
