package com.zalbemex.ping.business.base.stat;

/**
 * Process-wide holder of the single StatLogger that every statistician it creates reports through.
 */
public class PageTimeStatManager {
    /**
     * 存放 StatLogger 的类型.
     */
    private StatLogger statLogger;

    /**
     * Double-checked locking: the outer check skips the lock once created, and the inner check
     * stops two racing threads from each constructing an instance. It relies on sInstance being
     * volatile.
     */
    public static PageTimeStatManager getInstance() {
        if (sInstance == null) {
            synchronized (PageTimeStatManager.class) {
                if (sInstance == null) {
                    sInstance = new PageTimeStatManager();
                }
            }
        }
        return sInstance;
    }

    private static volatile PageTimeStatManager sInstance;

    private PageTimeStatManager() {
        statLogger = new WaStatLogger();
    }

    /**
     * 创建一个页面访问时间统计工具, 创建时即开始计时.
     *
     * @param host - Object 对象, 一般就写 this 就行, 这个对象的类名用作 label, 可以为 null
     * @return - 一个定时统计工具子单元
     */
    public PageTimeStatistician createTimingStatistician(Object host, String type, String extras) {
        // A null host gives the label "Object". Classes with the same simple name in different
        // packages share a label.
        String label = (host != null) ? host.getClass().getSimpleName() : "Object";
        return createTimingStatistician(label, type, extras);
    }

    /**
     * 创建一个页面访问时间统计工具, 创建时即开始计时.
     *
     * @param label - 逻辑块名称
     * @return - 一个定时统计工具子单元
     */
    public PageTimeStatistician createTimingStatistician(String label, String type, String extras) {
        return new PageTimeStatistician(statLogger, label, type, extras);
    }
}
