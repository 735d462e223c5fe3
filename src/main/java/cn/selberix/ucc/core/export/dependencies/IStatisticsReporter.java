/*
 * Host-implemented statistics sink taking a topic, a counter name and an argument map; the map
 * type is a standard Map that adds a release method.
 */
package cn.selberix.ucc.core.export.dependencies;

import java.util.Map;

/**
 * 由外部实现统计的数据上报
 */
public interface IStatisticsReporter {
    // 上报统计
    void onStatReport(String topic, String counter, RecyclableMap<String, Object> args);

    interface RecyclableMap<K, V> extends Map<K, V> {
        void release();
    }
}
