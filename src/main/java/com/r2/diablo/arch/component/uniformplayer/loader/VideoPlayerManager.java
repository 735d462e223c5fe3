/*
 * Wraps one VideoPlayerFactoryLoader and hands players to callers as UVideoPlayerProxy objects
 * through the Callback interface. getVideoPlayer keeps the first successfully loaded player and
 * returns it on later calls until release clears it. loadNewVideoPlayer instead builds a fresh
 * proxy each time and does not keep it. The class also holds player preferences for the non-Wi-Fi
 * choice, quality, danmaku and mute. Mute is static, while the others live on the single instance.
 * Loader lifecycle events are only logged.
 */
package com.r2.diablo.arch.component.uniformplayer.loader;

import android.content.Context;
import android.util.Log;

import com.norrirel.videoplayer.api.base.UVideoPlayerProxy;
import com.norrirel.videoplayer.loader.LoadVideoPlayerCallback;
import com.norrirel.videoplayer.loader.OnLoadVideoPlayerFactoryListener;
import com.norrirel.videoplayer.loader.VideoPlayerFactoryLoader;
import com.r2.diablo.arch.library.base.log.L;

/**
 * 解耦视频播放器sdk
 */
public class VideoPlayerManager {
    /**
     * Values meant for setWifiOption; NO_WIFI_DEFAULT is the initial value of mWifiOption.
     */
    public static final int NO_WIFI_DEFAULT = -1;
    public static final int NO_WIFI_CANCEL_PLAY = 0;
    public static final int NO_WIFI_CONTINUE_PLAY = 1;
    private static final String TAG = "HostAppVideoLoader##";
    private static boolean sVoiceMute = false;
    private static volatile VideoPlayerManager sInstance;
    private static final String AUDIO_MUTE = "live_streaming_audio_mute";


    private boolean sDanmakuOpen = true;
    private int mWifiOption = NO_WIFI_DEFAULT;
    private int mQualityOption = 0;


    private final VideoPlayerFactoryLoader mVideoPlayerFactoryProxy;

    private UVideoPlayerProxy mUVideoPlayerProxy;
    private Object mVideoPlayerObj;

    private Context mContext;

    /**
     * The loader is built with the context exactly as passed, while mContext keeps its application
     * context.
     */
    private VideoPlayerManager(Context context) {
        mContext = context.getApplicationContext();
        mVideoPlayerFactoryProxy = new VideoPlayerFactoryLoader(context);
        // Each load and update-check event is only logged at error level and has no effect on the
        // results sent to Callback.
        mVideoPlayerFactoryProxy.setOnLoadVideoPlayerFactoryListener(new OnLoadVideoPlayerFactoryListener() {
            @Override
            public void onLoadVideoPlayerFactoryStart() {
                Log.e(TAG, "onLoadStart");
            }

            @Override
            public void onLoadVideoPlayerFactorySuccess(boolean usedPlugin) {
                Log.e(TAG, "onLoadSuccess: " + String.valueOf(usedPlugin));
            }

            @Override
            public void onLoadVideoPlayerFactoryFail(int resultCode, String msg) {
                Log.e(TAG, "onLoadFail: " + msg);
            }

            @Override
            public void onCheckVideoPlayerFactoryUpdateStart() {
                Log.e(TAG, "onCheckUpdateStart");
            }

            @Override
            public void onCheckVideoPlayerFactoryUpdateSuccess() {
                Log.e(TAG, "onCheckUpdateSuccess");
            }

            @Override
            public void onCheckVideoPlayerFactoryUpdateFail(int resultCode, String msg) {
                Log.e(TAG, "onCheckUpdateFail: " + msg);
            }
        });
    }

    /**
     * Only the context from the first call is used to build the loader, and contexts passed on
     * later calls are ignored.
     */
    public static VideoPlayerManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (VideoPlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new VideoPlayerManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 外部触发预加载 视频播放器
     */
    public void preLoad () {
        // Starts loading with a null callback, so no caller is told the result.
        mVideoPlayerFactoryProxy.load(null);
    }

    /**
     * 返回视频播放器插件的版本名
     */
    public String getVideoPlayerVersionName () {
        return mVideoPlayerFactoryProxy.getVersionName();
    }

    /**
     * 获得视频播放器，异步返回
     *
     * @param callback
     */
    public void getVideoPlayer(String playerType, final Callback callback) {
        L.d("VideoLoader getVideoPlayer");
        // A kept proxy is returned at once without loading. The playerType of this later call is
        // not checked, so whichever type loaded first is handed back.
        if (mUVideoPlayerProxy != null) {
            L.d("VideoLoader getVideoPlayer user cache:" + mUVideoPlayerProxy.hashCode());
            callback.onSuccess(mUVideoPlayerProxy);
            return;
        }
        mVideoPlayerFactoryProxy.loadVideoPlayer(playerType, null, new LoadVideoPlayerCallback() {
            @Override
            public void onLoadVideoPlayerSuccess(Object player) {
                // A null player is reported through onFail with code 0 and "null obj", so the
                // caller never receives a null proxy.
                if (player != null) {
                    mVideoPlayerObj = player;
                    mUVideoPlayerProxy = new UVideoPlayerProxy(mVideoPlayerObj);
                    L.d("VideoLoader getVideoPlayer new player:" + mUVideoPlayerProxy.hashCode());
                    callback.onSuccess(mUVideoPlayerProxy);
                } else {
                    onLoadVideoPlayerFail(0, "null obj");
                }
            }

            @Override
            public void onLoadVideoPlayerFail(int errorCode, String msg) {
                callback.onFail(errorCode, msg);
            }
        });
    }

    /**
     * Each success wraps the player in a new proxy that is not stored, so release neither stops
     * nor releases it.
     */
    public void loadNewVideoPlayer (String playerType, final Callback callback) {
        mVideoPlayerFactoryProxy.loadVideoPlayer(playerType, null, new LoadVideoPlayerCallback() {
            @Override
            public void onLoadVideoPlayerSuccess(Object player) {
                if (player != null) {
                    callback.onSuccess(new UVideoPlayerProxy(player));
                } else {
                    onLoadVideoPlayerFail(0, "null obj");
                }
            }

            @Override
            public void onLoadVideoPlayerFail(int errorCode, String msg) {
                callback.onFail(errorCode, msg);
            }
        });
    }

    public void release() {
        // mVideoPlayerObj and mUVideoPlayerProxy are set together, so checking one guards both.
        // The player is stopped before release, and clearing both makes the next getVideoPlayer
        // load again.
        if (mVideoPlayerObj != null) {
            mUVideoPlayerProxy.stop();
            mUVideoPlayerProxy.release();
            mUVideoPlayerProxy = null;
            mVideoPlayerObj = null;
        }
    }

    //非wifi下的播放选择
    public void setWifiOption(int status) {
        mWifiOption = status;
    }

    //静音设置
    public void setAudioMute(boolean audioMute) {
        sVoiceMute = audioMute;
    }

    public boolean getDanmakuStatus() {
        return sDanmakuOpen;
    }

    public void setDanmakuStatus(boolean open) {
        sDanmakuOpen = open;
    }

    //视频清晰度选择
    public void setQualityOption(int status) {
        mQualityOption = status;
    }

    public int getWifiOption() {
        return mWifiOption;
    }

    public int getQualityOption() {
        return mQualityOption;
    }

    public boolean getAudioMute() {
        return sVoiceMute;
    }

    /**
     * Receives the outcome of getVideoPlayer or loadNewVideoPlayer, either onSuccess with a
     * non-null proxy or onFail with the loader's error code (0 for a null player).
     */
    public interface Callback {
        void onSuccess(UVideoPlayerProxy videoPlayer);

        void onFail(int code, String msg);
    }
}
