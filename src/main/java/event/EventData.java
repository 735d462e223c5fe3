package event;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * One event of a page's event chain: its type, its fields, the page instance it acts on (the
 * target) and what the chain hands on (under keys such as "key$event_data").
 */
public class EventData {
    private final String mType;
    private final JSONObject mFields;
    private final Object mTarget;
    private final Map<String, Object> mExtras = new HashMap<>();

    public EventData(String type, JSONObject fields, Object target) {
        mType = type;
        mFields = fields;
        mTarget = target;
    }

    public String getType() {
        return mType;
    }

    public JSONObject getFields() {
        return mFields;
    }

    public Object getTarget() {
        return mTarget;
    }

    public EventData put(String key, Object value) {
        mExtras.put(key, value);
        return this;
    }

    /** Null when the entry is missing or not a JSON object. */
    public JSONObject getJsonObject(String key) {
        Object value = mExtras.get(key);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }
}
