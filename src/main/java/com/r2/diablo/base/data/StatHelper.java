/*
 * Receiver for statistics events, each an identifier, a key and a string map.
 */
package com.r2.diablo.base.data;

import java.util.Map;

/**
 * 网关调用的统计出口
 */
public interface StatHelper {

    void statEv(String identifier, String key, Map<String, String> value);
}
