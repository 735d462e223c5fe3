/*
 * Classifies URLs against white, gray and black host lists, each compiled into one regular
 * expression that must match the whole URL. The host lists come from a JSON dynamic-config value
 * with "whiteHost", "grayHost" and "blackHost" arrays. Each list falls back on its own to a
 * built-in array, and a fixed list of internal hosts is also counted as white. getConfig caches
 * instances per config key, and getSecurityConfig and getHijackConfig each select one of the two
 * keys.
 */
package app.util2;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * web地址黑白名单校验
 */
public class SecurityUrlConfig {

    public static final String KEY_SECURITY_URL_CONFIG_V2 = "security_url_config_v2";
    // 劫持
    public static final String KEY_HIJACK_SECURITY_URL_CONFIG = "hijack_security_url_config";

    public static final String KEY_WHITE_HOST = "whiteHost";
    public static final String KEY_GRAY_HOST = "grayHost";
    public static final String KEY_BLACK_HOST = "blackHost";

    public static final int TYPE_WHITE = 1;

    public static final int TYPE_GRAY = 2;

    public static final int TYPE_BLACK = 3;

    /**
     * Returned by getUrlType only for a null or empty URL.
     */
    public static final int TYPE_IGNORE = 4;

    // 基础设施域名
    public static final String[] trustedInternalHosts = new String[]{
            "([\\s\\S]*).aliyuncs.com",
            "([\\s\\S]*).alibaba-inc.com",
            "([\\s\\S]*).alipay.net",
            "([\\s\\S]*).alicontainer.com"
    };

    // 白名单
    public static final String[] defaultWhiteHosts = new String[]{
            //微博
            "weibo.com",
            "m.weibo.cn",
            //epic
            "epicgames.com",
            "store.epicgames.com",
            "www.epicgames.com",
            "talon-service-prod.ecosec.on.epicgames.com",
            "www.unrealengine.com",
            "www.twinmotion.com",
            "www.fortnite.com",
            "hcaptcha-imgs.ecosec.on.epicgames.com",
            "talon-service-prod.ecosec.on.epicgames.com",
            "hcaptcha-endpoint.ecosec.on.epicgames.com",
            "hcaptcha-assets.ecosec.on.epicgames.com",
            //微软
            "([\\s\\S]*).live.com",
            "([\\s\\S]*).microsoft.com",
            "browser.events.data.microsoft.com",
            "login.live.com",
            "account.microsoft.com",
            "logincdn.msftauth.net",
            "ipv6.login.live.com",
            "acctcdn.msauth.net",
            "acctcdn.msftauth.net",
            "logincdn.msauth.net",
            "acctcdn.msauth.net",
            "acctcdn.msftauth.net",
            "logincdn.msauth.net",
            "acctcdn.msauth.net",
            "acctcdn.msftauth.net",
            "acctcdnmsftuswe2.azureedge.net",
            "acctcdnvzeuno.azureedge.net",
            "logincdn.msauth.net",
            "lgincdnvzeuno.azureedge.net",
            "lgincdnmsftuswe2.azureedge.net",
            "login.microsoftonline.com",
            //阿里
            "ynuf.aliapp.org",
            "([\\s\\S]*).mmstat.com",
            "([\\s\\S]*).amap.com",
            "www.alibaba.com",
            "amap.com",
            "render.app-site.example",
            "([\\s\\S]*).taobao.com",
            "auth",
            "([\\s\\S]*).game-studio.example",
            "([\\s\\S]*).app-portal.example",
            "app-portal.example",
            "([\\s\\S]*).app-site.example",
            "app-site.example",
            "([\\s\\S]*).9game.cn",
            "([\\s\\S]*).uc.cn",
            "([\\s\\S]*).aligames.com",
            "render.alipay.com",
            "render-se.app-portal.example",
            "market.m.taobao.com",
            "market.wapa.taobao.com",
            //其他
            "accounts.nintendo.com",
            "steamcommunity.com",
            "www.google.com",
            "www.yuque.com",
            "adl.netease.com",
            "m.app-site.example",
            "pre-m.app-site.example",
            "203.0.113.12",
            "([\\s\\S]*).gamersky.com",
            "([\\s\\S]*).ali213.net",
            "([\\s\\S]*).3dmgame.com",
            "ieu-render-raven.alibaba.net",
            "platformapi",
    };

    // 灰名单
    public static final String[] defaultGrayHosts = new String[]{
            "www.playstation.com",
    };

    // 黑名单
    public static final String[] defaultBlackHosts = new String[]{
    };

    /**
     * A ConcurrentHashMap shared across threads. getConfig fills it on the first request for each
     * key, and nothing in this class removes entries, so a later change to a config value is not
     * picked up once that key is loaded.
     */
    public static Map<String, SecurityUrlConfig> solutionCache = new ConcurrentHashMap<>();
    /**
     * Each pattern stays null when its list yields no regex or compiling fails, and a null pattern
     * matches nothing.
     */
    public Pattern whitePattern = null;
    public Pattern grayPattern = null;
    public Pattern blackPattern = null;
    public Pattern internalPattern = null;

    /**
     * Joins the hosts into one alternation. Before it come an optional http or https scheme and
     * any number of lowercase subdomain labels, and after it an optional port, path and query. A
     * null or empty array yields null.
     */
    public static String buildHostsRegex(String[] hosts) {
        if (hosts == null || hosts.length == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("^((http(s)?):\\/\\/)?([0-9a-z_-]+\\.)*?(");
        for (String host : hosts) {
            // Dots become literal, and the "[\s\S]" wildcard becomes a host-character class:
            // "([\s\S]*).taobao.com" turns into "([0-9a-zA-Z_.-]*)\.taobao\.com". That entry
            // matches "m.taobao.com" but not bare "taobao.com", since the escaped dot before
            // "taobao" is required.
            host = host.replace(".", "\\.").replace("[\\s\\S]", "[0-9a-zA-Z_.-]");
            builder.append('(').append(host).append(')').append('|');
        }
        // Drops the trailing '|' left by the loop.
        builder.deleteCharAt(builder.length() - 1);
        builder.append(")(:\\d+)?(\\/\\S*)?(\\?\\S*)?$");
        return builder.toString();
    }

    /**
     * 加载域名配置并构建正则表达式
     */
    public static SecurityUrlConfig loadConfig(String key) {
        // A missing value, invalid JSON or an empty array leaves that list's regex null, so the
        // built-in array is used instead. Arrays converted before a parsing exception are kept.
        String json = DynamicConfigCenter.getInstance().getString(key);
        String defaultWhiteRegex = null;
        String defaultGrayRegex = null;
        String defaultBlackRegex = null;
        if (json != null) {
            try {
                JSONObject data = new JSONObject(json);
                JSONArray whites = data.optJSONArray(KEY_WHITE_HOST);
                JSONArray grays = data.optJSONArray(KEY_GRAY_HOST);
                JSONArray blacks = data.optJSONArray(KEY_BLACK_HOST);
                if (whites != null && whites.length() > 0) {
                    String[] hosts = new String[whites.length()];
                    for (int i = 0; i < whites.length(); i++) {
                        hosts[i] = whites.getString(i);
                    }
                    defaultWhiteRegex = buildHostsRegex(hosts);
                }
                if (grays != null && grays.length() > 0) {
                    String[] hosts = new String[grays.length()];
                    for (int i = 0; i < grays.length(); i++) {
                        hosts[i] = grays.getString(i);
                    }
                    defaultGrayRegex = buildHostsRegex(hosts);
                }
                if (blacks != null && blacks.length() > 0) {
                    String[] hosts = new String[blacks.length()];
                    for (int i = 0; i < blacks.length(); i++) {
                        hosts[i] = blacks.getString(i);
                    }
                    defaultBlackRegex = buildHostsRegex(hosts);
                }
            } catch (Exception ignore) {
            }
        }

        if (defaultWhiteRegex == null || defaultWhiteRegex.isEmpty()) {
            defaultWhiteRegex = SecurityUrlConfig.buildHostsRegex(defaultWhiteHosts);
        }

        if (defaultGrayRegex == null || defaultGrayRegex.isEmpty()) {
            defaultGrayRegex = SecurityUrlConfig.buildHostsRegex(defaultGrayHosts);
        }

        if (defaultBlackRegex == null || defaultBlackRegex.isEmpty()) {
            defaultBlackRegex = SecurityUrlConfig.buildHostsRegex(defaultBlackHosts);
        }
        // The internal hosts always come from the built-in array and cannot be set through config.
        String internalRegex = SecurityUrlConfig.buildHostsRegex(trustedInternalHosts);

        return new SecurityUrlConfig(defaultWhiteRegex, defaultGrayRegex, defaultBlackRegex, internalRegex);
    }

    /**
     * Synchronized so that two threads asking for the same key do not both load and store separate
     * instances.
     */
    public static synchronized SecurityUrlConfig getConfig(String key) {
        SecurityUrlConfig solution = solutionCache.get(key);
        if (null == solution) {
            solution = loadConfig(key);
            solutionCache.put(key, solution);
        }
        return solution;
    }

    /**
     * Patterns are compiled once here, and matching only reuses them.
     */
    public SecurityUrlConfig(String white, String gray, String black, String internal) {
        compilePatterns(white, gray, black, internal);
    }

    public int getUrlType(String url) {
        if (url == null || url.length() == 0) {
            return TYPE_IGNORE;
        }
        // A match on the white or internal list, or on the gray list, yields TYPE_WHITE. Only URLs
        // on neither are checked against the black list, and those not on it get TYPE_GRAY.
        // Because the built-in black array is empty, TYPE_BLACK needs a configured "blackHost"
        // list.
        int type = TYPE_WHITE;

        if (!this.matchesWhiteList(url) && !this.matchesGrayList(url)) {
            if (this.matchesBlackList(url)) {
                type = TYPE_BLACK;
            } else {
                type = TYPE_GRAY;
            }
        }

        return type;
    }

    public boolean matchesBlackList(String url) {
        if (url == null || blackPattern == null) {
            return false;
        }
        Matcher matcher = blackPattern.matcher(url);
        // matches() requires the whole URL to fit the pattern, not just a part of it.
        return matcher.matches();
    }

    public boolean matchesGrayList(String url) {
        if (url == null || grayPattern == null) {
            return false;
        }
        Matcher matcher = grayPattern.matcher(url);
        return matcher.matches();
    }

    public boolean matchesWhiteList(String url) {
        if (url != null && whitePattern != null && whitePattern.matcher(url).matches()) {
            return true;
        }
        // Internal hosts count as white even when config supplies its own white list.
        if (url != null && internalPattern != null && internalPattern.matcher(url).matches()) {
            return true;
        }
        return false;
    }

    /**
     * Each regex compiles on its own, so one bad expression disables only its own list.
     */
    public final void compilePatterns(String whiteRegex, String grayRegex, String blackRegex, String internalRegex) {
        if (whiteRegex != null) {
            try {
                this.whitePattern = Pattern.compile(whiteRegex);
            } catch (Exception ignore) {
            }
        }
        if (internalRegex != null) {
            try {
                this.internalPattern = Pattern.compile(internalRegex);
            } catch (Exception ignore) {
            }
        }
        if (grayRegex != null) {
            try {
                this.grayPattern = Pattern.compile(grayRegex);
            } catch (Exception ignore) {
            }
        }
        if (blackRegex != null) {
            try {
                this.blackPattern = Pattern.compile(blackRegex);
            } catch (Exception ignore) {
            }
        }

    }

    public static SecurityUrlConfig getSecurityConfig() {
        return getConfig(KEY_SECURITY_URL_CONFIG_V2);
    }

    // 劫持监控
    public static SecurityUrlConfig getHijackConfig() {
        // The hijack key has its own rules, loaded and cached separately from the security config.
        return getConfig(KEY_HIJACK_SECURITY_URL_CONFIG);
    }

    /**
     * True exactly when getUrlType gives TYPE_WHITE, which includes gray-list matches.
     */
    public boolean isSafeUrl(final String url) {
        return getUrlType(url) == TYPE_WHITE;
    }
}
