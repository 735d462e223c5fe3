/*
 * Implements the Logger interface by passing each warn, debug and info call, with its tag, message
 * and throwable, unchanged to the matching LogCatUtil method.
 */
package app.logging;

import com.alipay.mobile.common.transport.utils.LogCatUtil;

import w8.Logger;

public class LogCatLogger implements Logger {

    @Override
    public void warn(String tag, String msg, Throwable tr) {
        LogCatUtil.warn(tag, msg, tr);
    }

    @Override
    public void debug(String tag, String msg) {
        LogCatUtil.debug(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        LogCatUtil.info(tag, msg);
    }
}
