/*
 * Builds the player's control overlay in code and switches it between player states. The
 * constructor creates the views, wires each tap and seek to the PlayerViewListener set later, and
 * starts in the init state. The set...State methods go through show, which picks the centre icon,
 * spinner and message, and through updateProgress, which reads duration and position from the
 * listener. setScreenType puts the overlay on a parent view; release takes it off and drops the
 * listener. Every listener call is skipped while no listener is set.
 */
package com.zalbemex.ping.videoplayer.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import app.session.SessionState;

import com.zalbemex.boom.R;

/**
 * The controls laid over a MediaPlayerCore: a top bar (back button, title, subtitle, mute button),
 * a centre play/pause button, a loading spinner, an error or no-network text and a seek bar. Each
 * player state shows its controls; taps and seeks go to the PlayerViewListener.
 */
public class PlayerController {

    private final Context mContext;
    private final FrameLayout mRoot;
    private final TextView mTitle;
    private final TextView mSubTitle;
    private final ImageView mMute;
    private final ImageView mDownload;
    private final ImageView mCenterPlay;
    private final ProgressBar mLoading;
    private final TextView mMessage;
    private final SeekBar mSeekBar;
    private final View mTopBar;
    private PlayerViewListener mListener;
    private SessionState mUserInfo;
    /**
     * When false, showControls does nothing and show keeps the centre button hidden.
     * setControlsEnabled(false) also hides the bars at once.
     */
    private boolean mControlsEnabled = true;
    /**
     * The last screen type passed to setScreenType, reused by onConfigurationChanged.
     */
    private int mScreenType;
    private int mVideoType;
    /**
     * True while the user drags the seek bar, or after touch2seek. updateProgress leaves the bar
     * alone while it is set, and clears it on every call.
     */
    private boolean mSeeking;

    public PlayerController(Context context) {
        mContext = context;
        mRoot = new FrameLayout(context);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setId(R.id.back_btn);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        // A back tap reports onBackClick and then onControlClick.
        back.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onBackClick(v);
                mListener.onControlClick(v);
            }
        });
        LinearLayout titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.VERTICAL);
        mTitle = new TextView(context);
        mSubTitle = new TextView(context);
        titles.addView(mTitle);
        titles.addView(mSubTitle);
        mMute = new ImageView(context);
        mMute.setId(R.id.btn_mute);
        // The mute button only reports onControlClick; its icon changes only when setVolumeMute is
        // called.
        mMute.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onControlClick(v);
            }
        });
        mDownload = new ImageView(context);
        mDownload.setId(R.id.download);
        mDownload.setImageResource(android.R.drawable.stat_sys_download);
        mDownload.setVisibility(View.GONE);
        mDownload.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDownloadClick(v);
            }
        });
        top.addView(back);
        // Width 0 with weight 1 lets the title column take the space left between the back button
        // and the download and mute buttons.
        top.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(mDownload);
        top.addView(mMute);
        mTopBar = top;
        mRoot.addView(top, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mCenterPlay = new ImageView(context);
        mCenterPlay.setId(R.id.play_btn);
        mCenterPlay.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCenterPlayClick(v);
            }
        });
        mRoot.addView(mCenterPlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mLoading = new ProgressBar(context);
        mRoot.addView(mLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mMessage = new TextView(context);
        mRoot.addView(mMessage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mSeekBar = new SeekBar(context);
        // Progress changes during the drag are not reported. The new position goes to the listener
        // only when the touch ends, as onSeekTo followed by onTouch2seekEnd.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeeking = true;
                if (mListener != null) {
                    mListener.onTouch2seek();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared before onSeekTo, so any updateProgress call from then on moves the bar
                // again.
                mSeeking = false;
                if (mListener != null) {
                    mListener.onSeekTo(seekBar.getProgress());
                    mListener.onTouch2seekEnd();
                }
            }
        });
        mRoot.addView(mSeekBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRoot.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onViewClick(v);
            }
        });
        setInitState();
    }

    public void setPlayerViewListener(PlayerViewListener listener) {
        mListener = listener;
    }

    /** Puts the controls over the given player view for the screen type (0 normal, 1 and 2 full). */
    public void setScreenType(int screenType, ViewGroup parent) {
        mScreenType = screenType;
        // The overlay is re-parented only when the parent changed, so a call with the same parent
        // only updates the top bar.
        if (mRoot.getParent() != parent) {
            if (mRoot.getParent() instanceof ViewGroup) {
                ((ViewGroup) mRoot.getParent()).removeView(mRoot);
            }
            parent.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The top bar is hidden only for screen type 0 when a listener is set and its showTitle
        // returns false. For example, type 0 with showTitle false hides it, while type 1 shows it.
        mTopBar.setVisibility(screenType == 0 && mListener != null && !mListener.showTitle() ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setSubTitle(String subTitle) {
        mSubTitle.setText(subTitle);
    }

    public void setVideoType(int videoType) {
        mVideoType = videoType;
    }

    public void setUserInfo(SessionState userInfo) {
        mUserInfo = userInfo;
    }

    public SessionState getUserInfo() {
        return mUserInfo;
    }

    public void setVolumeMute(boolean muted) {
        mMute.setImageResource(muted ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
    }

    public void setControlsEnabled(boolean enabled) {
        mControlsEnabled = enabled;
        if (!enabled) {
            hideControls();
        }
    }

    public void showControls() {
        if (mControlsEnabled) {
            mTopBar.setVisibility(View.VISIBLE);
            mSeekBar.setVisibility(View.VISIBLE);
            mCenterPlay.setVisibility(View.VISIBLE);
        }
    }

    public void hideControls() {
        mTopBar.setVisibility(View.GONE);
        mSeekBar.setVisibility(View.GONE);
        // The centre button hides only when there is no listener or the listener reports playing;
        // while paused it stays on screen.
        if (mListener == null || mListener.isPlaying()) {
            mCenterPlay.setVisibility(View.GONE);
        }
    }

    /** Shows or hides the download button in the top bar (hidden until asked for). */
    public void download(boolean show) {
        mDownload.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** No tip window is shown over this player. */
    public boolean isTipsShowing() {
        return false;
    }

    public void showLoading() {
        mLoading.setVisibility(View.VISIBLE);
    }

    public void onBufferingStart() {
        mLoading.setVisibility(View.VISIBLE);
    }

    public void onBufferingEnd() {
        mLoading.setVisibility(View.GONE);
    }

    public void onBufferingUpdate(int percent) {
        if (mListener != null) {
            // Secondary progress is scaled from a 0-100 percent to the bar's max. With max 60000
            // and 25 percent, it becomes 15000. It is updated only while a listener is set.
            mSeekBar.setSecondaryProgress(mSeekBar.getMax() * percent / 100);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Passes the current parent back in, so no re-parenting happens (a null parent also equals
        // a null parent) and only the top bar visibility is recomputed.
        setScreenType(mScreenType, (ViewGroup) mRoot.getParent());
    }

    public void setInitState() {
        show(android.R.drawable.ic_media_play, false, null);
    }

    public void setPrepareingState() {
        // Centre icon 0 hides the centre button and leaves its image as it was, while the spinner
        // shows.
        show(0, true, null);
    }

    public void setPreparedState() {
        // The seek bar range is the listener's duration, with a negative duration clamped to 0 and
        // no listener giving 0.
        mSeekBar.setMax(mListener != null ? Math.max(mListener.getDuration(), 0) : 0);
        show(0, true, null);
    }

    public void setPlayState() {
        show(android.R.drawable.ic_media_pause, false, null);
        updateProgress();
    }

    public void setRePlayState() {
        // Progress is reset to 0 before setPlayState, whose updateProgress may then move it to the
        // listener's current position.
        mSeekBar.setProgress(0);
        setPlayState();
    }

    public void setDanmakuContinueStatus() {
        setPlayState();
    }

    public void setPauseState() {
        show(android.R.drawable.ic_media_play, false, null);
        updateProgress();
    }

    public void setProgressSeekPlayState() {
        updateProgress();
    }

    public void setProgressSeekPauseState() {
        updateProgress();
    }

    public void touch2seek() {
        mSeeking = true;
    }

    public void setCompleteState() {
        mSeekBar.setProgress(mSeekBar.getMax());
        show(android.R.drawable.ic_media_play, false, null);
    }

    public void setPlayErrState() {
        show(android.R.drawable.ic_media_play, false, mContext.getString(R.string.player_play_error));
    }

    public void setNoNetErr() {
        show(android.R.drawable.ic_media_play, false, mContext.getString(R.string.ieu_player_no_network));
    }

    /** Back to the first state, as for a new video. */
    public void reset() {
        mSeekBar.setProgress(0);
        mSeekBar.setSecondaryProgress(0);
        setInitState();
    }

    public void release() {
        if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
        // Once the listener is dropped, every later listener call becomes a no-op.
        mListener = null;
    }

    private void show(int centerIcon, boolean loading, String message) {
        // The centre button shows only for a non-zero icon while controls are enabled; a zero icon
        // keeps the previous image.
        mCenterPlay.setVisibility(centerIcon != 0 && mControlsEnabled ? View.VISIBLE : View.GONE);
        if (centerIcon != 0) {
            mCenterPlay.setImageResource(centerIcon);
        }
        mLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        mMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        // A null message both hides the text and clears it.
        mMessage.setText(message);
    }

    private void updateProgress() {
        // During a drag the bar keeps the user's thumb position instead of the playback position.
        if (mListener != null && !mSeeking) {
            mSeekBar.setMax(Math.max(mListener.getDuration(), 0));
            mSeekBar.setProgress(mListener.getCurrentPosition());
        }
        // Because this runs on every call, touch2seek suppresses only the next progress update.
        mSeeking = false;
    }
}
