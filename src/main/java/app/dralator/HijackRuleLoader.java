/*
 * Builds a rule matcher from the dynamic config string stored under web_resource_hijack. The JSON
 * is parsed, each entry of its rules array becomes a HijackConfig, and the resulting list reaches
 * the callback as a HijackRuleMatcher. The callback runs before loadRules returns, on the caller's
 * thread. Any exception during loading is reported through onError with code 500 and the exception
 * message.
 */
package app.dralator;

import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import callback.ResultCallback2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HijackRuleLoader {
    public void loadRules(String url, ResultCallback2<HijackRuleMatcher> callback) {
        try {
            String config = DynamicConfigCenter.getInstance().getString("web_resource_hijack");
            JSONObject cfg = null;
            if (config != null) {
                cfg = new JSONObject(config);
            }
            JSONArray rawRules = cfg == null ? null : cfg.optJSONArray("rules");
            List<HijackConfig> configs = new ArrayList<>(rawRules.length());
            for (int i = 0; i < rawRules.length(); i++) {
                // Entries that are not objects come back null and parseRule maps null to null, so
                // they are skipped.
                HijackConfig rule = parseRule(rawRules.optJSONObject(i));
                if (rule != null) {
                    configs.add(rule);
                }
            }
            callback.onResult(new HijackRuleMatcher(configs));
        } catch (Exception e) {
            callback.onError(500, e.getMessage());
        }
    }

    public final HijackConfig parseRule(JSONObject root) throws JSONException {
        if (root == null) {
            return null;
        }
        // getString throws when the key is absent, which aborts the whole load through the catch
        // in loadRules. An empty value only skips this rule.
        String srcUrlRegex = root.getString("srcUrlRegex");
        if (TextUtils.isEmpty(srcUrlRegex)) {
            return null;
        }
        HijackConfig cfg = new HijackConfig();
        cfg.setEnabled(true);
        cfg.setSrcRegex(srcUrlRegex);
        // An absent dstUrl becomes an empty string, which the hijacker reads as refetching the
        // source URL; an absent id becomes 0.
        cfg.setDstUrl(root.optString("dstUrl"));
        cfg.setRuleId(root.optInt("id"));
        String[] headersToRemove = parseHeaderNames(root.optJSONArray("headersToRemove"));
        cfg.setHeadersToRemove(headersToRemove);
        Map<String, String> headersToAdd = parseHeaderMap(root.optJSONObject("headersToAdd"));
        cfg.setHeadersToAdd(headersToAdd);
        Map<String, String> headersToReplace = parseHeaderMap(root.optJSONObject("headersToReplace"));
        cfg.setHeadersToReplace(headersToReplace);
        return cfg;
    }

    /**
     * Returns null when the object is absent, so the rule carries no edits of that kind;
     * {"X-A":"1"} becomes a one-entry map from X-A to 1.
     */
    public final Map<String, String> parseHeaderMap(JSONObject headers) {
        Map<String, String> result = null;
        if (headers != null) {
            result = new HashMap<>(headers.length());
            Iterator<String> iterator = headers.keys();
            while (iterator.hasNext()) {
                String name = iterator.next();
                String value = headers.optString(name);
                result.put(name, value);
            }
        }
        return result;
    }

    /**
     * An absent array gives an empty array rather than null.
     */
    public final String[] parseHeaderNames(JSONArray headers) {
        if (headers != null) {
            String[] r = new String[headers.length()];
            for (int i = 0; i < headers.length(); i++) {
                r[i] = headers.optString(i);
            }
            return r;
        }
        return new String[0];
    }
}
