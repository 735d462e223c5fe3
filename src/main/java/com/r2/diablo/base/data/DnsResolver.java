/*
 * Turns a host into a list of IP strings, either live or from a cache, and can prepare a list of
 * hosts ahead.
 */
package com.r2.diablo.base.data;

import java.util.List;

/**
 * 网关域名解析：预解析、解析、读缓存
 */
public interface DnsResolver {

    String getName();

    List<String> resolveIp(String host);

    void update();

    List<String> resolveIpFromCache(String host);

    void prepareHosts(List<String> hosts);
}
