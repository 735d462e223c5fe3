/*
 * Chooses, per URL, the first rule in list order whose regex matches the whole URL. The answer is
 * memoized in a concurrent map, and misses are stored there too, as the disabled default.
 */
package app.dralator;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HijackRuleMatcher {

    public List<HijackConfig> rules;
    public Map<String, HijackConfig> cache = new ConcurrentHashMap<>();

    public HijackRuleMatcher(List<HijackConfig> rules) {
        this.rules = rules == null ? Collections.<HijackConfig>emptyList() : rules;
    }

    public final HijackConfig matchRule(String url) {
        HijackConfig cfg = cache.get(url);
        if (cfg == null) {
            for (HijackConfig rule : rules) {
                if (url.matches(rule.getSrcRegex())) {
                    cfg = rule;
                    break;
                }
            }
            if (cfg == null) {
                cfg = HijackConfig.DEFAULT;
            }
            cache.put(url, cfg);
        }
        return cfg;
    }

    /**
     * Returns null both when no rule matches and when the matched rule is disabled.
     */
    public HijackConfig getActiveRule(String url) {
        HijackConfig rule = matchRule(url);
        if (rule != null && rule.isEnabled()) {
            return rule;
        }
        return null;
    }

    public boolean shouldHijack(String url) {
        if (url == null) {
            return false;
        }
        HijackConfig rule = matchRule(url);
        if (rule != null && rule.isEnabled()) {
            return true;
        }
        return false;
    }

}
