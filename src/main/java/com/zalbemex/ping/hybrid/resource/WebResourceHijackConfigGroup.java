/*
 * Picks the rule for a URL, meaning the first one in list order whose regex matches the whole URL,
 * and caches the answer per URL. Unmatched URLs cache the disabled sentinel, so shouldHijack and
 * getConfig both report no rule without scanning the regexes again.
 */
package com.zalbemex.ping.hybrid.resource;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebResourceHijackConfigGroup {

    private List<WebResourceHijackConfig> mConfigs;
    /**
     * Holds one entry per distinct URL looked up, misses included, and nothing removes them.
     */
    private Map<String, WebResourceHijackConfig> mUrlToConfigMap = new ConcurrentHashMap<>();

    public WebResourceHijackConfigGroup(List<WebResourceHijackConfig> configs) {
        // A null list is treated as having no rules.
        this.mConfigs = null == configs ? Collections.<WebResourceHijackConfig>emptyList() : configs;
    }

    public boolean shouldHijack(String urlString) {
        if (null == urlString) {
            return false;
        }

        WebResourceHijackConfig config = findMatchConfig(urlString);

        return null != config && config.isEnable();
    }

    public WebResourceHijackConfig getConfig(String srcUrl) {
        WebResourceHijackConfig matchConfig = findMatchConfig(srcUrl);

        if (matchConfig != null && matchConfig.isEnable()) {
            return matchConfig;
        }

        return null;
    }

    private WebResourceHijackConfig findMatchConfig(String urlString) {
        WebResourceHijackConfig matchedConfig = mUrlToConfigMap.get(urlString);

        if (null == matchedConfig) {
            // The first matching rule wins, even if later rules also match.
            for (WebResourceHijackConfig config : mConfigs) {
                String srcUrlRegex = config.getSrcUrlRegex();
                if (urlString.matches(srcUrlRegex)) {
                    matchedConfig = config;
                    break;
                }
            }

            if (null == matchedConfig) {
                matchedConfig = WebResourceHijackConfig.DISABLE;
            }

            // Misses are cached too, so a repeated URL skips the regex scan.
            mUrlToConfigMap.put(urlString, matchedConfig);
        }

        return matchedConfig;
    }
}
