/*
 * Logs the message at info level when a condition is false, only in debug builds, and never
 * throws.
 */
package com.r2.diablo.arch.library.base.util;

import com.r2.diablo.arch.library.base.GlobalConfig;
import com.r2.diablo.arch.library.base.log.L;

/**
 * 断言帮助类，相当于{@link Assert}，但是判断失败时只写日志，不抛出异常
 *
 */
public class AssertUtil {

    public static void mustOk(boolean shouldOk, String message) {
        if (GlobalConfig.DEBUG && !shouldOk)
            L.i("AssertUtil:%s", message);
    }
}
