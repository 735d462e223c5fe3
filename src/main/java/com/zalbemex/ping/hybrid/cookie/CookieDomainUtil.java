/*
 * Keeps a lazily loaded list of cookie domains, read as a JSON array from the dynamic config key
 * cookie_domains. It falls back to one default domain whenever parsing leaves the list empty. The
 * first getDomains call loads the list and registers a listener, so later config changes rebuild
 * it. Callers always get a copy. It can also clear every web view cookie.
 */
package com.zalbemex.ping.hybrid.cookie;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class CookieDomainUtil {

    private final static String DYNAMIC_KEY_COOKIE_DOMAINS = "cookie_domains";

    private static String[] DEFAULT_DOMAINS = new String[]{
            "m.host.example"
    };

    private static List<String> mDomains = new ArrayList<>();

    /**
     * Registered once, by the first getDomains call, and reacts only to the cookie_domains key.
     */
    private static DynamicConfigCenter.ConfigChangeListener sNotify = new DynamicConfigCenter.ConfigChangeListener() {
        @Override
        public void onConfigChanged(String key, String value) {
            if (DYNAMIC_KEY_COOKIE_DOMAINS.equals(key)) {
                setDomains(value);
            }
        }
    };

    /**
     * Synchronized on the class, like getDomains, so a config callback cannot interleave with the
     * lazy load. A null or empty value leaves the current list as it is. Malformed JSON throws in
     * the JSONArray constructor before any entry is added, so the list ends up empty and the
     * defaults fill it.
     */
    private synchronized static void setDomains(String sDomains) {
        if (!TextUtils.isEmpty(sDomains)) {
            mDomains.clear();
            try {
                JSONArray jsonArray = new JSONArray(sDomains);
                String domain;
                for (int i = 0; i < jsonArray.length(); i++) {
                    domain = jsonArray.getString(i);
                    mDomains.add(domain);
                }
            } catch (JSONException e) {
                L.e(e);
            }
        }

        // After this the list is never empty, and that is what lets getDomains load only once.
        if (mDomains.isEmpty()) {
            mDomains.addAll(Arrays.asList(DEFAULT_DOMAINS));
        }
    }

    /**
     * The list is empty only before the first load, so the config read and listener registration
     * happen once. The returned copy means callers cannot alter the shared list.
     */
    public synchronized static List<String> getDomains() {
        if (mDomains.isEmpty()) {
            String sDomains = DynamicConfigCenter.getInstance().getString(DYNAMIC_KEY_COOKIE_DOMAINS);
            setDomains(sDomains);
            DynamicConfigCenter.getInstance().addConfigListener(DYNAMIC_KEY_COOKIE_DOMAINS, sNotify);
        }
        return new ArrayList<>(mDomains);
    }

    /** Clears the web views' cookies (of every domain). */
    public static void removeAllCookies() {
        // A null callback means nothing is told when removal finishes.
        CookieManager.getInstance().removeAllCookies(null);
    }

}
