/*
 * Builds the player screen around a MediaPlayerCore, sets it as the Activity's content view and
 * relays its callbacks to a PlayerModelListener. Path, title, subtitle, start position and
 * duration come from PlayerViewCallBack each time the player is built, whether from onCreate,
 * reset or an error after a restart. Activity lifecycle calls pause, resume, stop and destroy the
 * player, and phone calls, headset unplug and screen-off pause it. The restart, recordErr and
 * screenOn flags decide how errors are handled and whether a headset plug-in replays.
 * setPlayerModelListener must be called before onCreate for the play start and player type to be
 * reported.
 */
package com.zalbemex.ping.videoplayer.activity.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.zalbemex.boom.R;
import com.zalbemex.ping.videoplayer.activity.controller.PlayerViewCallBack;
import com.zalbemex.ping.videoplayer.activity.model.PlayerModelListener;
import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCallback;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;
import com.zalbemex.ping.videoplayer.utils.LogUtil;

public class PlayerView implements View.OnClickListener, MediaPlayerCallback {

    private String TAG = PlayerView.class.getSimpleName();
    private MediaPlayerCore mMediaPlayer;

    private PlayerViewCallBack callBack;
    private Context mContext;
    private PlayerModelListener modelListener;

    /**
     * restart is set by onRestart and cleared by the next error; recordErr is true only between
     * onResume and onPause; screenOn follows the screen on/off broadcasts.
     */
    private boolean restart = false, recordErr = false, screenOn = true;

    public PlayerView(Context context, PlayerViewCallBack callBack) {
        this.mContext = context;
        this.callBack = callBack;
    }

    public void setPlayerModelListener(PlayerModelListener listener) {
        this.modelListener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreate");
        // mContext must be an Activity, because it is cast to set the content view and to finish.
        mMediaPlayer = new MediaPlayerCore(mContext);
        ((Activity) mContext).setContentView(mMediaPlayer);
        // onPlayStart runs after startPlayback(), so the log start time is taken once playback has
        // been requested.
        onCreateMediaPlayer();
        if (modelListener != null) {
            modelListener.onPlayStart();
        }
    }

    private void onCreateMediaPlayer() {
        LogUtil.i(TAG, "onCreateMediaPlayer->");
        mMediaPlayer.setOnlySystemPlayer(false);
        mMediaPlayer.initWithScreenType(1);

        mMediaPlayer.setMediaPlayerCallback(this);
        mMediaPlayer.setOnClickListener(this);
        mMediaPlayer.setOnBackListener(this);

        mMediaPlayer.setVPath(callBack.getPath());
        mMediaPlayer.setTitle(callBack.getTitle());
        mMediaPlayer.setSubTitle(callBack.getSubTitle());

        mMediaPlayer.setScreenType(1);

        int currPos = callBack.getCurrPos();
        int dur = callBack.getDur();
        // The player seeks only to a position that is not 0, not equal to the duration and not -1.
        // For example, currPos 45000 with dur 600000 seeks to 45000, and currPos 0 starts from the
        // beginning.
        if (currPos != 0 && currPos != dur && currPos != -1) {
            mMediaPlayer.seekTo(currPos);
        }

        mMediaPlayer.startPlayback();

        // The player type is read after startPlayback() and reported again every time the player
        // is rebuilt.
        if (modelListener != null) {
            modelListener.setPlayerType(mMediaPlayer.getPlayerType());
        }

    }

    public void onBackPressed() {
        // Back is ignored while the player screen is locked.
        if (mMediaPlayer == null
                || mMediaPlayer.isScreenLock()) {
            return;
        }

        if (modelListener == null || mContext == null) {
            return;
        }

        // A false return means the core did not handle back itself, so the model logs a "normal"
        // end and the Activity closes.
        if (mMediaPlayer.onBackPressed() == false) {
            modelListener.onBackPressed("normal");
            ((Activity) mContext).finish();
            return;
        }
    }

    public void onNewIntent() {
        return;
    }

    public void onResume() {
        LogUtil.i(TAG, "onResume->");
        // Errors that arrive while the Activity is resumed go to the model's error handling; see
        // onError.
        recordErr = true;
        if (mMediaPlayer != null)
            mMediaPlayer.onResume();
    }

    public void onRestart() {
        LogUtil.i(TAG, "onRestart->");
        restart = true;
    }

    public void onPause() {
        LogUtil.i(TAG, "onPause->");
        recordErr = false;
        if (mMediaPlayer != null)
            mMediaPlayer.pausePlayback();
    }

    public void onStop() {
        LogUtil.i(TAG, "onStop->");
        if (mMediaPlayer != null) {
            if (modelListener != null) {
                // The position is saved before the core stops, so the model can put it into the
                // saved instance state.
                modelListener.onSaveMesc(getCurrentPosition());
            }
            mMediaPlayer.onPlayerStop();
        }
    }

    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.onDestroy();
        }
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void onPhoneStateChanged(int state ,String incomingNumber) {
        LogUtil.i(TAG, "onPhoneStateChanged->");
        switch (state) {
            // Returning to idle does not resume playback; the user must restart it.
            case TelephonyManager.CALL_STATE_IDLE: //无任何状态
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://接起电话
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pausePlayback();
                    }
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING://电话等待接听
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pausePlayback();
                    }
                }
                break;
            default:
                break;
        }
    }

    public void onBroadcastReceive(Context context, Intent intent) {
        LogUtil.i(TAG, "onBroadcastReceive->");
        // A "state" extra of 0 means the headset was unplugged and 1 means it was plugged in;
        // other values are ignored.
        if (intent != null && intent.hasExtra("state")) {
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    // headset plugged out
                    if (mMediaPlayer != null) {
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pausePlayback();
                        }
                    }
                    break;
                case 1:
                    // headset plugged in
                    if (mMediaPlayer != null) {
                        if (state == 1) {
                            if (mMediaPlayer.isInPlaybackState()) {
                                // Replay happens only when the player is already in a playback
                                // state and the screen is on.
                                if (mMediaPlayer != null && screenOn == true) {
                                    // 播放
                                    mMediaPlayer.notifyReplay();
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Screen off pauses playback and clears screenOn, so a headset plug-in while the screen is
        // off does not replay.
        if (intent != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            screenOn = false;
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pausePlayback();
                }
            }
        } else if (intent != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            screenOn = true;
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            LogUtil.i(TAG, "onClick back_btn->");
            onBackPressed();
        }
    }

    @Override
    public boolean isVid() {
        return false;
    }

    @Override
    public boolean showInitStateView() {
        return false;
    }

    @Override
    public void onSetVolumeMute(boolean mute) {

    }

    public long getDuration() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDuration();
        }
        return -1;
    }

    public int getCurrentPosition() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentPosition();
        }
        return -1;
    }

    public void setTitle(String title) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setTitle(title);
        }
    }

    public void reset(String path, int currPos) {
        if (mMediaPlayer != null) {
            // The old core is destroyed before a new one is built and set as the content view.
            mMediaPlayer.onDestroy();
        }

        mMediaPlayer = null;
        mMediaPlayer = new MediaPlayerCore(mContext);
        ((Activity) mContext).setContentView(mMediaPlayer);
        // Rebuilding reports the player type again but does not call onPlayStart, so the log is
        // not re-armed here.
        onCreateMediaPlayer();
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public int getVideoType() {
        if (callBack != null) {
            return callBack.getVideoType();
        }
        return -1;
    }

    @Override
    public String getVideoId() {
        return String.valueOf(0);
    }

    public void onOrientationChanged(Configuration configuration) {
        if (mMediaPlayer != null) {
            mMediaPlayer.onScreenConfigChanged(configuration);
        }
    }

    @Override
    public void onException(int excLevel, int excId) {
        // Only this one exception level closes the screen, logged with the "error" end type; every
        // other level is ignored.
        if (excLevel == 4353) {
            finish("error");
        }
    }

    @Override
    public boolean isCC() {
        return false;
    }

    @Override
    public String getCCUrl() {
        return null;
    }

    private void finish(String msg) {
        if (modelListener != null) {
            // Closing goes through the model's onBackPressed so the end is logged with msg as its
            // end type.
            modelListener.onBackPressed(msg);
        }
        if (mContext != null) {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public void onMediaInfoBufferingStart() {
        if (modelListener != null) {
            modelListener.onMediaInfoBufferingStart();
        }
    }

    @Override
    public void onMediaInfoBufferingEnd() {
        if (modelListener != null) {
            modelListener.onMediaInfoBufferingEnd();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public boolean isImeShow() {
        return false;
    }

    @Override
    public void onBottomViewTouch() {

    }

    @Override
    public boolean isDanmakuOpen() {
        return false;
    }

    @Override
    public void onCloseTipsWinShow() {

    }

    @Override
    public void onCloseTipsWinDismiss() {

    }

    @Override
    public String getFileTitle() {
        return null;
    }

    @Override
    public int getQuality() {
        return 0;
    }

    @Override
    public void onSeekTo(int mesc, boolean status, boolean firstSeek) {
        LogUtil.i(TAG, "onSeekTo mesc = " + mesc + " status" + status);
        if (modelListener != null) {
            modelListener.onSeek(mesc, status, firstSeek);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {

    }

    @Override
    public void onPlayerPlay() {
        LogUtil.i(TAG, "onPlayerPlay");
        if (modelListener != null) {
            modelListener.onPlay();
        }
    }

    @Override
    public void onPlayerPause() {
        LogUtil.i(TAG, "onVideoPause");
        if (modelListener != null) {
            modelListener.onPause();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        LogUtil.i(TAG, "onCompletion");
        if (modelListener != null) {
            // The model always receives 0 as the completion position; the current position is read
            // separately through its callback.
            modelListener.onCompletion(0);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        LogUtil.i(TAG, "onPrepared");
        if (modelListener != null) {
            modelListener.onPrepared();
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        LogUtil.i(TAG, "onError");
        // If this error follows an Activity restart and the player type is 0, the end is logged,
        // the player is rebuilt and the log is re-armed. The error is then consumed either way. If
        // there was no restart and the Activity is not resumed, only a "normal" end is logged and
        // the screen stays open. Otherwise the model handles the error.
        if (restart) {
            // ICE_CREAM_SANDWICH is API level 14; on older versions the restart path only clears
            // the flag.
            if (mMediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                //安卓4.0以上
                if (mMediaPlayer.getPlayerType() == 0) {
                    if (modelListener != null) {
                        modelListener.onBackPressed("normal");
                    }
                    mMediaPlayer.onDestroy();
                    mMediaPlayer = null;
                    mMediaPlayer = new MediaPlayerCore(mContext);
                    ((Activity) mContext).setContentView(mMediaPlayer);
                    onCreateMediaPlayer();

                    if (modelListener != null) {
                        modelListener.onRestart();
                    }
                }
            }
            // The flag is cleared so only the first error after a restart takes this path.
            restart = false;
            return true;
        } else {
            if (!recordErr) {
                if (modelListener != null) {
                    modelListener.onBackPressed("normal");
                }
                return true;
            }
        }

        if (modelListener != null) {
            return modelListener.onError(what, extra);
        }

        // Without a model, the error is still reported as handled.
        return true;
    }

}
