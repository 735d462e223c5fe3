/*
 * Proxy logger that replaces the tag of every v, d, i, w and e call with the tag given at
 * construction. It then forwards through ProxyLogger, so level checks still belong to the wrapped
 * logger.
 */
package com.selberix.library.log;

public class FixedTagLogger extends ProxyLogger {

    String mTag;
    public FixedTagLogger(Logger logger, String tag) {
        super(logger);

        this.mTag =tag;
    }

    @Override
    public void v(String tag, String format, Object... args) {
        super.v(mTag,format, args);
    }

    @Override
    public void d(String tag, String format, Object... args) {
        super.d(mTag, format, args);
    }

    @Override
    public void i(String tag, String format, Object... args) {
        super.i(mTag, format, args);
    }

    @Override
    public void w(String tag, String format, Object... args) {
        super.w(mTag, format, args);
    }

    @Override
    public void e(String tag, String format, Object... args) {
        super.e(mTag, format, args);
    }
}
