/*
 * Drives a video Activity: the host forwards lifecycle, key, broadcast and phone-state events
 * here, and this class steers a MediaPlayerCore view while relaying the player's events to an
 * optional PlayerCallback. onCreate builds the player, makes it the Activity's content view and
 * calls createMediaPlayer, which loads path, titles and resume position from the VideoSource and
 * starts playback. The restarting, resumed and screenOn flags, set by lifecycle and broadcast
 * handlers, decide how errors and replay are handled. The context must be an Activity, and
 * setPlayerCallback must come before onCreate for the start notifications to arrive.
 */
package app.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.zalbemex.boom.R;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCore;

import com.zalbemex.ping.ieuvideoplayer.PlayerCallback;
import engine.MediaPlayer;
import com.zalbemex.ping.videoplayer.core.MediaPlayerCallback;
import logging.Logger;
import source.VideoSource;

public class VideoPlayerPresenter implements View.OnClickListener, MediaPlayerCallback {
    public String tag = VideoPlayerPresenter.class.getSimpleName();
    public Context context;

    public MediaPlayerCore player;
    public PlayerCallback callback;
    public VideoSource source;

    /**
     * Set by onRestart and cleared only inside onError, so the first error after a restart takes
     * the rebuild path.
     */
    public boolean restarting = false;
    /**
     * True between onResume and onPause; an error while this is false only reports an exit.
     */
    public boolean resumed = false;
    /**
     * Follows the screen on/off broadcasts; replay on state 1 is skipped while the screen is off.
     */
    public boolean screenOn = true;

    public VideoPlayerPresenter(Context context, VideoSource source) {
        this.context = context;
        this.source = source;
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns -1 until onCreate has built the player.
     */
    public int getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return -1;
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return -1;
    }

    public void onBackClick() {
        // The order of the checks matters: player.onBackPressed runs only when back is not blocked
        // and both callback and context exist, and a true result means the player handled back
        // itself, so the Activity stays open.
        if (player != null && !player.isBackBlocked() && callback != null && context != null && !player.onBackPressed()) {
            callback.onExit("normal");
            ((Activity) context).finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            Logger.log(tag, "onClick back_btn->");
            onBackClick();
        }
    }

    public void onBroadcastReceive(Context context, Intent intent) {
        Logger.log(tag, "onBroadcastReceive->");
        // A "state" extra of 0 pauses playback that is running, and 1 asks the player to replay
        // when it is in a playback state and the screen is on; other values are ignored.
        if (intent != null && intent.hasExtra("state")) {
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    if (player != null && player.isPlaying()) {
                        player.pausePlayback();
                    }
                    break;
                case 1:
                    if (player != null && player.isInPlaybackState()) {
                        if (player != null && screenOn) {
                            player.notifyReplay();
                        }
                    }
                    break;
            }
        }
        // Screen off pauses playback and clears screenOn; screen on only sets the flag and does
        // not resume playback.
        if (intent != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            screenOn = false;
            if (player != null && player.isPlaying()) {
                player.pausePlayback();
            }
        } else if (intent != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            screenOn = true;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onCreate(Bundle savedInstanceState) {
        Logger.log(tag, "onCreate");
        // The player view becomes the Activity's content view, and createMediaPlayer below needs
        // both the player and source to be non-null.
        player = new MediaPlayerCore((Context) context);
        ((Activity) context).setContentView(player);
        createMediaPlayer();
        if (callback != null) {
            callback.onPlayStart();
        }
    }

    public void onDestroy() {
        if (player != null) {
            player.onDestroy();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (player != null) {
            player.onScreenConfigChanged(newConfig);
        }
    }

    public void onPause() {
        Logger.log(tag, "onPause->");
        resumed = false;
        if (player != null) {
            player.pausePlayback();
        }
    }

    public void onPhoneStateChanged(int state, String incomingNumber) {
        Logger.log(tag, "onPhoneStateChanged->");
        // Ringing and off-hook both pause running playback; going back to idle does nothing, so
        // playback does not resume by itself.
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (player != null && player.isPlaying()) {
                    player.pausePlayback();
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                if (player != null && player.isPlaying()) {
                    player.pausePlayback();
                }
                break;
        }
    }

    public void onRestart() {
        Logger.log(tag, "onRestart->");
        restarting = true;
    }

    public void onResume() {
        Logger.log(tag, "onResume->");
        resumed = true;
        if (player != null) {
            player.onResume();
        }
    }

    public void onStop() {
        Logger.log(tag, "onStop->");
        if (player != null) {
            if (callback != null) {
                // The position is read and handed to the callback before onPlayerStop runs.
                callback.onSavePosition(getCurrentPosition());
            }
            player.onPlayerStop();
        }
    }

    @Override
    public void onPlayerPause() {
        Logger.log(tag, "onVideoPause");
        if (callback != null) {
            callback.onPause();
        }
    }

    @Override
    public void onPlayerPlay() {
        Logger.log(tag, "onPlayerPlay");
        if (callback != null) {
            callback.onPlay();
        }
    }

    /**
     * Several overrides from here answer the player with fixed values or do nothing: quality 0, no
     * captions, no danmaku, no IME, title shown, video id "0".
     */
    @Override
    public void onCanSeekChanged(boolean canSeek) {

    }

    @Override
    public int getQuality() {
        return 0;
    }

    @Override
    public boolean isCC() {
        return false;
    }

    @Override
    public String getCCUrl() {
        return null;
    }

    @Override
    public int getVideoType() {
        if (source != null) {
            return source.getVideoType();
        }
        return -1;
    }

    @Override
    public boolean showInitStateView() {
        return false;
    }

    @Override
    public String getVideoId() {
        return String.valueOf(0);
    }

    @Override
    public boolean isVid() {
        return false;
    }

    @Override
    public String getFileTitle() {
        return null;
    }


    @Override
    public void surfaceChanged() {

    }

    @Override
    public boolean isDanmakuOpen() {
        return false;
    }

    @Override
    public boolean isImeShow() {
        return false;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public void onBottomViewTouch() {

    }

    @Override
    public void onCloseTipsWinShow() {

    }

    @Override
    public void onCloseTipsWinDismiss() {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Logger.log(tag, "onPrepared");
        if (callback != null) {
            callback.onPrepared();
        }
    }

    @Override
    public void onMediaInfoBufferingStart() {
        if (callback != null) {
            callback.onMediaInfoBufferingStart();
        }
    }

    @Override
    public void onMediaInfoBufferingEnd() {
        if (callback != null) {
            callback.onMediaInfoBufferingEnd();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Logger.log(tag, "onError");
        // After a restart, a player of type 0 is torn down and replaced by a new MediaPlayerCore
        // as the content view, then configured again, with onExit sent before and onRestart after.
        // Any other type is left alone. Either way the flag is cleared and the error is reported
        // as handled.
        if (restarting) {
            // 重启后出错时重新创建播放器
            if (player != null && player.getPlayerType() == 0) {
                if (callback != null) {
                    callback.onExit("normal");
                }
                player.onDestroy();
                player = null;
                player = new MediaPlayerCore(this.context);
                ((Activity) this.context).setContentView(player);
                createMediaPlayer();
                if (callback != null) {
                    callback.onRestart();
                }
            }
            restarting = false;
            return true;
        }
        // An error while the Activity is not resumed reports a normal exit but does not finish the
        // Activity.
        if (!resumed) {
            if (callback != null) {
                callback.onExit("normal");
            }
            return true;
        }
        // Otherwise the callback decides the return value; with no callback the error counts as
        // handled.
        if (callback != null) {
            return callback.onError(what, extra);
        }
        return true;

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Logger.log(tag, "onCompletion");
        if (callback != null) {
            // Completion always reports 0L to the callback.
            callback.onCompletion(0L);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onInfo(int what, int extra) {
        // Info code 4353 ends the screen through exit with type "error"; other codes are ignored.
        if (what == 4353) {
            exit("error");
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }

    @Override
    public void onSeekTo(int mesc, boolean status, boolean isUserOperate) {
        Logger.log(tag, "onSeekTo mesc = " + mesc + " status" + status);
        if (callback != null) {
            callback.onSeekTo(mesc, status, isUserOperate);
        }
    }

    public final void createMediaPlayer() {
        Logger.log(this.tag, "onCreateMediaPlayer->");
        player.setOnlySystemPlayer(false);
        player.initWithScreenType(1);
        player.setMediaPlayerCallback(this);
        player.setOnClickListener(this);
        player.setOnBackListener(this);
        player.setVPath(this.source.getPath());
        player.setTitle(this.source.getTitle());
        player.setSubTitle(this.source.getSubTitle());
        player.setScreenType(1);
        int from = this.source.getCurrPos();
        int totalDur = this.source.getDur();
        // Seeking is skipped for position 0, -1, or a position equal to the duration. For example,
        // currPos 30000 with dur 120000 seeks to 30000, while currPos 120000 does not seek.
        if (from != 0 && from != totalDur && from != -1) {
            player.seekTo(from);
        }
        player.startPlayback();
        if (callback != null) {
            // Reported after startPlayback each time the player is configured, including the
            // rebuild in onError.
            callback.onPlayerTypeReady(player.getPlayerType());
        }
    }

    public final void exit(String type) {
        if (callback != null) {
            callback.onExit(type);
        }
        // Finishing needs the context to be an Activity, as in onCreate.
        if (context != null) {
            ((Activity) context).finish();
        }
    }
}
