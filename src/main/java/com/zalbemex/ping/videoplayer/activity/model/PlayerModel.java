/*
 * Handles the model side of the player screen. It reads the video type, URL and title from the
 * launching Activity's Intent, keeps the last position across instance state, and feeds a
 * PlayerLog with play start, errors and the end of playback. View events arrive through the
 * PlayerModelListener methods, and current positions are read back through PlayerModelCallBack.
 * playedTime adds up the distance between startPos and the current position at each seek and at
 * the end, and buffering is split into automatic and manual counts and durations. onCreate must
 * run first because it creates playerLog; onError drops playerLog, so later log calls are skipped.
 */
package com.zalbemex.ping.videoplayer.activity.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalbemex.boom.R;
import com.zalbemex.ping.videoplayer.activity.controller.PlayerModelCallBack;
import com.zalbemex.ping.videoplayer.utils.LogUtil;
import com.zalbemex.ping.videoplayer.utils.ToastUtil;

public class PlayerModel implements PlayerModelListener {

    private static final String TAG = PlayerModel.class.getSimpleName();
    private PlayerLog playerLog;
    private Context mContext;
    private PlayerModelCallBack callBack;
    private String path;
    private String title;
    private String subTitle;
    /**
     * msec is the last saved position in ms, set by onSaveMesc and restored from the "msec" bundle
     * key; 0 means nothing was saved.
     */
    private int msec, videoType = 0;
    /**
     * seekTo is -1 while no seek is pending; onSeek sets it and every buffering end clears it.
     */
    private long playedTime, startPos, seekTo = -1;
    /**
     * tm_* are summed buffering durations in ms, num_* are buffering counts, and bufferStartTime
     * is the wall-clock time of the latest buffering start.
     */
    private long tm_auto, tm_manu, num_auto, num_manu, bufferStartTime;
    private int bufferType = 0;//0-自动，1-手动

    public PlayerModel(Context context, PlayerModelCallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
    }

    public PlayerModelListener getPlayerModelListener() {
        return this;
    }

    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreate");
        // The cast requires mContext to be an Activity, otherwise it throws ClassCastException.
        Intent intent = ((Activity) mContext).getIntent();
        videoType = intent.getIntExtra("videoType", 0);
        path = intent.getStringExtra("videoUrl");
        title = intent.getStringExtra("videoTitle");
        // A saved position exists only when the Activity is being recreated; on a fresh start msec
        // stays 0.
        if (savedInstanceState != null) {
            msec = savedInstanceState.getInt("msec", 0);
        }

        playerLog = new PlayerLog(videoType);
        playerLog.setUrl(path);
    }

    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onBackPressed(String endType) {
        if (playerLog != null && callBack != null) {
            long curTime = callBack.getCurrentPosition();
            // This adds the span since the last start point, e.g. startPos 10000 and curTime 25000
            // add 15000; abs keeps the result positive if the position is behind startPos.
            playedTime += Math.abs(curTime - startPos);
            playerLog.onEndPlayLog(curTime, curTime, endType, playedTime, tm_auto, num_auto, tm_manu, num_manu);
        }
    }

    @Override
    public void onPrepared() {
        if (playerLog != null) {
            playerLog.onSuccPlayLog(0);
        }
        // A restored position wins as the start point; otherwise the player's current position is
        // used.
        if (msec != 0) {
            startPos = msec;
        } else {
            if (callBack != null) {
                startPos = callBack.getCurrentPosition();
            }
        }
        // Reset on every prepare, so time counted before a player rebuild is dropped.
        playedTime = 0;
    }

    @Override
    public boolean onError(int what, int extra) {
        if (playerLog == null) {
            return false;
        }

        String errorStr = "what=" + what + ",extra=" + extra;
        playerLog.onErrorLog(errorStr);
        // Dropping the log makes later callbacks skip logging, and a second onError returns false.
        playerLog = null;

        ToastUtil.showToastLong(mContext, R.string.player_video_cant_play);
        if (mContext != null) {
            ((Activity) mContext).finish();
        }
        return true;
    }

    @Override
    public void onCompletion(long postion) {
        if (playerLog != null) {
            long curTime = callBack.getCurrentPosition();
            playedTime += Math.abs(curTime - startPos);

            // The end is logged with the "complete" end type; postion is passed as the recorded
            // position and curTime as the current one.
            playerLog.onEndPlayLog(postion, curTime, "complete", playedTime, tm_auto, num_auto, tm_manu, num_manu);
        }

        if (mContext != null) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public void onPlay() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSeek(int mesc, boolean status, boolean firstSeek) {
        seekTo = mesc;
        if(callBack != null) {
            // The first seek is not counted. Example: startPos 2000, curTime 8000, then a seek to
            // 30000 adds 6000 to playedTime and moves startPos to 30000.
            if (!firstSeek) {
                long curTime = callBack.getCurrentPosition();
                playedTime += Math.abs(curTime - startPos);
            }
        }
        startPos = mesc;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public int getCurrPos() {
        return msec;
    }

    public int getDur() {
        return -1;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public void setPlayerType(int type) {
        if (playerLog != null) {
            playerLog.setPlayerType(type);
        }
    }

    public int getVideoType() {
        return videoType;
    }

    @Override
    public void onSaveMesc(int mesc) {
        msec = mesc;
    }

    @Override
    public void onRestart() {
        if (playerLog != null) {
            playerLog.onStartPlayLog();
        }
    }

    @Override
    public void onPlayStart() {
        if (playerLog != null) {
            playerLog.onStartPlayLog();
        }
    }

    @Override
    public void onMediaInfoBufferingStart() {
        bufferStartTime = System.currentTimeMillis();
        if (callBack != null) {
            long curTime = callBack.getCurrentPosition();
            // Buffering counts as manual only while a seek is pending and the position is within
            // 5 s of its target, and as automatic otherwise. bufferType tells the matching end
            // which total gets the time.
            if (seekTo != -1 && (seekTo - 5000 <= curTime && curTime <= seekTo + 5000)) {
                // Example: seekTo 60000 and curTime 57000 fall within 55000..65000, so this counts
                // as manual buffering.
                num_manu++;
                bufferType = 1;
                LogUtil.e(TAG, "onMediaInfoBufferingStart num_manu = " + num_manu);
            } else {
                num_auto++;
                bufferType = 0;
                LogUtil.e(TAG, "onMediaInfoBufferingStart num_auto = " + num_auto);
            }
        }
    }

    @Override
    public void onMediaInfoBufferingEnd() {
        long bufferEndTime = System.currentTimeMillis();
        long dur = bufferEndTime - bufferStartTime;
        if (bufferType == 0) {
            tm_auto += dur;
            LogUtil.e(TAG, "onMediaInfoBufferingEnd tm_auto = " + tm_auto);
        } else {
            tm_manu += dur;
            LogUtil.e(TAG, "onMediaInfoBufferingEnd tm_manu = " + tm_manu);

        }
        // Clearing the pending seek makes later buffering count as automatic until the next seek.
        seekTo = -1;
    }

    public void onSaveInstanceState(Bundle outState) {
        // Stored under the same "msec" key that onCreate reads back.
        outState.putInt("msec", msec);
    }

}
