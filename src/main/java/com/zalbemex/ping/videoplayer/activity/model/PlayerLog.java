/*
 * Holds per-playback log state for one video: its URL, the original video type, the player kernel
 * type and a start timestamp. onStartPlayLog arms the log and records the start time. onEndPlayLog
 * and onErrorLog act only while the log is armed, and each disarms it, so only the first end or
 * error after a start gets through. onSuccPlayLog measures from the same start time but neither
 * checks nor clears the flag.
 */
package com.zalbemex.ping.videoplayer.activity.model;

public class PlayerLog {

    private String url;//视频路径
    private int videoType = 0;//原始视频类型
    private int playerType = 0;//实际播放内核类型
    private long mPalyStartTime;

    private boolean startLog = false;

    public PlayerLog(int vType) {
        videoType = vType;
    }

    public void onStartPlayLog() {
        startLog = true;
        mPalyStartTime = System.currentTimeMillis();
    }

    public void onEndPlayLog(long recordPos, long currPos, String endType, long playTime, long tm_auto, long num_auto, long tm_manu, long num_manu) {
        if (!startLog) return;

        startLog = false;
        if (mPalyStartTime != 0) {
            long count = (System.currentTimeMillis() - mPalyStartTime);
        }
    }

    public void onErrorLog(String error) {
        if (!startLog) return;

        startLog = false;
        if (mPalyStartTime != 0) {
            long count = (System.currentTimeMillis() - mPalyStartTime);
        }
    }

    public void onSuccPlayLog(long analyzeTime) {
        // A zero start time means onStartPlayLog has not run yet; this method does not check
        // startLog, so this test is its only guard.
        if (mPalyStartTime != 0) {
            long count = (System.currentTimeMillis() - mPalyStartTime);
        }
    }

    /**
     * 设置播放器类型
     *
     * @param type 播放器类型
     */
    public void setPlayerType(int type) {
        playerType = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 设置视频类型
     *
     * @param videoType 原始视频类型
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;

    }
}
