package com.norrirel.videoplayer.loader;

/**
 * Told, on the main thread, whether the video player factory could be loaded.
 */
public interface LoadVideoPlayerFactoryCallback {

    void onLoadVideoPlayerFactorySuccess();

    void onLoadVideoPlayerFactoryFail(int errorCode, String errorMsg);
}
