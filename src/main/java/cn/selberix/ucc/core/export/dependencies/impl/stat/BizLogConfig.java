/*
 * Supplies fixed default bizlog settings: each getter ignores its alias and returns a constant,
 * 10000 for flushing, 30000 for both send intervals and 10000 for the local log cap.
 */
package cn.selberix.ucc.core.export.dependencies.impl.stat;

/**
 * bizlog 的缺省配置
 */
@SuppressWarnings("unused")
public class BizLogConfig {
    static int getLogFlushInterval(String alias) {
        return 10 * 1000;
    }

    static int getHighPrioritySendInterval(String alias) {
        return 30 * 1000;
    }

    static int getLowPrioritySendInterval(String alias) {
        return 30 * 1000;
    }

    static int getMaxLocalLogCount(String alias) {
        return 10000;
    }
}
