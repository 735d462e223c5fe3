// Stand-in for the Taobao ZCache SDK, which no registry serves: only what the app calls.
package com.taobao.zcache.core;

import java.util.HashSet;
import java.util.Set;

/** The offline-package cache; it keeps the names of the packs to preload. */
public class ZCacheCoreProxy {
    private static final ZCacheCoreProxy CORE = new ZCacheCoreProxy();
    private final Set<String> initialPacks = new HashSet<>();

    public static ZCacheCoreProxy core() {
        return CORE;
    }

    public synchronized void setInitialPacks(Set<String> packs) {
        initialPacks.clear();
        if (packs != null) {
            initialPacks.addAll(packs);
        }
    }
}
