package com.vellatia.commonlibrary.stat.aclog.pojo;

import com.vellatia.commonlibrary.stat.aclog.AcLogContext;

@SuppressWarnings("unused")
public interface AcLoggable {

    /**
     * @param context the log context to set
     */
    void setAcLogContext(final AcLogContext context);

    /**
     * @return the log context
     */
    AcLogContext getAcLogContext();

    /**
     * Info is stored and looked up per page pair name.
     */
    void addAcLogInfo(String pagePairName, AcLogInfo info);

    AcLogInfo getAcLogInfo(String pagePairName);

}
