package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Brings an answer of the second protocol version to the form the parsers read: there the
 * "container" section is the list of templates itself, which the first version keeps under
 * "data".
 */
public final class UltronProtocolUtils {

    private UltronProtocolUtils() {
    }

    public static void adapt(DMContext dmContext, JSONObject data) {
        Object container = data.get("container");
        if (container instanceof JSONArray) {
            JSONObject wrapped = new JSONObject();
            wrapped.put("data", container);
            data.put("container", wrapped);
        }
    }
}
