/*
 * Picks an IP for a host from a table keyed first by operator code and then by host. resolveIp
 * tries the device's operator, or ct when that is unknown. If that yields nothing it falls back by
 * network type: ct for wifi, the network type itself when it is a known operator, otherwise cm.
 * lookup fills an empty table from provider and rotates through each host's list with the shared
 * counter.
 */
package app.valnedor;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.httpdns.PostCurrentTask;

import app.util.GundamFacade;
import com.norrirel.videoplayer.util.NetworkUtils;

/**
 * 用于处理IP路由，以运营商为分类
 */
public class HostIpSelector {

    /**
     * Each successful lookup advances it, across all hosts and operators, so consecutive calls
     * spread over the listed IPs.
     */
    public final AtomicInteger rotationIndex;
    public PostCurrentTask<Map<String, Map<String, List<String>>>> provider;
    public final Map<String, Map<String, List<String>>> hostIpMap;

    public HostIpSelector(AtomicInteger rotationIndex, Map<String, Map<String, List<String>>> hostIpMap) {
        this.rotationIndex = rotationIndex;
        this.hostIpMap = hostIpMap == null ? new HashMap<>() : hostIpMap;
    }

    public String resolveIp(Context context, String host) {
        String op = NetworkUtils.getOperator(context);
        // 优先匹配运营商，轮询获取IP
        String ip = lookup(op == null ? "ct" : op, host);
        if (GundamFacade.isEmpty(ip)) {
            String networkType = NetworkUtils.getNetworkType(context);
            if ("wifi".equalsIgnoreCase(networkType)) {
                ip = lookup("ct", host);
            } else if (GundamFacade.isKnownOperator(networkType)) {
                ip = lookup(networkType, host);
            } else {
                ip = lookup("cm", host);
            }
        }
        return ip;
    }

    public final String lookup(String operator, String host) {
        if (operator == null) {
            return null;
        }
        // Filled from provider only while the table is empty; once it has entries, the provider is
        // not asked again.
        if (hostIpMap.size() == 0) {
            if (provider == null) {
                return null;
            }
            Map<String, Map<String, List<String>>> map = provider.get();
            if (map == null || map.size() <= 0) {
                return null;
            }
            hostIpMap.putAll(map);
        }
        Map<String, List<String>> hostMap = hostIpMap.get(operator);
        if (hostMap == null) {
            return null;
        }
        List<String> list = hostMap.get(host);
        // Example: with three IPs and the counter at 7, index 7 % 3 = 1 picks the second IP.
        return list != null && list.size() > 0 ? list.get(rotationIndex.getAndIncrement() % list.size()) : null;
    }

}
