/*
 * Passes account-module messages to L's d, w or e call as "Noah_Account_Module> tag> msg". Debug
 * and warning messages go through only when L.DEBUG is set, and errors are passed on regardless.
 */
package com.zalbemex.ping.account.adapter.impl;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.account.core.config.ILogExecutor;

/**
 * <p>
 * 日志
 * </p>
 */

public class LogExecutorImpl implements ILogExecutor {

    public static final String TAG = "Noah_Account_Module";

    @Override
    public void d(String tag, String msg) {
        if (L.DEBUG) {
            L.d(TAG + "> " + tag + "> " + msg);
        }
    }

    @Override
    public void w(String tag, String msg) {
        if (L.DEBUG) {
            L.w(TAG + "> " + tag + "> " + msg);
        }
    }

    @Override
    public void e(String tag, String msg) {
        L.e(TAG + "> " + tag + "> " + msg);
    }

}
