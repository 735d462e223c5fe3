package com.zalbemex.ping.business.base.stat;

import java.util.Map;

/**
 * 需要写日志的地方请实现这个接口
 * StatLogger 是用来判断页面打开所使用的时间
 */
public interface StatLogger {

    /**
     * 页面统计写入日志
     * @param label 页面名称
     * @param type 页面类型 native 或者 h5
     * @param timeMap 页面关键节点打开所使用的时间
     * @param extras 页面额外参数
     */
    void logTimingStat(String label, String type, Map<String, String> timeMap, String extras);

}
