package com.r2.diablo.arch.powerpage.container.event;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.viewkit.event.base.UltronEventHandler;

import event.EventData;
import ultronevent.PageConfigs;

/**
 * A subscriber of a page's event chain: it takes each event of its type as an EventData (an event
 * sent with plain JSON params becomes one with those fields and no target).
 */
public abstract class UltronBaseV2Subscriber implements UltronEventHandler.Subscriber {
    protected JSONObject mFields;

    @Override
    public void handleEvent(PageConfigs event) {
        Object params = event.getEventParams();
        EventData data = params instanceof EventData ? (EventData) params
                : new EventData(event.getEventType(), params instanceof JSONObject ? (JSONObject) params : null, null);
        onHandleEventChain(data);
    }

    public abstract void onHandleEventChain(EventData eventChain);

    /** Keeps the event's fields (an empty object when it has none) and returns them. */
    protected JSONObject getFieldsFromEvent(EventData eventChain) {
        mFields = eventChain.getFields() != null ? eventChain.getFields() : new JSONObject();
        return mFields;
    }
}
