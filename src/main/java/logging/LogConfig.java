/*
 * Holds the active log flags and level in a static instance; install replaces it and turns on
 * LogUtil's debug switch and fragment debug logging only for flags 255. install must run before
 * any flag check, since checks read the current instance.
 */
package logging;

import android.annotation.TargetApi;

import androidx.fragment.app.FragmentManager;

public class LogConfig {
    public static LogConfig current;
    public int flags;
    public int level;

    public LogConfig(int flags, int level) {
        this.flags = flags;
        this.level = level;
        setupCompat();
        applyFragmentLogging();
    }

    public static void install(int flags, int level) {
        current = new LogConfig(flags, level);
        // 255 means every log flag is enabled
        LogUtil.debugEnabled = flags == 255;
    }

    public static boolean isFlagSet(int flag) {
        // For flags 0x18, isFlagSet(16) gives 16 > 0, true, while isFlagSet(4) gives 0, false.
        return (flag & current().flags) > 0;
    }

    public static synchronized LogConfig current() {
        return current;
    }

    public static boolean isVerbose() {
        return current().flags == 255;
    }

    public final void applyFragmentLogging() {
        FragmentManager.enableDebugLogging(this.flags == 255);
    }

    @TargetApi(19)
    public final void setupCompat() {
    }
}
