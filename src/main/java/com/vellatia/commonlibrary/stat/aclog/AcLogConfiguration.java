/*
 * Holds the four pluggable pieces of the log pipeline: cache, persistence, reporting and the
 * common-field appender.
 */
package com.vellatia.commonlibrary.stat.aclog;

/**
 * 
 * @explain 日志log相关的配置
 */
public class AcLogConfiguration {
    private IAcLogCache mAcCache = null;//日志缓存
    private IAcLogPersist mAcLogPersist = null;//日志持久化
    private IAcLogReport mAcReport = null;//日志上报
    private IAcLogAppender mAcAppender = null;//日志公用字段的获取

    /**
     * Leaves all four pieces null; callers then set them one by one through the setters.
     */
    public AcLogConfiguration() {

    }

    /**
     * @explain 设置AcLogcache,AcLogReport,AcLogPersist, AcLogAppend接口实现类
     * @param acCache
     *            实现IAcLogCache接口的类
     * @param acLogPersist
     *            实现IAcLogPersist接口的类
     * @param acReport
     *            实现IAcLogReport接口的类
     * @param acLogAppender
     *            实现IAcLogAppender接口的类
     */
    public AcLogConfiguration(IAcLogCache acCache, IAcLogPersist acLogPersist, IAcLogReport acReport, IAcLogAppender acLogAppender) {
        // Any argument may be null; each is stored as given and returned unchanged by its getter.
        mAcCache = acCache;// log 缓存类
        mAcLogPersist = acLogPersist;// log 存在本地的类
        mAcReport = acReport;
        mAcAppender = acLogAppender;// log 公用字段的提供类
    }

    public IAcLogCache getAcCache() {
        return mAcCache;
    }

    public void setAcCache(IAcLogCache acCache) {
        mAcCache = acCache;
    }

    public IAcLogPersist getAcLogPersist() {
        return mAcLogPersist;
    }

    public void setAcLogPersist(IAcLogPersist acLogPersist) {
        mAcLogPersist = acLogPersist;
    }

    public IAcLogReport getAcReport() {
        return mAcReport;
    }

    public void setAcReport(IAcLogReport acReport) {
        this.mAcReport = acReport;
    }

    public IAcLogAppender getAcAppender() {
        return mAcAppender;
    }

    public void setAcAppender(IAcLogAppender acAppender) {
        mAcAppender = acAppender;
    }

}
