/*
 * Contract that takes AcLogBuilder instances through addCache, with a separate argument-free
 * flush.
 */
package com.vellatia.commonlibrary.stat.aclog;

public interface IAcLogCache {
    public void addCache(AcLogBuilder builder);

    public void flush();
}
