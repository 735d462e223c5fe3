package com.norrirel.videoplayer.api.stat;

import java.util.Map;

/**
 * Receives what the players report: an action and its values.
 */
public interface MediaPlayerStatHandler {
    void onStat(String action, Map<String, String> params);
}
