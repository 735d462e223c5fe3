/*
 * Turns load-more fields into a combined "mtopV3" event whose success and fail outcomes both chain
 * to a "loadData" event, each tagged with a "type" of "success" or "fail" so the handler can tell
 * them apart.
 */
package com.r2.diablo.arch.powerpage.commonpage.page;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.container.event.combine.CombineBaseV2Subscriber;
import com.r2.diablo.arch.powerpage.container.event.util.EventUtil;

public class LoadMoreSubscriber extends CombineBaseV2Subscriber {

    @Override
    public JSONObject buildCombineEvent(JSONObject fields) {
        JSONObject event = new JSONObject();
        event.put("type", "mtopV3");
        event.put("fields", EventUtil.toFields(fields));
        JSONObject successData = new JSONObject();
        successData.put("type", "success");
        // Success and failure both route to the same "loadData" handler; only the attached type
        // value differs.
        addNextEvent(event, "success", "loadData", successData);
        JSONObject failData = new JSONObject();
        failData.put("type", "fail");
        addNextEvent(event, "fail", "loadData", failData);
        return event;
    }
}
