/*
 * Returns the name of the process this code is running in, taken from the Android Application API.
 */
package com.r2.diablo.base.util;

import android.app.Application;

/**
 * 进程信息
 */
public class ProcessUtils {

    /**
     * 当前进程名
     */
    public static String getMyProcessName() {
        return Application.getProcessName();
    }
}
