package com.norrirel.videoplayer.loader;

/**
 * Follows the loading of the video player factory and the check for a newer version of it.
 */
public interface OnLoadVideoPlayerFactoryListener {

    void onLoadVideoPlayerFactoryStart();

    void onLoadVideoPlayerFactorySuccess(boolean usedPlugin);

    void onLoadVideoPlayerFactoryFail(int resultCode, String msg);

    void onCheckVideoPlayerFactoryUpdateStart();

    void onCheckVideoPlayerFactoryUpdateSuccess();

    void onCheckVideoPlayerFactoryUpdateFail(int resultCode, String msg);
}
