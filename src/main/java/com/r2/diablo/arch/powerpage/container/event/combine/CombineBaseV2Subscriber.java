package com.r2.diablo.arch.powerpage.container.event.combine;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.container.event.UltronBaseV2Subscriber;
import com.r2.diablo.arch.powerpage.viewkit.event.base.UltronEventHandler;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;

import event.EventData;

/**
 * A subscriber that answers its event with another one it builds ({type, fields, next}): the built
 * event goes through the page's event handler, carrying in "next" the events that are to follow
 * each of its outcomes. Without a page instance as the target nothing is sent.
 */
public abstract class CombineBaseV2Subscriber extends UltronBaseV2Subscriber {

    public abstract JSONObject buildCombineEvent(JSONObject fields);

    @Override
    public void onHandleEventChain(EventData eventChain) {
        JSONObject combined = buildCombineEvent(getFieldsFromEvent(eventChain));
        if (combined == null || !(eventChain.getTarget() instanceof UltronInstance)) {
            return;
        }
        UltronEventHandler handler = ((UltronInstance) eventChain.getTarget()).getEventHandler();
        String type = combined.getString("type");
        EventData next = new EventData(type, combined.getJSONObject("fields"), eventChain.getTarget())
                .put("next", combined.getJSONObject("next"));
        handler.dispatchEvent(handler.buildUltronEvent().setEventType(type).setEventParams(next));
    }

    /** After the outcome named key, an event of nextType with the given fields follows. */
    protected void addNextEvent(JSONObject event, String key, String nextType, JSONObject fields) {
        JSONObject next = event.getJSONObject("next");
        if (next == null) {
            next = new JSONObject();
            event.put("next", next);
        }
        JSONObject nextEvent = new JSONObject();
        nextEvent.put("type", nextType);
        nextEvent.put("fields", fields);
        next.put(key, nextEvent);
    }
}
