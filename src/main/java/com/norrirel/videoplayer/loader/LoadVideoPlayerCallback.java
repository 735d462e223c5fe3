package com.norrirel.videoplayer.loader;

/**
 * Gets the player object the loaded factory made, or why none could be made.
 */
public interface LoadVideoPlayerCallback {

    void onLoadVideoPlayerSuccess(Object player);

    void onLoadVideoPlayerFail(int errorCode, String errorMsg);
}
