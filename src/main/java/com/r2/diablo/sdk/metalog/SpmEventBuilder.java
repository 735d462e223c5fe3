/*
 * Fluent holder that collects spm parts, an event name and string properties, then hands them to
 * the MetaLogManager singleton as a custom, click or expose event. Setters store values and return
 * the builder. The send methods read the fields at call time, so one builder can be sent more than
 * once. useSpmChain is passed as the parseSpm flag of click and expose events.
 */
package com.r2.diablo.sdk.metalog;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SpmEventBuilder {

    /**
     * Holds only non-empty string values; a later add with the same key replaces the earlier
     * value.
     */
    public final Map<String, String> properties = new HashMap<>();

    public String pageName;
    public String spmBlock;
    public String spmCell;
    public String spmDetail;
    public String eventName;

    public boolean useSpmChain = false;

    /**
     * Stores value.toString(). Null keys, null values and values whose text is empty are dropped,
     * so addProperty("n", 0) stores "0" while an empty string is skipped.
     */
    public SpmEventBuilder addProperty(String key, Object value) {
        if (key != null && value != null) {
            String strValue = value.toString();
            if (!TextUtils.isEmpty(strValue)) {
                properties.put(key, strValue);
            }
        }
        return this;
    }

    /**
     * Applies the same filter per entry as addProperty; a null or empty map leaves properties
     * unchanged.
     */
    public SpmEventBuilder addProperties(Map<String, String> props) {
        if (props != null && !props.isEmpty()) {
            Set<Map.Entry<String, String>> entries = props.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null && value != null && !TextUtils.isEmpty(value)) {
                    properties.put(key, value);
                }
            }
        }
        return this;
    }

    public SpmEventBuilder setPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public SpmEventBuilder setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    /**
     * Sends a custom event whose cell is the event name.
     */
    public void commit() {
        MetaLogManager.getInstance().sendCustomEventRaw(spmBlock, pageName, eventName, spmDetail, properties);
    }

    public SpmEventBuilder setSpmBlock(String block) {
        this.spmBlock = block;
        return this;
    }

    public SpmEventBuilder setSpmCell(String cell) {
        this.spmCell = cell;
        return this;
    }

    public SpmEventBuilder setSpmDetail(String detail) {
        this.spmDetail = detail;
        return this;
    }

    public void sendCustomEvent() {
        MetaLogManager.getInstance().sendCustomEventRaw(pageName, spmBlock, spmCell, spmDetail, properties);
    }

    public void sendClick() {
        MetaLogManager.getInstance().sendClickEvent(pageName, spmBlock, spmCell, spmDetail, properties, useSpmChain);
    }

    public void sendExpose() {
        MetaLogManager.getInstance().sendExposeEvent(pageName, spmBlock, spmCell, spmDetail, properties, useSpmChain);
    }

}
