/*
 * Holds the process-wide log settings as bit masks: printLevel decides what may be printed and
 * uploadLevel is kept alongside it. init must run before canPrint or isDebugMode, because
 * getInstance only returns the instance that init stored and never creates one. Each later init
 * replaces the instance.
 */
package com.vellatia.commonlibrary.stat.log;

import androidx.fragment.app.FragmentManager;

public class LogManager {

    /**
     * Each level is a separate bit, so levels can be OR-ed together; LOG_LEVEL_ALL (0xFF) sets
     * every one of them.
     */
    public static final int LOG_LEVEL_NO = 0x0000000;
    public static final int LOG_LEVEL_TRACE = 0x0000001;
    public static final int LOG_LEVEL_DEBUG = 0x0000002;
    public static final int LOG_LEVEL_INFO = 0x0000004;
    public static final int LOG_LEVEL_WARN = 0x0000008;
    public static final int LOG_LEVEL_ERROR = 0x0000010;
    public static final int LOG_LEVEL_FATAL = 0x0000020;
    public static final int LOG_LEVEL_STAT = 0x0000040;
    public static final int LOG_LEVEL_ALL = 0x00000FF;

    private int printLevel = DEFAULT_SAVE_LEVEL;
    private static final int DEFAULT_SAVE_LEVEL = LOG_LEVEL_NO;

    private int uploadLevel = DEFAULT_SAVE_LEVEL;

    private static LogManager sLogManager;

    private LogManager(final int debugLevel, final int saveLevel) {
        printLevel = debugLevel;
        uploadLevel = saveLevel;
        openWebViewDebug();
        enableFragmentDebugLogging();
    }

    public static synchronized LogManager getInstance() {
        return sLogManager;
    }

    public static void init(final int debugLevel, final int saveLevel) {
        sLogManager = new LogManager(debugLevel, saveLevel);
        // This flag is true only when debugLevel equals LOG_LEVEL_ALL exactly, so a partial mask
        // such as 0x7F leaves it false.
        L.DEBUG = debugLevel == LOG_LEVEL_ALL;
    }

    private void openWebViewDebug() {
    }

    private void enableFragmentDebugLogging() {
        // Fragment debug logging turns on only for an exact LOG_LEVEL_ALL print level, not for any
        // mask that merely contains debug bits.
        FragmentManager.enableDebugLogging(printLevel == LOG_LEVEL_ALL);
    }

    /**
     * Tests the mask bitwise: with printLevel 0x0C (INFO|WARN), canPrint(LOG_LEVEL_WARN) gives
     * 0x0C & 0x08 = 8 > 0, which is true, while DEBUG gives 0, which is false.
     */
    public static boolean canPrint(final int level) {
        return (getInstance().printLevel & level) > 0;
    }

    static boolean isDebugMode() {
        return getInstance().printLevel == LOG_LEVEL_ALL;
    }
}
