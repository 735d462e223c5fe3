package com.r2.diablo.arch.powerpage.container.event.util;

import com.alibaba.fastjson.JSONObject;

/**
 * Helpers of the page event chain.
 */
public final class EventUtil {

    private EventUtil() {
    }

    /** A copy of the fields, to hand to another event; empty for none. */
    public static JSONObject toFields(JSONObject fields) {
        return fields == null ? new JSONObject() : fields.clone();
    }
}
