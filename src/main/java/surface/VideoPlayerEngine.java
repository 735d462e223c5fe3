/*
 * Wraps one IMediaPlayer behind a FrameLayout that holds a SurfaceView. Calls go init, then
 * setVideoPath, then openVideo, which prepares asynchronously; start and seekTo made before that
 * finishes are stored and replayed by the prepared listener. mState decides which calls reach the
 * player. Looping, volume and the live surface are kept in fields so each new player gets them.
 * layoutVideo resizes the surface whenever the video size, the view's params or the fit options
 * change.
 */
package surface;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;
import com.zalbemex.ping.videoplayer.adapter.SystemMediaPlayer;

import java.util.Map;

/**
 * Plays one video on a SurfaceView with the system player (android.media.MediaPlayer through
 * SystemMediaPlayer) and reports its events to a PlayerEventListener. The player is made anew for
 * each openVideo; the video keeps its aspect ratio inside the view unless fixXY stretches it.
 */
public class VideoPlayerEngine {

    /** The only player type here: the system player. */
    public static final int PLAYER_TYPE_SYSTEM = 0;

    /**
     * mState holds only idle, preparing, prepared and error; whether it is playing or paused is
     * asked of the player itself.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_ERROR = -1;

    private final Context mContext;
    private FrameLayout mPlayerView;
    private SurfaceView mSurfaceView;
    /**
     * The live surface: set by surfaceCreated and cleared by surfaceDestroyed, so openVideo can
     * attach a surface that appeared before the player.
     */
    private SurfaceHolder mHolder;
    private IMediaPlayer mPlayer;
    private PlayerEventListener mListener;
    private String mPath;
    private Map<String, String> mHeaders;
    private boolean mLooping;
    private boolean mFixXY;
    private boolean mAdapterWidth;
    /**
     * Width over height forced by setVideoLayout(layout, ratio); 0 or less lets the video's own
     * size decide.
     */
    private float mRatio;
    /**
     * A start asked for before prepare; the prepared listener consumes it once, and pause, stop
     * and reset clear it.
     */
    private boolean mStartWhenPrepared;
    /**
     * A position asked for before prepare; the prepared listener seeks to it only when it is above
     * 0, then sets it back to 0.
     */
    private int mSeekWhenPrepared;
    private int mState = STATE_IDLE;
    private int mBufferPercentage;
    /**
     * Volumes are kept apart from mMuted so that unmuting brings the last volume back.
     */
    private float mLeftVolume = 1f;
    private float mRightVolume = 1f;
    private boolean mMuted;

    public VideoPlayerEngine(Context context) {
        mContext = context;
    }

    /** Makes the view; only the system player and a SurfaceView are available here. */
    public void init(boolean onlySystemPlayer, int surfaceType) {
        mPlayerView = new FrameLayout(mContext);
        mSurfaceView = new SurfaceView(mContext);
        mPlayerView.addView(mSurfaceView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Kept even with no player yet, so the next openVideo can attach it.
                mHolder = holder;
                if (mPlayer != null) {
                    mPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (mListener != null) {
                    mListener.surfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // The player is detached so it holds no destroyed surface; the next surfaceCreated
                // attaches the new one.
                mHolder = null;
                if (mPlayer != null) {
                    mPlayer.setDisplay(null);
                }
            }
        });
    }

    public View getPlayerView() {
        return mPlayerView;
    }

    public void setPlayerEventListener(PlayerEventListener listener) {
        mListener = listener;
    }

    public void setBackgroundColor(int color) {
        mPlayerView.setBackgroundColor(color);
    }

    public void setVideoPath(String path) {
        mPath = path;
    }

    public void setHttpHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    /** Stretch the video over the whole view instead of keeping its aspect ratio. */
    public void setFixXY(boolean fix) {
        mFixXY = fix;
        layoutVideo();
    }

    public void openVideo() {
        // Any earlier player is released first; with no path the engine is left idle with no
        // player.
        releasePlayer();
        if (mPath == null) {
            return;
        }
        mPlayer = new SystemMediaPlayer(mContext);
        // The surface is sized before onPrepared, and a pending seek runs before a pending start,
        // so seekTo(5000, false) then start() before prepare plays from 5000 ms.
        mPlayer.setOnPreparedListener(mp -> {
            mState = STATE_PREPARED;
            layoutVideo();
            if (mListener != null) {
                mListener.onPrepared(mp);
            }
            if (mSeekWhenPrepared > 0) {
                mp.seekTo(mSeekWhenPrepared);
                mSeekWhenPrepared = 0;
            }
            if (mStartWhenPrepared) {
                mStartWhenPrepared = false;
                mp.start();
            }
        });
        mPlayer.setOnCompletionListener(mp -> {
            if (mListener != null) {
                mListener.onCompletion(mp);
            }
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            mBufferPercentage = percent;
            if (mListener != null) {
                mListener.onBufferingUpdate(percent);
            }
        });
        mPlayer.setOnSeekCompleteListener(mp -> {
            if (mListener != null) {
                mListener.onSeekComplete(mp);
            }
        });
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            layoutVideo();
            if (mListener != null) {
                mListener.onVideoSizeChanged(width, height);
            }
        });
        // With no listener the error is reported back to the player as handled; otherwise the
        // listener's answer is.
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            mState = STATE_ERROR;
            return mListener == null || mListener.onError(mp, what, extra);
        });
        // Only buffering start and end are passed on; returning false leaves every info unhandled.
        mPlayer.setOnInfoListener((mp, what, extra) -> {
            if (mListener != null) {
                if (what == mp.getMediaInfoBufferingStart()) {
                    mListener.onMediaInfoBufferingStart();
                } else if (what == mp.getMediaInfoBufferingEnd()) {
                    mListener.onMediaInfoBufferingEnd();
                }
            }
            return false;
        });
        // A failure while setting the source or preparing marks the error state and is reported
        // through onPlayingError, not onError.
        try {
            mPlayer.setDataSource(mContext, Uri.parse(mPath), mHeaders);
            mPlayer.setLooping(mLooping);
            // Looping and volume come from the fields, so a new player gets the last values set on
            // the engine.
            applyVolume();
            if (mHolder != null) {
                mPlayer.setDisplay(mHolder);
            }
            mPlayer.setScreenOnWhilePlaying(true);
            mState = STATE_PREPARING;
            mPlayer.prepareAsync();
        } catch (Exception e) {
            mState = STATE_ERROR;
            if (mListener != null) {
                mListener.onPlayingError();
            }
        }
    }

    /**
     * Only the prepared state lets calls reach the player; stop, reset and release all set idle.
     */
    public boolean isInPlaybackState() {
        return mPlayer != null && mState == STATE_PREPARED;
    }

    /** Starts now when prepared, else as soon as it is. */
    public void start() {
        if (isInPlaybackState()) {
            mPlayer.start();
        } else {
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (isInPlaybackState() && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void stop() {
        mStartWhenPrepared = false;
        if (isInPlaybackState()) {
            mPlayer.stop();
            mState = STATE_IDLE;
        }
    }

    /** Plays the same video again from the start. */
    public void replay() {
        // An idle or failed engine reopens the video, so start is left to the prepared listener; a
        // prepared one seeks to 0 and starts at once.
        if (mPlayer == null || mState == STATE_ERROR || mState == STATE_IDLE) {
            openVideo();
        }
        mStartWhenPrepared = !isInPlaybackState();
        if (!mStartWhenPrepared) {
            mPlayer.seekTo(0);
            mPlayer.start();
        }
    }

    /** Seeks when prepared; before that, a positive position (any, with keep set) is kept for when it is. */
    public void seekTo(int msec, boolean keepUntilPrepared) {
        if (isInPlaybackState()) {
            mPlayer.seekTo(msec);
        } else if (keepUntilPrepared || msec > 0) {
            mSeekWhenPrepared = msec;
        }
    }

    /**
     * Keeps the player object but sends it back to idle; only a new openVideo prepares again.
     */
    public void reset() {
        mStartWhenPrepared = false;
        mSeekWhenPrepared = 0;
        mBufferPercentage = 0;
        if (mPlayer != null) {
            mPlayer.reset();
        }
        mState = STATE_IDLE;
    }

    public void release() {
        releasePlayer();
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        // Idle even when there was no player, so isInPlaybackState is false after release.
        mState = STATE_IDLE;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        // -1 while not prepared, apart from a real duration of 0.
        return isInPlaybackState() ? mPlayer.getDuration() : -1;
    }

    public int getBufferPercentage() {
        return mBufferPercentage;
    }

    /**
     * Read from the player even before prepare; 0 with no player, which layoutVideo treats as an
     * unknown ratio.
     */
    public int getVideoWidth() {
        return mPlayer != null ? mPlayer.getVideoWidth() : 0;
    }

    public int getVideoHeight() {
        return mPlayer != null ? mPlayer.getVideoHeight() : 0;
    }

    public int getPlayerType() {
        return PLAYER_TYPE_SYSTEM;
    }

    public void setVolume(float left, float right) {
        mLeftVolume = left;
        mRightVolume = right;
        applyVolume();
    }

    public void setVolumeMute(boolean mute) {
        mMuted = mute;
        applyVolume();
    }

    private void applyVolume() {
        if (mPlayer != null) {
            // Mute sends 0 without touching the stored volumes.
            mPlayer.setVolume(mMuted ? 0f : mLeftVolume, mMuted ? 0f : mRightVolume);
        }
    }

    /**
     * These three settings reach only the current player; they are not stored, so a player made by
     * a later openVideo does not get them.
     */
    public void setBufferSize(long bufferSize) {
        if (mPlayer != null) {
            mPlayer.setBufferSize(bufferSize);
        }
    }

    public void setVideoQuality(int quality) {
        if (mPlayer != null) {
            mPlayer.setVideoQuality(quality);
        }
    }

    public void setDeinterlace(boolean deinterlace) {
        if (mPlayer != null) {
            mPlayer.setDeinterlace(deinterlace);
        }
    }

    /** Size and place of the video area in the player's parent. */
    public void setVideoLayoutParams(FrameLayout.LayoutParams params) {
        mPlayerView.setLayoutParams(params);
        layoutVideo();
    }

    /** With adapterWidth the video always takes the view's width; its height follows. */
    public void setAdapterWidth(boolean adapterWidth) {
        mAdapterWidth = adapterWidth;
        layoutVideo();
    }

    /** Layout 0 keeps the video's aspect ratio inside the view; any other value fills the view. */
    public void setVideoLayout(int layout) {
        // Overwrites mFixXY, so setFixXY and setVideoLayout undo each other.
        mFixXY = layout != 0;
        layoutVideo();
    }

    /** As setVideoLayout(layout), with ratio (width / height, if above 0) taken as the video's. */
    public void setVideoLayout(int layout, float ratio) {
        mRatio = ratio;
        setVideoLayout(layout);
    }

    /** Fits the surface into the view at the video's aspect ratio (or stretched with fixXY). */
    private void layoutVideo() {
        if (mSurfaceView == null) {
            return;
        }
        int videoWidth = getVideoWidth();
        int videoHeight = getVideoHeight();
        // A 1280x720 video gives 1.778; a set mRatio above 0 wins, and a zero height gives 0.
        float ratio = mRatio > 0 ? mRatio : videoHeight > 0 ? (float) videoWidth / videoHeight : 0;
        int viewWidth = mPlayerView.getWidth();
        int viewHeight = mPlayerView.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSurfaceView.getLayoutParams();
        // Stretch when asked, when the ratio is unknown, or while the view has no size yet.
        if (mFixXY || ratio <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
        } else if (mAdapterWidth || ratio > (float) viewWidth / viewHeight) {
            lp.width = viewWidth;
            lp.height = Math.round(viewWidth / ratio);
        } else {
            // Otherwise fit to height: a 4:3 video in a 1920x1080 view gets 1440x1080.
            lp.height = viewHeight;
            lp.width = Math.round(viewHeight * ratio);
        }
        mSurfaceView.setLayoutParams(lp);
        if (mListener != null) {
            // MATCH_PARENT (-1) never equals a view size, so the stretched case reports false for
            // fullscreen.
            mListener.onVideoLayoutChanged(videoWidth, lp.width == viewWidth && lp.height == viewHeight, false);
        }
    }
}
