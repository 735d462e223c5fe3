package com.r2.diablo.arch.component.maso.core;

import com.r2.diablo.arch.component.maso.core.network.datadroid.cache.IApiCacheDao;
import com.r2.diablo.arch.component.networkbase.core.IDnsQuery;

/**
 * Settings a maso service is built from.
 */
public class MagaConfig {

    /**
     * Symmetric coding of small payloads under a named key (the security guard's static data
     * encryption).
     */
    public interface SecurityWsCoder {
        byte[] staticEncryptBytesEx(String key, byte[] data);

        String staticDecryptStringEx(String key, String data);
    }

    private final InitConfig initConfig;
    private final IApiCacheDao cacheDao;
    private final SecurityWsCoder securityWsCoder;
    private volatile IDnsQuery dnsQuery;

    public MagaConfig(InitConfig initConfig, IApiCacheDao cacheDao, SecurityWsCoder securityWsCoder) {
        this.initConfig = initConfig;
        this.cacheDao = cacheDao;
        this.securityWsCoder = securityWsCoder;
    }

    public InitConfig getInitConfig() {
        return initConfig;
    }

    public IApiCacheDao getCacheDao() {
        return cacheDao;
    }

    public SecurityWsCoder getSecurityWsCoder() {
        return securityWsCoder;
    }

    /** The resolver of the gateway hosts, or null when none was given. */
    public IDnsQuery getDnsQuery() {
        return dnsQuery;
    }

    public void setDnsQuery(IDnsQuery dnsQuery) {
        this.dnsQuery = dnsQuery;
    }
}
