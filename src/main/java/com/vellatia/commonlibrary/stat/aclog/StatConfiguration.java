package com.vellatia.commonlibrary.stat.aclog;

/**
 * AcLog 配置文件
 * 
 * 
 * 
 */
public interface StatConfiguration {

    /**
     * Floors in milliseconds: 120000 low-priority, 10000 flush and 30000 high-priority.
     * AcLogMonitorThread never schedules below them.
     */
    public static int MIN_LOW_PRIORITY_SEND_INTERVAL = 2 * 60 * 1000;

    public static int MIN_LOG_FLUSH_INTERVAL = 10 * 1000;

    public static int MIN_HIGH_PRIORITY_SEND_INTERVAL = 30 * 1000;

    /**
     * 日志本地持久化定时器,在防丢失的日志中使用，默认10s，该最小值为10s
     * 
     * @return 毫秒 ms
     */
    int logFlushInterval();

    /**
     * 低优先级日志发送的间隔，作为默认发送间隔，默认2分钟，该最小值为2分钟
     * 
     * @return 毫秒 ms
     */
    int lowPrioritySendInterval();

    /**
     * 高优先级日志发送的间隔，默认30秒，该最小值为30秒
     * 
     * @return 毫秒 ms
     */
    int highPrioritySendInterval();

}
