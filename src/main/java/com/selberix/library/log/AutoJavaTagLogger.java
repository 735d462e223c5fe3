/*
 * Proxy logger that ignores the caller's tag and substitutes one built from the current thread's
 * stack trace. The tag names the class, method and line of the frame mTraceDepth entries deep and
 * can carry an optional prefix.
 */
package com.selberix.library.log;

public class AutoJavaTagLogger extends ProxyLogger{
    private int mTraceDepth = 5;
    private String mTagPrefix;

    public AutoJavaTagLogger(Logger logger) {
        super(logger);
    }

    public void setTagPrefix(String tagPrefix) {
        mTagPrefix = tagPrefix;
    }

    public void setTraceDepth(int traceDepth) {
        // Non-positive depths are ignored and the previous depth is kept.
        if (traceDepth > 0) {
            mTraceDepth = traceDepth;
        }
    }

    @Override
    public void v(String tag, String format, Object... args) {
        super.v(fetchTag(),format, args);
    }

    @Override
    public void d(String tag, String format, Object... args) {
        super.d(fetchTag(), format, args);
    }

    @Override
    public void i(String tag, String format, Object... args) {
        super.i(fetchTag(), format, args);
    }

    @Override
    public void w(String tag, String format, Object... args) {
        super.w(fetchTag(), format, args);
    }

    @Override
    public void e(String tag, String format, Object... args) {
        super.e(fetchTag(), format, args);
    }


    private String fetchTag() {
        String tag = "";
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        // the caller's frame sits mTraceDepth frames down; clamp to the last frame
        int traceDeep = stackTraces.length > mTraceDepth ? mTraceDepth : stackTraces.length - 1;
        StackTraceElement stackTrace = stackTraces[traceDeep];
        String tempClassName = stackTrace.getClassName();
        // lastIndexOf returns -1 for a class with no package, so substring(0) keeps the whole
        // name.
        int tempIndex = tempClassName.lastIndexOf('.');
        tag = tempClassName.substring(tempIndex + 1);
        tag += ".";
        tag += stackTrace.getMethodName();
        tag += "#";
        tag += stackTrace.getLineNumber();

        if (mTagPrefix != null) {
            tag = mTagPrefix + "|" + tag;
        }
        return tag;
    }
}
