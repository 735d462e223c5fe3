/*
 * Keeps one shared MediaPlayerLoadState per player type string, created lazily the first time a
 * type is asked for and reused afterwards through the static instance.
 */
package com.r2.diablo.arch.component.uniformplayer.adapter;

import java.util.HashMap;

public class MediaPlayerLoadStateHelper {

    public HashMap<String, MediaPlayerLoadState> mMediaPlayerLoadStateMap = new HashMap<>();

    static MediaPlayerLoadStateHelper INSTANCE = new MediaPlayerLoadStateHelper();

    public static MediaPlayerLoadStateHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A type not yet in the map gets a new state built from it, so later calls with an equal
     * string return that same object.
     */
    public MediaPlayerLoadState getMediaPlayerState(String playerType) {
        if (!mMediaPlayerLoadStateMap.containsKey(playerType)) {
            mMediaPlayerLoadStateMap.put(playerType, new MediaPlayerLoadState(playerType));
        }
        return mMediaPlayerLoadStateMap.get(playerType);
    }

}
