package util;

import android.util.Log;

/**
 * The HttpDNS log: each call writes one line, the format filled with its args, to Android's log.
 * (Other classes named PostCurrentTask are unrelated: app.httpdns.PostCurrentTask is a provider.)
 */
public final class PostCurrentTask {

    private PostCurrentTask() {
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }
}
