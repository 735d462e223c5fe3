/*
 * Classifies a URL string as safe, warning, danger or unknown by matching it against host regexes
 * built from white, gray and black host lists. getDefault and getHijackHelper each lazily build
 * one cached instance per dynamic-config key. createHelper reads that key's JSON and turns each
 * host array into one alternation regex with compileRegexFromHosts. Any list left null falls back
 * to the built-in array, and the built-in local white list is always added. The constructor
 * compiles the four strings into Patterns, and calcSecurityLevel combines the isUrlIn checks into
 * a level.
 */
package com.zalbemex.ping.business.base.util;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 负责识别不同级别的URL安全
 */
public class UrlSecurityHelper {

    /** 白名单 */
    public static final int LEVEL_SAFE = 1;
    /** 灰名单 */
    public static final int LEVEL_WARNING = 2;
    /** 黑名单 */
    public static final int LEVEL_DANGER = 3;
    /** URL为空，无法判断 */
    public static final int LEVEL_UNKNOWN = 4;

    /**
     * Dynamic-config keys; each key gets its own helper in sInstanceMap, so the two public
     * accessors can hold different host lists.
     */
    private static final String CONFIG_KEY_SECURITY_URL_CONFIG = "security_url_config_v2";
    private static final String CONFIG_KEY_HIJACK_SECURITY_URL_CONFIG = "hijack_security_url_config";

    /** 默认本地白名单域名 */
    public static final String[] DEFAULT_LOCAL_WHITE_LIST_HOSTS = {
            "([\\s\\S]*).aliyuncs.com",
            "([\\s\\S]*).alibaba-inc.com",
            "([\\s\\S]*).alipay.net",
            "([\\s\\S]*).alicontainer.com"
    };

    /**
     * Each entry is a regex fragment for compileRegexFromHosts, not a plain host. The
     * "([\\s\\S]*)" prefix becomes a host-character wildcard, so "([\\s\\S]*).tmall.com" covers
     * any subdomain of tmall.com but not tmall.com itself. That is why portal-two.example is
     * listed both with and without the prefix.
     */
    public static final String[] DEFAULT_WHITE_LIST_HOSTS = new String[] {
            "([\\s\\S]*).studio-one.example",
            "([\\s\\S]*).portal-two.example",
            "portal-two.example",
            "survey.taobao.com",
            "partner-site.example",
            "([\\s\\S]*).dasheng.tv",
            "([\\s\\S]*).9game.cn",
            "([\\s\\S]*).tmall.com",
            "([\\s\\S]*).taobao.com",
            "([\\s\\S]*).jiaoyimao.com",
            "([\\s\\S]*).jiaoyimao.cn",
            "bixi.alicdn.com",
            "([\\s\\S]*).alipay.com",
            "([\\s\\S]*).uc.cn",
            "survey.aliyun.com",
            "([\\s\\S]*).aligames.com",
            "survey.alibaba.com",
            "render.alipay.com",
            "mayifuwu.alipay.com",
            "ieu-render-raven.alibaba.net"
    };

    /**
     * Empty, so compileRegexFromHosts returns null for it and the gray check matches nothing
     * unless the config supplies grayHost entries.
     */
    public static final String[] DEFAULT_GRAY_LIST_HOSTS = new String[] {

    };

    /** 黑名单 */
    public static final String[] DEFAULT_BLACK_LIST_HOSTS = new String[] {

    };

    /**
     * Keyed by config key. Entries are only ever added here, so a helper keeps the lists it was
     * built with even if the config value changes later.
     */
    private static Map<String, UrlSecurityHelper> sInstanceMap = new ConcurrentHashMap<>();


    public static UrlSecurityHelper getDefault() {
        return getHelper(CONFIG_KEY_SECURITY_URL_CONFIG);
    }


    public static UrlSecurityHelper getHijackHelper() {
        return getHelper(CONFIG_KEY_HIJACK_SECURITY_URL_CONFIG);
    }


    /**
     * Synchronized so that concurrent first calls for one key build and store a single helper; the
     * ConcurrentHashMap alone would not stop two threads from both seeing null and creating two.
     */
    private static synchronized UrlSecurityHelper getHelper(String configKey) {
        UrlSecurityHelper helper = sInstanceMap.get(configKey);
        if (helper == null) {
            helper = createHelper(configKey);
            sInstanceMap.put(configKey, helper);
        }
        return helper;
    }


    /**
     * Each list is resolved on its own: a missing, empty or unparsable config array falls back to
     * the matching default array. For example, a config with only whiteHost still gets the default
     * gray and black lists.
     */
    private static UrlSecurityHelper createHelper(String configKey) {
        String whitePattern = null;
        String grayPattern = null;
        String blackPattern = null;
        String rawConfig = DynamicConfigCenter.getInstance().getString(configKey);
        // Expected shape is a JSON object with optional string arrays "whiteHost", "grayHost" and
        // "blackHost", each holding host fragments in the same form as the defaults.
        if (rawConfig != null) {
            try {
                JSONObject configJSON = new JSONObject(rawConfig);
                JSONArray whiteJSONArray = configJSON.optJSONArray("whiteHost");
                JSONArray grayJSONArray = configJSON.optJSONArray("grayHost");
                JSONArray blackJSONArray = configJSON.optJSONArray("blackHost");

                if (whiteJSONArray != null && whiteJSONArray.length() > 0) {
                    String[] whiteArray = new String[whiteJSONArray.length()];
                    for (int i = 0; i < whiteJSONArray.length(); ++i) {
                        whiteArray[i] = whiteJSONArray.getString(i);
                    }
                    whitePattern = compileRegexFromHosts(whiteArray);
                }

                if (grayJSONArray != null && grayJSONArray.length() > 0) {
                    String[] grayArray = new String[grayJSONArray.length()];
                    for (int i = 0; i < grayJSONArray.length(); ++i) {
                        grayArray[i] = grayJSONArray.getString(i);
                    }
                    grayPattern = compileRegexFromHosts(grayArray);
                }

                if (blackJSONArray != null && blackJSONArray.length() > 0) {
                    String[] blackArray = new String[blackJSONArray.length()];
                    for (int i = 0; i < blackJSONArray.length(); ++i) {
                        blackArray[i] = blackJSONArray.getString(i);
                    }
                    blackPattern = compileRegexFromHosts(blackArray);
                }
            } catch (Exception ex) {
                // A parse failure keeps any pattern already built before the failing array, and
                // the remaining lists fall back to the defaults below.
                L.w("UrlSecurity >> Error on parse default config: %s", rawConfig);
                L.w(ex);
            }
        } else {
            L.w("UrlSecurity >> Default config not found!");
        }

        if (whitePattern == null || whitePattern.isEmpty()) {
            whitePattern = compileRegexFromHosts(DEFAULT_WHITE_LIST_HOSTS);
        }
        if (grayPattern == null || grayPattern.isEmpty()) {
            grayPattern = compileRegexFromHosts(DEFAULT_GRAY_LIST_HOSTS);
        }
        if (blackPattern == null || blackPattern.isEmpty()) {
            blackPattern = compileRegexFromHosts(DEFAULT_BLACK_LIST_HOSTS);
        }

        // The local list never comes from config, so these hosts count as white in every helper.
        String localPattern = compileRegexFromHosts(DEFAULT_LOCAL_WHITE_LIST_HOSTS);

        return new UrlSecurityHelper(whitePattern, grayPattern, blackPattern, localPattern);
    }


    /**
     * Each field is null when its list was empty or its regex failed to compile; the matching
     * check then returns false.
     */
    private Pattern mWhiteUrlPattern = null;
    private Pattern mGrayUrlPattern = null;
    private Pattern mBlackUrlPattern = null;
    private Pattern mLocalUrlPattern = null;


    public UrlSecurityHelper(String whitePattern, String grayPattern, String blackPattern, String localPattern) {
        setupPatterns(whitePattern, grayPattern, blackPattern, localPattern);
    }


    /**
     * A string that fails to compile only leaves its own field null, and the defaults are not
     * tried again here. So a bad whiteHost config leaves only the local list able to whitelist.
     */
    private void setupPatterns(String whitePattern, String grayPattern, String blackPattern, String localPattern) {
        if (whitePattern != null) {
            try {
                mWhiteUrlPattern = Pattern.compile(whitePattern);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile white list pattern: %s", whitePattern);
                L.w(ex);
            }
        }

        if (localPattern != null){
            try {
                mLocalUrlPattern = Pattern.compile(localPattern);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile local white list pattern: %s", localPattern);
                L.w(ex);
            }
        }

        if (grayPattern != null) {
            try {
                mGrayUrlPattern = Pattern.compile(grayPattern);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile gray list pattern: %s", grayPattern);
                L.w(ex);
            }
        }

        if (blackPattern != null) {
            try {
                mBlackUrlPattern = Pattern.compile(blackPattern);
            } catch (Exception ex) {
                L.w("UrlSecurity >> Fail to compile black list pattern: %s", blackPattern);
                L.w(ex);
            }
        }
    }


    /**
     * Null or empty gives LEVEL_UNKNOWN. White or gray is checked before black, so a URL listed in
     * both white and black is LEVEL_SAFE. Anything matching no list is LEVEL_WARNING.
     */
    public int calcSecurityLevel(String url) {
        if (url == null || url.length() == 0) {
            return LEVEL_UNKNOWN;
        }
        if (isUrlInWhiteList(url) || isUrlInGrayList(url)) {
            // 白名单/灰名单都返回安全
            return LEVEL_SAFE;
        }
        if (isUrlInBlackList(url)) {
            return LEVEL_DANGER;
        }

        return LEVEL_WARNING;
    }


    /**
     * Null or empty URLs give LEVEL_UNKNOWN and so false; LEVEL_WARNING and LEVEL_DANGER also give
     * false.
     */
    public boolean isSafe(String url) {
        int level = calcSecurityLevel(url);
        return level == LEVEL_SAFE;
    }


    /**
     * matches() needs the whole URL to fit the pattern, so any text beyond the scheme, host, port,
     * path and query parts makes it fail. The local list is tried only after the configured white
     * list misses.
     */
    public boolean isUrlInWhiteList(String url) {
        if (url != null && mWhiteUrlPattern != null) {
            Matcher matcher = mWhiteUrlPattern.matcher(url);
            if (matcher.matches()) {
                return true;
            }
        }
        if (url != null && mLocalUrlPattern != null){
            Matcher matcher = mLocalUrlPattern.matcher(url);
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }


    public boolean isUrlInGrayList(String url) {
        if (url != null && mGrayUrlPattern != null) {
            Matcher matcher = mGrayUrlPattern.matcher(url);
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }


    public boolean isUrlInBlackList(String url) {
        if (url != null && mBlackUrlPattern != null) {
            Matcher matcher = mBlackUrlPattern.matcher(url);
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }


    /**
     * 编译域名表为正则表达式
     */
    public static String compileRegexFromHosts(String[] hosts) {
        // Null or empty input returns null, which createHelper and setupPatterns treat as an
        // absent list.
        if (hosts == null || hosts.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Optional lowercase http or https scheme, then any number of lowercase subdomain labels.
        // The lazy *? lets the match give labels back so the host alternatives can claim as much
        // of the name as they need.
        sb.append("^((http(s)?):\\/\\/)?([0-9a-z_-]+\\.)*?(");
        for (String host : hosts) {
            // Escaping the dots makes them literal, so "a.com" does not match "abcom".
            host = host.replace(".", "\\.");
            // 通配符只匹配域名中的字符，不跨越路径、参数等部分
            host = host.replace("[\\s\\S]", "[0-9A-Za-z_.-]");
            sb.append('(').append(host).append(')').append('|');
        }
        sb.deleteCharAt(sb.length() - 1);
        // Optional port, path and query after the host; \S* excludes whitespace, so a URL
        // containing a space matches no list.
        sb.append(")(:\\d+)?(\\/\\S*)?(\\?\\S*)?$");
        return sb.toString();
    }
}
