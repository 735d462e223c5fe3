package com.brivovia.base.httpdns.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import model.DnsResult;

import util.GundamFacade;
import util.PostCurrentTask;

/**
 * 域名缓存
 */
public class DomainCache implements DnsCache<DnsResult.DnsDomain> {

    public static final String TAG = "a";

    /**
     * Each value is a map holding "domain", "insertTime" in milliseconds and "idx";
     * getAvailableIps adds "disable" on first use.
     */
    public static Map<String, Object> domains = new ConcurrentHashMap<>();

    public static DomainCache instance = null;

    /**
     * Synchronized so that concurrent first calls still create just one instance here.
     */
    public static final synchronized DomainCache getInstance() {
        if (instance == null) {
            instance = new DomainCache();
        }
        return instance;
    }

    @Override
    public boolean containsDomain(String domain) {
        return domains.containsKey(domain);
    }

    @Override
    public boolean isExpired(String domain) {
        Map<String, Object> item = (Map<String, Object>) domains.get(domain);
        if (item == null) return false;
        Long insertTime = (Long) item.get("insertTime");
        DnsResult.DnsDomain dom = (DnsResult.DnsDomain) item.get("domain");
        Integer ttl = 0;
        if (GundamFacade.isNumeric(dom.getTtl())) {
            ttl = Integer.valueOf(dom.getTtl());
        }
        // Compared in whole seconds: inserted at 1000000 ms with ttl "60" means expired once the
        // current second passes 1060.
        return insertTime / 1000 + ttl < System.currentTimeMillis() / 1000;
    }

    @Override
    public boolean isDisabled(String domain) {
        Map<String, Object> item = (Map<String, Object>) domains.get(domain);
        if (item == null) return false;
        if (item.get("idx") == null) return false;
        int idx = (int) item.get("idx");
        return idx == -1 || idx < 0;
    }

    @Override
    public List<String> getAvailableIps(String domain) {
        Map<String, Object> item = (Map<String, Object>) domains.get(domain);
        if (item == null) return null;
        DnsResult.DnsDomain dom = (DnsResult.DnsDomain) item.get("domain");
        if (dom.getIps() == null || dom.getIps().size() < 1) {
            return null;
        }
        int idx = 0;
        if (item.get("idx") != null) {
            idx = (int) item.get("idx");
        }
        if (idx == -1 || idx < 0) {
            return null;
        }
        List<String> result = new ArrayList<>();
        if (item.get("disable") == null) {
            item.put("disable", new boolean[dom.getIps().size()]);
        }
        boolean[] disable = (boolean[]) item.get("disable");
        // The loop is bounded by the shorter of the IP list and the flag array, so neither is read
        // past its end.
        int count = dom.getIps().size() < disable.length ? dom.getIps().size() : disable.length;
        for (int i = idx; i < count; i++) {
            if (!disable[i]) {
                result.add(dom.getIps().get(i));
            }
        }
        return result;
    }

    /**
     * Every entry saved in one call shares one insertTime and restarts at idx 0, and a host that
     * is already cached loses its "disable" flags.
     */
    public void saveDomains(final List<DnsResult.DnsDomain> doms) {
        Map<String, Object> ds = new ConcurrentHashMap<>();
        final Long currentTime = System.currentTimeMillis();
        PostCurrentTask.debug(TAG, "Save domain at time: %s", currentTime);
        for (final DnsResult.DnsDomain dom : doms) {
            Map temp = new HashMap<String, Object>() {{
                put("domain", dom.copy());
                put("insertTime", currentTime);
                put("idx", 0);
                PostCurrentTask.debug(getTag(), "Save domain: %s", dom.toString());
            }};
            ds.put(dom.getHost(), temp);
        }
        domains.putAll(ds);
    }

    @Override
    public List<String> getInvalidDomains() {
        List<String> result = new ArrayList<>();
        for (Map.Entry<String, Object> entry : domains.entrySet()) {
            // Each entry needs an "idx" value, which saveDomains always stores, or the int
            // unboxing fails.
            int idx = (int) ((Map) entry.getValue()).get("idx");
            if (idx == -1 || idx < 0) {
                result.add(entry.getKey());
            }
        }
        return result;
    }

    public static String getTag() {
        return TAG;
    }
}
