/*
 * Holds one VideoPlayerFactoryLoader per player type, so callers asking for the same type share
 * one loader. Every loader is built with the context passed to the first getInstance call. The
 * singleton uses double-checked locking on a volatile field, and loaders are created under a lock
 * on the map.
 */
package com.r2.diablo.arch.component.uniformplayer.loader;

import android.content.Context;

import com.norrirel.videoplayer.loader.VideoPlayerFactoryLoader;

import java.util.concurrent.ConcurrentHashMap;

public class FixedVideoPlayerFactoryLoader {
    private static final String TAG = FixedVideoPlayerFactoryLoader.class.getSimpleName();
    private static volatile FixedVideoPlayerFactoryLoader sInstance;

    private final Context mContext;

    private final ConcurrentHashMap<String, VideoPlayerFactoryLoader> mLoaderMaps = new ConcurrentHashMap<>();

    private FixedVideoPlayerFactoryLoader(Context context) {
        mContext = context;
    }

    public static FixedVideoPlayerFactoryLoader getInstance(Context context) {
        if (null == sInstance) {
            synchronized (FixedVideoPlayerFactoryLoader.class) {
                if (null == sInstance) {
                    sInstance = new FixedVideoPlayerFactoryLoader(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * The unlocked containsKey check skips locking once a loader exists. The second check inside
     * the lock stops two threads from both creating a loader for the same type.
     */
    public VideoPlayerFactoryLoader getFactoryLoader(String playerType) {
        if (!mLoaderMaps.containsKey(playerType)) {
            synchronized (mLoaderMaps) {
                if (!mLoaderMaps.containsKey(playerType)) {
                    VideoPlayerFactoryLoader loader = new VideoPlayerFactoryLoader(mContext, playerType);
                    mLoaderMaps.put(playerType, loader);
                }
            }
        }
        return  mLoaderMaps.get(playerType);
    }
}
