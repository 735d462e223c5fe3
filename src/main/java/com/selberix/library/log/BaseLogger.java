/*
 * Common Logger base that filters each call by a single minimum level. It turns the format and
 * arguments into one string and hands it to the subclass's write method for that level.
 * java.util.Formatter is used only when the text contains a percent sign, through one
 * StringBuilder and Formatter reused under FORMAT_LOCK. Otherwise, or when formatting fails, the
 * arguments are appended with semicolons between them.
 */
package com.selberix.library.log;

import java.util.Formatter;
import java.util.Locale;

abstract public class BaseLogger implements Logger {

    private static final String ESCAPE_STRING = "%";
    private static final int COMMON_TOTAL_LENGTH = 250;

    private final Object FORMAT_LOCK = new Object();

    /**
     * Starts at NONE (0x20), above ERROR, so nothing is written until setLogLevel lowers it.
     */
    private int mLogLevel = LOG_LEVEL_NONE;

    private StringBuilder mSB;
    private Formatter mFormatter;

    @Override
    public int getLogLevel() {
        return mLogLevel;
    }

    @Override
    public void setLogLevel(int logLevel) {
        mLogLevel = logLevel;
    }

    @Override
    public boolean isLoggable(int logLevel, String tag) {
        // Example: level INFO (0x04) lets i, w and e through and drops v and d; the tag plays no
        // part.
        return logLevel >= mLogLevel;
    }

    @Override
    public void v(String tag, String messageFormat, Object... args) {
        if (isLoggable(LOG_LEVEL_VERBOSE, tag)) {
            writeV(tag, format(LOG_LEVEL_VERBOSE, messageFormat, args));
        }
    }

    @Override
    public void d(String tag, String messageFormat, Object... args) {
        if (isLoggable(LOG_LEVEL_DEBUG, tag)) {
            writeD(tag, format(LOG_LEVEL_DEBUG, messageFormat, args));
        }
    }

    @Override
    public void i(String tag, String messageFormat, Object... args) {
        if (isLoggable(LOG_LEVEL_INFO, tag)) {
            writeI(tag, format(LOG_LEVEL_INFO, messageFormat, args));
        }
    }

    @Override
    public void w(String tag, String messageFormat, Object... args) {
        if (isLoggable(LOG_LEVEL_WARNING, tag)) {
            writeW(tag, format(LOG_LEVEL_WARNING, messageFormat, args));
        }
    }

    @Override
    public void e(String tag, String messageFormat, Object... args) {
        if (isLoggable(LOG_LEVEL_ERROR, tag)) {
            writeE(tag, format(LOG_LEVEL_ERROR, messageFormat, args));
        }
    }

    abstract public void writeV(String tag, String content);

    abstract public void writeD(String tag, String content);

    abstract public void writeI(String tag, String content);

    abstract public void writeW(String tag, String content);

    abstract public void writeE(String tag, String content);

    protected String format(int logLevel, String format, Object... args) {
        if (format == null) {
            return "";
        }
        // Without arguments the format is returned verbatim, so a literal % is not interpreted.
        if (args == null || args.length == 0) {
            return format;
        }

        if (!format.contains(ESCAPE_STRING)) {
            return simpleFormat(format, args);
        }

        synchronized (FORMAT_LOCK) {
            if (mSB == null) {
                mSB = new StringBuilder(COMMON_TOTAL_LENGTH);
            }
            else {
                // The Formatter appends into mSB, so clearing it drops the previous message.
                mSB.setLength(0);
            }

            if (mFormatter == null) {
                mFormatter = new Formatter(mSB, Locale.getDefault());
            }

            try {
                mFormatter.format(format, args);
                // Copies the text out while still holding the lock, before the buffer is reused.
                return mSB.substring(0);
            } catch (Throwable e) {
                return simpleFormat(format, args);
            }
        }
    }

    private String simpleFormat(String format, Object[] args) {
        // Example: format "open" with args 3 and "x" gives "open;3;x".
        StringBuilder sb = new StringBuilder(format);
        for (Object arg : args) {
            sb.append(';').append(arg);
        }
        return sb.toString();
    }
}
