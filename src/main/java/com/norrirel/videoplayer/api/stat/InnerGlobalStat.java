package com.norrirel.videoplayer.api.stat;

import java.util.Map;

/**
 * The one process-wide handler every player reports to; reports made while none is set are dropped.
 */
public final class InnerGlobalStat {
    private static volatile MediaPlayerStatHandler handler;

    private InnerGlobalStat() {
    }

    public static void setInnerGlobalStatHandler(MediaPlayerStatHandler statHandler) {
        handler = statHandler;
    }

    public static void stat(String action, Map<String, String> params) {
        MediaPlayerStatHandler current = handler;
        if (current != null) {
            current.onStat(action, params);
        }
    }
}
