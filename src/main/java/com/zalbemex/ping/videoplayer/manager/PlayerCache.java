package com.zalbemex.ping.videoplayer.manager;

import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers, per cache key, the video size a player last had (width, height), for the portrait
 * videos a player manager keeps.
 */
public class PlayerCache {
    private final Map<String, int[]> sizes = new HashMap<>();

    public void update(String key, MediaPlayerCore player) {
        sizes.put(key, new int[]{player.getVideoWidth(), player.getVideoHeight()});
    }
}
