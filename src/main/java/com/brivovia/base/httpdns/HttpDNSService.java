/*
 * Resolves host names to IP addresses through an HttpDNS instance and a HostCache of HostRecord
 * entries, falling back to the platform resolver when a registered filter asks for it. Every
 * public lookup goes through resolveIps, which reads the cached state, asks httpDNS to resolve
 * expired or stale entries, and runs the degradation filters when no address is found. The
 * single-address lookups first report any unusual IP, which marks it in the cache before
 * resolving. Options such as expired-IP use and the filter list are instance state shared by all
 * lookups.
 */
package com.brivovia.base.httpdns;

import com.brivovia.base.httpdns.cache.HostCache;
import com.brivovia.base.httpdns.common.ErrorCode;
import com.brivovia.base.httpdns.common.util.Logger2;
import com.brivovia.base.httpdns.common.util.StringUtils2;
import com.brivovia.base.httpdns.data.model.HostRecord;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpDNSService {
    private static final String TAG = HttpDNSService.class.getSimpleName();

    public interface DegradationFilter {
        /**
         * 降级接口
         * @param host the host
         * @return true 开启降级本地DNS
         */
        boolean shouldDegradeHttpDNS(String host);
    }

    /**
     * When true, an expired entry's earlier list is returned and resolveDomains gets true as its
     * flag.
     */
    private boolean expiredIpEnabled = false; // default false

    private HttpDNS httpDNS;
    private boolean networkWatching = true; // default true
    /**
     * Filters are kept in insertion order and every one is consulted on a failed lookup.
     */
    private List<DegradationFilter> degradationFilters = new ArrayList<>();
    private HostCache<HostRecord> cache;

    protected HttpDNSService(HttpDNS httpDNS, HostCache cache) {
        this.httpDNS = httpDNS;
        this.cache = cache;
    }

    public HttpDNS getHttpDNS() {
        return httpDNS;
    }

    // 预解析域名(使用异步接口提前触发请求)
    public void setPreResolveHosts(List<String> hostList) {
        // A null or empty list returns without calling httpDNS.
        if (null == hostList || hostList.size() < 1) {
            return;
        }
        Logger2.debug(TAG, "init hostList: %s", hostList);
        // 提前异步解析这些域名
        httpDNS.resolveDomains(hostList.toArray(new String[0]), true);
    }

    public String getIpByHost (final String host, String unusualIp) {
        this.reportUnusualIp(host, unusualIp);
        List<String> ips = this.resolveIps(host, false);
        // Only the first address is returned; a null or empty list gives null.
        if (ips != null && ips.size() > 0) {
            return ips.get(0);
        }
        return null;
    }

    public String getIpByHost (final String host) {
        return getIpByHost(host, null);
    }

    /**
     * Passes true as the flag, so an expired entry's earlier list is returned rather than a reread
     * one.
     */
    public String getIpByHostAsync(final String host, String unusualIp) {
        this.reportUnusualIp(host, unusualIp);
        List<String> ips = this.resolveIps(host, true);
        if (ips != null && ips.size() > 0) {
            return ips.get(0);
        }
        return null;
    }

    public String getIpByHostAsync (final String host) {
        return getIpByHostAsync(host, null);
    }

    public String[] getIpsByHost (final String host) {
        List<String> ips = this.resolveIps(host, false);
        // An empty result list gives an empty array; only a null result gives null.
        if (ips != null) {
            return ips.toArray(new String[0]);
        }
        return null;
    }

    public String[] getIpsByHostAsync (final String host) {
        List<String> ips = this.resolveIps(host, true);
        if (ips != null) {
            return ips.toArray(new String[0]);
        }
        return null;
    }

    public void watchNetwork(boolean enable) {
        if (enable) {
            httpDNS.registerConnectivityReceiver();
        } else {
            httpDNS.unregisterConnectivityReceiver();
        }

        // The flag is stored only after the receiver call returns, so it follows the last
        // successful call.
        this.networkWatching = enable;
    }

    public void setDegradationFilter(DegradationFilter degradationFilter) {
        // Filters are added, never replaced; adding the same filter twice makes it run twice.
        this.degradationFilters.add(degradationFilter);
    }

    public void setExpiredIPEnabled(boolean enable) {
        this.expiredIpEnabled = enable;
    }

    public void setLogEnabled(boolean enable) {
        // 调试日志开关(true：打开；false：关闭)
        this.getHttpDNS().recordDebugState(enable);
    }

    private void reportUnusualIp(String host, String unusualIp) {
        // Nothing is marked or reported when no unusual IP is given.
        if (StringUtils2.isEmpty(unusualIp)) {
            return;
        }
        cache.markUnusualIp(host, unusualIp);
        Logger2.debug(TAG, "unusualIp: %s", unusualIp);
        Map<String, String> result = new HashMap<>();
        result.put("code", ErrorCode.HDNS_201.getCode());
        result.put("msg", unusualIp);
        this.getHttpDNS().reportRequest(result);
    }

    private List<String> resolveIps (String host, boolean sync) {
        if (StringUtils2.isEmpty(host)) {
            return null;
        }

        // All three states are read before any refresh, so the branches below decide on the state
        // before resolving.
        List<String> ips = cache.getIps(host);
        boolean isExpired = cache.isExpired(host);
        boolean isAllHostsExpired = cache.isStale(host);

        if (!cache.isEmpty(host)) {
            // Cached IPs are returned as they are while the entry is not expired. An expired entry
            // is resolved again; with expiredIpEnabled on, the earlier list is returned meanwhile.
            if (isExpired) {
                // The flag is true when either the caller's flag or expiredIpEnabled is set.
                httpDNS.resolveDomains(new String[]{host}, sync || expiredIpEnabled);
                // When sync is false the cache is read again so the fresh result is returned;
                // otherwise the earlier list is returned.
                if (!sync && !expiredIpEnabled) {
                    ips = cache.getIps(host);
                }
            }
        } else if (isAllHostsExpired) {
            List<String> hosts = cache.getAllHosts();
            httpDNS.resolveDomains(hosts.toArray(new String[0]), sync);
            if (!sync) {
                ips = cache.getIps(host);
            }
        }

        // 解析失败降级逻辑
        if (ips == null || ips.size() < 1) {
            // The size is not rechecked inside the loop, so two filters that both return true add
            // the same local address twice.
            for (DegradationFilter filter : degradationFilters) {
                if (filter.shouldDegradeHttpDNS(host)) {
                    try {
                        String ipStr = InetAddress.getByName(host).getHostAddress();
                        if (ips == null) {
                            ips = new ArrayList<>();
                        }
                        ips.add(ipStr);
                    } catch (UnknownHostException e) {
                        Logger2.error(TAG, "HDNS Error: %s", ErrorCode.HDNS_301);
                    } catch(Exception e) {
                        Logger2.debug(TAG, "domain %s cannot be resolved.", host);
                    } finally {
                        // 本地解析也失败时，直接返回域名本身
                        if (ips == null) {
                            ips = new ArrayList<>();
                            ips.add(host);
                        }
                    }
                }
            }
        }

        // The result may be null for an empty host, an empty list, or the cached, refreshed or
        // locally resolved addresses.
        return ips;
    }

}
