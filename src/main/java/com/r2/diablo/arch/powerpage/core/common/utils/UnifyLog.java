package com.r2.diablo.arch.powerpage.core.common.utils;

import android.util.Log;

/**
 * The page engine's log: each line tagged with the engine's prefix and the writer's tag, the
 * messages joined by " | ".
 */
public final class UnifyLog {
    private static final String PREFIX = "PowerPage.";

    private UnifyLog() {
    }

    public static void info(String tag, String... messages) {
        Log.i(PREFIX + tag, join(messages));
    }

    /** An error of one business (page) as the writer saw it. */
    public static void error(String bizName, String tag, String... messages) {
        Log.e(PREFIX + tag, "[" + bizName + "] " + join(messages));
    }

    private static String join(String... messages) {
        return messages == null ? "" : String.join(" | ", messages);
    }
}
