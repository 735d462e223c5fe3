package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The data model's engine state that lasts across answers: the data features, the component types
 * the page's answers have carried so far.
 */
public class DMEngine {
    private final DataFeatures mDataFeatures = new DataFeatures();

    public DataFeatures getDataFeatures() {
        return mDataFeatures;
    }

    public static class DataFeatures {
        private final Set<String> mTypes = new HashSet<>();

        /** Notes the type of each component in an answer's "data" section. */
        public void parseFeatures(JSONObject data) {
            for (Object component : data.values()) {
                if (component instanceof JSONObject && ((JSONObject) component).getString("type") != null) {
                    mTypes.add(((JSONObject) component).getString("type"));
                }
            }
        }
    }
}
