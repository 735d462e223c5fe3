/*
 * Receiver for business statistics, each an event name with string parameters.
 */
package com.r2.diablo.base.monitor;

import java.util.HashMap;

/**
 * 业务统计的出口：事件名和参数
 */
public interface BizStatHandler {

    void stat(String eventName, HashMap<String, String> params);
}
