/*
 * Builds a WebResourceHijackConfigGroup from the dynamic config value web_resource_hijack.
 * loadConfigGroup parses the JSON object's rules array into enabled rules and skips entries that
 * are not objects or have an empty srcUrlRegex. It reports the group to the callback before
 * returning. Any exception during parsing ends in onError with code 500 and no result.
 */
package com.zalbemex.ping.hybrid.resource;

import android.text.TextUtils;

import com.selberix.library.concurrent.DataCallback;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link WebResourceHijackConfig} 数据获取模型
 */
public class WebResourceHijackConfigModel {
    private static final String PREF_KEY_WEB_RESOURCE_HIJACK = "web_resource_hijack";

    public void loadConfigGroup(String pageUrl, DataCallback<WebResourceHijackConfigGroup> callback) {
        WebResourceHijackConfigGroup configGroup;
        try {
            // A null value skips parsing and yields an empty rules array, so the group has no
            // rules.
            String rawConfigJSON = DynamicConfigCenter.getInstance().getString(PREF_KEY_WEB_RESOURCE_HIJACK);

            JSONObject configJSONObject = null;

            if (null != rawConfigJSON) {
                configJSONObject = new JSONObject(rawConfigJSON);
            }

            // If the object has no rules key, optJSONArray returns null, the length call below
            // throws, and the catch turns that into onError.
            JSONArray rulesJSONArray = null != configJSONObject ? configJSONObject.optJSONArray("rules") : new JSONArray();

            List<WebResourceHijackConfig> configList = new ArrayList<>(rulesJSONArray.length());
            for (int i = 0; i < rulesJSONArray.length(); i++) {
                // optJSONObject returns null for a non-object entry, and parseConfigItem then
                // returns null, so the entry is dropped.
                JSONObject configItemJSONObject = rulesJSONArray.optJSONObject(i);

                // An object without srcUrlRegex makes getString throw, which fails the whole load,
                // not just that entry.
                WebResourceHijackConfig config = parseConfigItem(configItemJSONObject);
                if (null != config) {
                    configList.add(config);
                }
            }

            configGroup = new WebResourceHijackConfigGroup(configList);
        } catch (Exception e) {
            callback.onError(500, e.getMessage());
            return;
        }
        // Called outside the try, so an exception thrown by the callback itself is never reported
        // through onError.
        callback.onResult(configGroup);
    }

    private WebResourceHijackConfig parseConfigItem(JSONObject jsonObject) throws JSONException {
        WebResourceHijackConfig result = null;

        if (null != jsonObject) {
            String srcUrlRegex = jsonObject.getString("srcUrlRegex");

            // enable is always set to true here. A missing id becomes 0 and a missing dstUrl
            // becomes an empty string.
            if (!TextUtils.isEmpty(srcUrlRegex)) {
                result = new WebResourceHijackConfig();
                result.setEnable(true);
                result.setSrcUrlRegex(srcUrlRegex);
                result.setDstUrl(jsonObject.optString("dstUrl"));
                result.setId(jsonObject.optInt("id"));

                JSONArray headersToRemoveJSONArray = jsonObject.optJSONArray("headersToRemove");
                result.setHeadersToRemove(parseStringArray(headersToRemoveJSONArray));

                JSONObject headersToAddJSONObject = jsonObject.optJSONObject("headersToAdd");
                result.setHeadersToAdd(parseMap(headersToAddJSONObject));

                JSONObject headersToReplaceJSONObject = jsonObject.optJSONObject("headersToReplace");
                result.setHeadersToReplace(parseMap(headersToReplaceJSONObject));
            }
        }

        return result;
    }

    /**
     * A missing array becomes an empty array rather than null. Non-string elements become their
     * string form.
     */
    private String[] parseStringArray(JSONArray jsonArray) {
        if (null != jsonArray) {
            String[] result = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                result[i] = jsonArray.optString(i);
            }
            return result;
        }
        return new String[0];
    }

    /**
     * Unlike parseStringArray, a missing object gives null, which the fetcher checks before adding
     * or replacing. Values pass through optString, so a number such as 60 becomes "60".
     */
    private Map<String, String> parseMap(JSONObject jsonObject) {
        Map<String, String> result = null;
        if (null != jsonObject) {
            result = new HashMap<>(jsonObject.length());
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.optString(key);
                result.put(key, value);
            }
        }
        return result;
    }
}
