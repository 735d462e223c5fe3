/*
 * The single outlet for network statistics: each call hands over one batch of entries, and each
 * entry is a map of string keys to string values.
 */
package com.r2.diablo.arch.component.networkbase.core.statistics;

import java.util.List;
import java.util.Map;

/**
 * 网络统计的上报出口：一批统计项，每项是一组键值
 */
public interface INetworkStatisticsHelper {

    void uploadStatistics(List<Map<String, String>> data);
}
