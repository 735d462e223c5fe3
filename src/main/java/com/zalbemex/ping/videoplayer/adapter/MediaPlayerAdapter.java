/*
 * Process-wide factory that hands out IMediaPlayer instances and records which engine type was
 * last chosen. getInstance lazily creates the single shared adapter under the class lock. Each
 * player request yields a new SystemMediaPlayer and sets playerType to SYSTEM_PLAYER.
 */
package com.zalbemex.ping.videoplayer.adapter;

import android.content.Context;

public class MediaPlayerAdapter {
    public static final int SYSTEM_PLAYER = 0;
    public static final int VITAMIO_PLAYER = 1;
    public static final int APOLLO_PLAYER = 2;

    public static MediaPlayerAdapter adapter = null;
    public int playerType = SYSTEM_PLAYER;

    private MediaPlayerAdapter() {
        super();
    }

    public static synchronized MediaPlayerAdapter getInstance() {
        if (adapter == null) {
            adapter = new MediaPlayerAdapter();
        }
        return adapter;
    }

    /**
     * Resets playerType to SYSTEM_PLAYER and returns that value.
     */
    public int setPlayerType(boolean forceSysPlyaer,
                             Context cxt) {
        playerType = SYSTEM_PLAYER;
        return playerType;
    }

    public IMediaPlayer getMediaPlayer(Context cxt, boolean isInitNative) {
        return getSystemMediaPlayer(cxt);
    }

    public IMediaPlayer getSystemMediaPlayer(Context cxt) {
        playerType = SYSTEM_PLAYER;
        return new SystemMediaPlayer(cxt);
    }

    public int getPlayerType() {
        return playerType;
    }


}
