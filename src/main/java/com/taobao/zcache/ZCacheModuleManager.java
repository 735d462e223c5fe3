/*
 * Static entry point for the cache module: it holds one IIntelligent implementation that callers
 * set and read, and it forwards the initial pack names to the core returned by
 * ZCacheCoreProxy.core().
 */
package com.taobao.zcache;

import com.taobao.zcache.core.ZCacheCoreProxy;
import com.taobao.zcache.intelligent.IIntelligent;

import java.util.Set;

/**
 * <p>ZCache模组管理中心，通过该类可以统一直接操作ZCache相关内容<p/>
 */
public class ZCacheModuleManager {

    static IIntelligent intelligentImpl = null;

    public static void setIntelligent(IIntelligent impl) {
        intelligentImpl = impl;
    }

    public static IIntelligent getIntelligent(){
        return intelligentImpl;
    }

    public static void setInitialPacks(Set<String> packs) {
        ZCacheCoreProxy.core().setInitialPacks(packs);
    }


}
