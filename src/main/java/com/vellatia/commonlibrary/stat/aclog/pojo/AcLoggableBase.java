/*
 * Gives loggable objects a log context and per-page log infos, kept in fields left out of Java
 * serialization.
 */
package com.vellatia.commonlibrary.stat.aclog.pojo;

import com.vellatia.commonlibrary.stat.aclog.AcLogContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a log context and the log infos of an object, one per page pair name.
 */
public abstract class AcLoggableBase implements AcLoggable {

    private transient AcLogContext mAcLogContext;
    /**
     * Built on the first add and keyed by page pair name, so adding again under a name replaces
     * its info, and lookups before any add return null.
     */
    private transient Map<String, AcLogInfo> mAcLogInfos;

    @Override
    public void setAcLogContext(AcLogContext context) {
        mAcLogContext = context;
    }

    @Override
    public AcLogContext getAcLogContext() {
        return mAcLogContext;
    }

    @Override
    public void addAcLogInfo(String pagePairName, AcLogInfo info) {
        if (mAcLogInfos == null) {
            mAcLogInfos = new HashMap<>();
        }
        mAcLogInfos.put(pagePairName, info);
    }

    @Override
    public AcLogInfo getAcLogInfo(String pagePairName) {
        return mAcLogInfos == null ? null : mAcLogInfos.get(pagePairName);
    }
}
