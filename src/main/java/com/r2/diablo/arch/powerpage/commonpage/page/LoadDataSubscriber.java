/*
 * Handles a "loadData" event chain by rendering the event's "key$event_data" JSON into the
 * UltronInstance that the event targets, then passing that data to an optional listener. Events
 * whose target is not an UltronInstance are dropped after their fields are read.
 */
package com.r2.diablo.arch.powerpage.commonpage.page;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.container.event.UltronBaseV2Subscriber;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;

import event.EventData;

public class LoadDataSubscriber extends UltronBaseV2Subscriber {
    private LoadListener mListener;

    public LoadDataSubscriber(LoadListener listener) {
        mListener = listener;
    }

    @Override
    public void onHandleEventChain(EventData eventChain) {
        // Fields are read before the target check, so they are read even for events that are then
        // ignored.
        getFieldsFromEvent(eventChain);
        if (!(eventChain.getTarget() instanceof UltronInstance)) {
            return;
        }
        UltronInstance vfContext = (UltronInstance) eventChain.getTarget();
        // The data may be null; rendering is skipped then, but the listener is still called with
        // null.
        JSONObject data = eventChain.getJsonObject("key$event_data");
        if (data != null) {
            vfContext.renderData(data, null);
        }
        if (mListener != null) {
            mListener.onLoadData(data);
        }
    }

    public static interface LoadListener {
        void onLoadData(JSONObject data);
    }
}
