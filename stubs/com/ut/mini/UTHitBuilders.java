// Stand-in for the Alibaba UT analytics SDK, which no registry serves: only what the app calls; events are logged, not sent.
package com.ut.mini;

import com.alibaba.analytics.core.model.LogField;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UTHitBuilders {
    public static class UTHitBuilder {
        private final Map<String, String> properties = new HashMap<>();

        public UTHitBuilder setProperty(String key, String value) {
            if (key != null) {
                properties.put(key, value);
            }
            return this;
        }

        public UTHitBuilder setProperties(Map<String, String> values) {
            if (values != null) {
                properties.putAll(values);
            }
            return this;
        }

        /** The record, with each "_field_x" key named as its LogField (e.g. "_field_event_id" as EVENTID). */
        public Map<String, String> build() {
            Map<String, String> out = new HashMap<>();
            for (Map.Entry<String, String> e : properties.entrySet()) {
                String key = e.getKey();
                if (key.startsWith("_field_")) {
                    key = LogField.valueOf(key.substring(7).replace("_", "").toUpperCase(Locale.ROOT)).toString();
                }
                out.put(key, e.getValue());
            }
            return out;
        }
    }

    public static class UTCustomHitBuilder extends UTHitBuilder {
        public UTCustomHitBuilder(String eventLabel) {
            setProperty("_field_arg1", eventLabel);
        }

        public UTCustomHitBuilder setEventPage(String page) {
            setProperty("_field_page", page);
            return this;
        }
    }
}
