/*
 * Declares the DNS hooks for gateway hosts: which hosts to resolve ahead of use, and reading the
 * cached addresses of one host.
 */
package com.r2.diablo.arch.component.networkbase.core;

import java.util.List;

/**
 * 网关域名的预解析和缓存读取
 */
public interface IDnsQuery {

    void setPreResolveHosts(String host);

    void setPreResolveHosts(List<String> hosts);

    List<String> getResolveHostsFromCache(String host);
}
