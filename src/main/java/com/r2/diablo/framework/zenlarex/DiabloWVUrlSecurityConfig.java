/*
 * Classifies URLs by matching them against host lists compiled into regular expressions. Each
 * config key gets one cached instance: getHelper builds it once through createHelper. createHelper
 * reads a JSON object of host arrays from OrangeConfig and turns each array into one regex with
 * compileRegexFromHosts, falling back to the built-in arrays for any list the config leaves empty.
 * The constructor compiles those strings into Patterns, the query methods run full matches against
 * them, and calcSecurityLevel combines the white, gray and black results into one level.
 */
package com.r2.diablo.framework.zenlarex;

import android.text.TextUtils;

import com.r2.diablo.arch.library.base.log.L;
import com.taobao.orange.OrangeConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DiabloWVUrlSecurityConfig {
    /**
     * Levels returned by calcSecurityLevel; UNKNOWN is used only for null or empty input, and
     * WARNING for a URL on none of the white, gray or black lists.
     */
    public static final int LEVEL_SAFE = 1;
    public static final int LEVEL_WARNING = 2;
    public static final int LEVEL_DANGER = 3;
    public static final int LEVEL_UNKNOWN = 4;

    /**
     * Keys inside the ZenlaRex_url_config namespace; each one also keys sInstanceMap, so each gets
     * its own cached instance.
     */
    private static final String CONFIG_KEY_SECURITY_URL_CONFIG = "security_url_config";
    private static final String CONFIG_KEY_HIJACK_SECURITY_URL_CONFIG = "hijack_security_url_config";

    /**
     * Entries use ([\s\S]*) as a subdomain wildcard and a raw '.', which compileRegexFromHosts
     * escapes and narrows. Config never supplies this list, so the local pattern always comes from
     * here.
     */
    public static final String[] DEFAULT_LOCAL_WHITE_LIST_HOSTS = {
        "([\\s\\S]*).aliyuncs.com",
        "([\\s\\S]*).corp-intranet.example",
        "([\\s\\S]*).pay-dev.example",
        "([\\s\\S]*).container-host.example",
    };
    /**
     * An empty default makes compileRegexFromHosts return null, so the pattern stays null and its
     * check returns false unless config supplies hosts.
     */
    public static final String[] DEFAULT_THIRD_PARTY_LIST_HOSTS = {    };

    /**
     * Fallback used when config has no usable whiteHost entries. A wildcard entry needs a '.'
     * before the named domain, so it does not match the bare host; the plain third entry covers
     * that case.
     */
    public static final String[] DEFAULT_WHITE_LIST_HOSTS = {
        "([\\s\\S]*).studio-one.example",
        "([\\s\\S]*).accel-app.example",
        "accel-app.example",
        "([\\s\\S]*).live-stream.example",
        "([\\s\\S]*).portal-site.example",
        "([\\s\\S]*).tmall.com",
        "([\\s\\S]*).taobao.com",
        "([\\s\\S]*).trade-market.example",
        "([\\s\\S]*).ele.me",
        "([\\s\\S]*).aliyuncs.com",
        "([\\s\\S]*).corp-intranet.example",
    };
    /**
     * Empty like the third-party default, so the gray and black lists match nothing without
     * config.
     */
    public static final String[] DEFAULT_GRAY_LIST_HOSTS = {};
    public static final String[] DEFAULT_BLACK_LIST_HOSTS = {};

    /**
     * Instances are keyed by config key and filled lazily by getHelper. The map is never cleared,
     * so config changes after the first lookup for a key are not picked up.
     */
    private static Map<String, DiabloWVUrlSecurityConfig> sInstanceMap = new ConcurrentHashMap<>();

    /**
     * Each pattern stays null when its regex string is null or fails to compile, and a null
     * pattern makes its check return false.
     */
    private Pattern mWhiteUrlPattern = null;
    private Pattern mThirdPartyUrlPattern = null;
    private Pattern mGrayUrlPattern = null;
    private Pattern mBlackUrlPattern = null;
    private Pattern mLocalUrlPattern = null;

    public DiabloWVUrlSecurityConfig(String whitePattern, String grayPattern, String blackPattern, String localPattern, String thirdPartyPattern) {
        setupPatterns(whitePattern, grayPattern, blackPattern, localPattern, thirdPartyPattern);
    }

    /**
     * Built from the security_url_config entry on first call and reused afterwards.
     */
    public static DiabloWVUrlSecurityConfig getDefault() {
        return getHelper(CONFIG_KEY_SECURITY_URL_CONFIG);
    }

    public static DiabloWVUrlSecurityConfig getHijackHelper() {
        return getHelper(CONFIG_KEY_HIJACK_SECURITY_URL_CONFIG);
    }

    /**
     * Synchronized so that concurrent first calls for the same key build only one instance; the
     * map's get-then-put alone would not prevent a duplicate build.
     */
    private static synchronized DiabloWVUrlSecurityConfig getHelper(String configKey) {
        DiabloWVUrlSecurityConfig helper = sInstanceMap.get(configKey);
        if (null == helper) {
            helper = createHelper(configKey);
            sInstanceMap.put(configKey, helper);
        }
        return helper;
    }

    private static DiabloWVUrlSecurityConfig createHelper(String configKey) {
        String whiteRegEx = null, grayRegEx = null, blackRegEx = null, localRegEx = null, thridPartyRegEx = null;
        // Parsing runs only when the lookup returns a non-empty string; otherwise every list uses
        // its default.
        String config = OrangeConfig.getInstance().getConfig("ZenlaRex_url_config", configKey, "");
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject configJSON = new JSONObject(config);
                JSONArray whiteJSONArray = configJSON.optJSONArray("whiteHost");
                JSONArray grayJSONArray = configJSON.optJSONArray("grayHost");
                JSONArray blackJSONArray = configJSON.optJSONArray("blackHost");
                JSONArray thirdPartyJSONArray = configJSON.optJSONArray("thirdPartyHost");
                // Each array is copied and compiled only when present and non-empty; otherwise its
                // regex stays null and the fallback below applies.
                if (whiteJSONArray != null && whiteJSONArray.length() > 0) {
                    String[] whiteList = new String[whiteJSONArray.length()];
                    for (int i = 0; i < whiteJSONArray.length(); i++) {
                        whiteList[i] = whiteJSONArray.getString(i);
                    }
                    whiteRegEx = compileRegexFromHosts(whiteList);
                }
                if (grayJSONArray != null && grayJSONArray.length() > 0) {
                    String[] grayList = new String[grayJSONArray.length()];
                    for (int i = 0; i < grayJSONArray.length(); i++) {
                        grayList[i] = grayJSONArray.getString(i);
                    }
                    grayRegEx = compileRegexFromHosts(grayList);
                }
                if (blackJSONArray != null && blackJSONArray.length() > 0) {
                    String[] blackList = new String[blackJSONArray.length()];
                    for (int i = 0; i < blackJSONArray.length(); i++) {
                        blackList[i] = blackJSONArray.getString(i);
                    }
                    blackRegEx = compileRegexFromHosts(blackList);
                }
                if (thirdPartyJSONArray != null && thirdPartyJSONArray.length() > 0) {
                    String[] thirdPartyList = new String[thirdPartyJSONArray.length()];
                    for (int i = 0; i < thirdPartyJSONArray.length(); i++) {
                        thirdPartyList[i] = thirdPartyJSONArray.getString(i);
                    }
                    thridPartyRegEx = compileRegexFromHosts(thirdPartyList);
                }
            } catch (Exception e) {
                // An error stops parsing midway, but regexes already built for earlier arrays (in
                // the order white, gray, black, third-party) are kept.
                L.w("UrlSecurity >> Error on parse default config: %s", config);
                L.w(e);
            }
        } else {
            L.w("UrlSecurity >> Default config not found!");
        }

        // Any list still null or empty falls back to its built-in array; for an empty default,
        // compileRegexFromHosts returns null again.
        if (whiteRegEx == null || whiteRegEx.isEmpty()) {
            whiteRegEx = compileRegexFromHosts(DEFAULT_WHITE_LIST_HOSTS);
        }
        if (grayRegEx == null || grayRegEx.isEmpty()) {
            grayRegEx = compileRegexFromHosts(DEFAULT_GRAY_LIST_HOSTS);
        }
        if (blackRegEx == null || blackRegEx.isEmpty()) {
            blackRegEx = compileRegexFromHosts(DEFAULT_BLACK_LIST_HOSTS);
        }
        // localRegEx is never assigned from config, so this branch always uses
        // DEFAULT_LOCAL_WHITE_LIST_HOSTS.
        if (localRegEx == null || localRegEx.isEmpty()) {
            localRegEx = compileRegexFromHosts(DEFAULT_LOCAL_WHITE_LIST_HOSTS);
        }
        if (thridPartyRegEx == null || thridPartyRegEx.isEmpty()) {
            thridPartyRegEx = compileRegexFromHosts(DEFAULT_THIRD_PARTY_LIST_HOSTS);
        }
        return new DiabloWVUrlSecurityConfig(whiteRegEx, grayRegEx, blackRegEx, localRegEx, thridPartyRegEx);
    }

    /**
     * Each list is compiled independently, so one invalid regex leaves only that list matching
     * nothing while the others still work.
     */
    private void setupPatterns(String whiteRegEx, String grayRegEx, String blackRegEx, String localRegEx, String thridPartyRegEx) {
        if (whiteRegEx != null) {
            try {
                mWhiteUrlPattern = Pattern.compile(whiteRegEx);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile white list pattern: %s", whiteRegEx);
                L.w(ex);
            }
        }
        if (localRegEx != null) {
            try {
                mLocalUrlPattern = Pattern.compile(localRegEx);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile local white list pattern: %s", localRegEx);
                L.w(ex);
            }
        }

        if (grayRegEx != null) {
            try {
                mGrayUrlPattern = Pattern.compile(grayRegEx);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile gray list pattern: %s", grayRegEx);
                L.w(ex);
            }
        }
        if (blackRegEx != null) {
            try {
                mBlackUrlPattern = Pattern.compile(blackRegEx);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile black list pattern: %s", blackRegEx);
                L.w(ex);
            }
        }

        if (thridPartyRegEx != null) {
            try {
                mThirdPartyUrlPattern = Pattern.compile(thridPartyRegEx);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile thirdparty list pattern: %s", thridPartyRegEx);
                L.w(ex);
            }
        }
    }

    public int calcSecurityLevel(String url) {
        if (null == url || 0 == url.length()) {
            return LEVEL_UNKNOWN;
        }

        if (isUrlInWhiteList(url) || isUrlInGrayList(url)) {
            return LEVEL_SAFE;
        }

        if (isUrlInBlackList(url)) {
            return LEVEL_DANGER;
        }

        return LEVEL_WARNING;
    }

    /**
     * True only for LEVEL_SAFE, so null, empty, unlisted and black-listed URLs all return false.
     */
    public boolean isSafe(String url) {
        int level = calcSecurityLevel(url);
        return level == DiabloWVUrlSecurityConfig.LEVEL_SAFE;
    }

    /**
     * Checks the local list alone, not the white or gray lists.
     */
    public boolean isTrustedUrl(String url) {
        return isUrlInLocalWhiteList(url);
    }

    public boolean isThirdPartyUrl(String url) {
        return isUrlInThirdPartyList(url);
    }

    /**
     * Also returns true for local-list matches, which is how calcSecurityLevel treats local hosts
     * as SAFE. matches() requires the whole URL to fit the pattern, not just a substring.
     */
    public boolean isUrlInWhiteList(String url) {
        if (url != null) {
            if (mWhiteUrlPattern != null) {
                Matcher matcher = mWhiteUrlPattern.matcher(url);
                if (matcher.matches()) {
                    return true;
                }
            }
        }
        if (url != null) {

            if (mLocalUrlPattern != null) {
                Matcher matcher = mLocalUrlPattern.matcher(url);
                if (matcher.matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isUrlInLocalWhiteList(String url) {
        if (url != null) {
            if (mLocalUrlPattern != null) {
                Matcher matcher = mLocalUrlPattern.matcher(url);
                if (matcher.matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isUrlInThirdPartyList(String url) {
        if (url != null) {
            if (mThirdPartyUrlPattern != null) {
                Matcher matcher = mThirdPartyUrlPattern.matcher(url);
                if (matcher.matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isUrlInGrayList(String url) {
        if (url != null) {
            if (mGrayUrlPattern != null) {
                Matcher matcher = mGrayUrlPattern.matcher(url);
                if (matcher.matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isUrlInBlackList(String url) {
        if (url != null) {
            if (mBlackUrlPattern != null) {
                Matcher matcher = mBlackUrlPattern.matcher(url);
                if (matcher.matches()) {
                    return true;
                }
            }
        }
        return false;
    }

    // 从配置的host中生成匹配的 String
    public static String compileRegexFromHosts(String[] hosts) {
        // Null or empty input yields null rather than a regex. createHelper reads that as "use the
        // default", and setupPatterns as "no pattern".
        if (hosts != null && hosts.length != 0) {
            StringBuilder regexBuilder = new StringBuilder();
            // The prefix allows an optional http or https scheme, then lazily any lowercase
            // subdomain labels before the listed host alternatives.
            regexBuilder.append("^((http(s)?):\\/\\/)?([0-9a-z_-]+\\.)*?(");

            for (String domain : hosts) {
                String fixedHost = domain.replace(".", "\\.").replace("[\\s\\S]*", "[^/\\\\?#@\\s]*");
                regexBuilder.append('(').append(fixedHost).append(')').append('|');
            }

            // Drops the '|' left after the last alternative; the length check above guarantees
            // there is one to remove.
            regexBuilder.deleteCharAt(regexBuilder.length() - 1);
            // The suffix permits an optional port, path and query. Matching is case-sensitive, so
            // upper-case letters fail the literal domain part.
            regexBuilder.append(")(:\\d+)?(\\/\\S*)?(\\?\\S*)?$");
            return regexBuilder.toString();
        } else {
            return null;
        }
    }
}
