/*
 * Remembers the playback position of one video at a time, plus an orientation value, in a lazily
 * created singleton. updateProgress overwrites the single stored id and position. getProgress
 * returns that position only for the same id and returns 0 for any other id. clearProgress resets
 * the id to empty.
 */
package com.zalbemex.ping.videoplayer;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;

/**
 * @description 保存视频播放记录
 */

public class VideoProgressRecorder {


    private static VideoProgressRecorder sInstance;
    /**
     * 当前视频ID
     */
    private String mVideoId;
    /**
     * 当前位置
     */
    private int mProgress;

    /**
     * Kept apart from the video progress; clearProgress leaves it unchanged.
     */
    private int mOrientation;

    /**
     * 私有构造方法
     */
    private VideoProgressRecorder() {

    }

    public static VideoProgressRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new VideoProgressRecorder();
        }
        return sInstance;
    }

    /**
     * 更新当前视频进度
     * @param videoId
     * @param progress
     */
    public void updateProgress(String videoId, int progress) {
        mVideoId = videoId;
        mProgress = progress;
        L.d("VideoProgressRecorder# updateProgress videoId = " + videoId + ", progress = " + progress);
    }
    /**
     * 清楚当前进度
     */
    public void clearProgress() {
        mVideoId = "";
        mProgress = 0;
        L.d("VideoProgressRecorder# clearProgress");
    }

    /**
     * 获取指定视频播放进度
     * @param videoId
     * @return
     */
    public int getProgress(String videoId) {
        // An empty stored id matches nothing, so after clearProgress every id, even an empty one,
        // gets 0.
        if (!TextUtils.isEmpty(mVideoId) && mVideoId.equals(videoId)) {
            L.d("VideoProgressRecorder# getProgress videoId = " + videoId + ", progress = " + mProgress);
            return mProgress;
        }
        return 0;
    }

    public void setOrientation(int orientation){
        mOrientation = orientation;
    }

    public int getOrientation(){
        return mOrientation;
    }
}
