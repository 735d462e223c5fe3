/*
 * Implements IMediaPlayer over the platform android.media.MediaPlayer, which both constructors
 * create and most calls forward to after a null check on mPlayer. Listeners set on this class are
 * wrapped so callbacks carry this object instead of the platform player. start() is the one call
 * with extra logic: for a non-empty path that does not begin with http or file, it schedules the
 * platform start on the UI thread after a delay and keeps that task in mPendingStart, which
 * pause(), stop() and release() clear to cancel it. Getters fall back to 0 or false when there is
 * no player.
 */
package com.zalbemex.ping.videoplayer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.selberix.library.concurrent.TaskExecutor;

import java.io.IOException;
import java.util.Map;

public class SystemMediaPlayer implements IMediaPlayer {
    /**
     * Equal to the platform MediaPlayer's MEDIA_ERROR_IO, MEDIA_INFO_BUFFERING_START and
     * MEDIA_INFO_BUFFERING_END values, so codes reported by the wrapped player compare directly
     * against them.
     */
    public static final int MEDIA_ERROR_IO = -1004;
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    private MediaPlayer mPlayer;
    /**
     * Last path given to setDataSource(String), read by start() to choose an immediate or a
     * deferred start. The Uri overloads leave it unchanged, except the pre-API-14 fallback below,
     * and reset() does not clear it.
     */
    private String mPath;
    /**
     * The deferred start scheduled by start(), or null. pause(), stop() and release() clear it.
     */
    private Runnable mPendingStart;

    public SystemMediaPlayer() {
        mPlayer = new MediaPlayer();
    }

    public SystemMediaPlayer(Context cxt) {
        mPlayer = new MediaPlayer();
    }

    @Override
    public void reset() {
        if (mPlayer != null) {
            mPlayer.reset();
        }
    }

    @Override
    public void setDataSource(Context cxt, Uri uri)
            throws IllegalStateException, IllegalArgumentException,
            SecurityException, IOException {
        if (mPlayer != null) {
            mPlayer.setDataSource(cxt, uri);
        }
    }

    @Override
    public void setDataSource(String path) throws IllegalStateException,
            IllegalArgumentException, SecurityException, IOException {
        mPath = path;
        if (mPlayer != null) {
            mPlayer.setDataSource(path);
        }
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        if (mPlayer != null) {
            // Request headers are only accepted by the platform from API 14. On older devices the
            // Uri goes through as a plain string, the headers are not sent, and going through
            // setDataSource(String) also records mPath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mPlayer.setDataSource(context, uri, headers);
            } else {
                setDataSource(uri.toString());
            }
        }
    }

    @Override
    public int getCurrentPosition() {
        // Like the other getters, yields 0 (or false for isPlaying) when there is no player;
        // otherwise it returns the platform value unchanged.
        int value = 0;
        if (mPlayer != null) {
            value = mPlayer.getCurrentPosition();
        }
        return value;
    }

    @Override
    public int getDuration() {
        int value = 0;
        if (mPlayer != null) {
            value = mPlayer.getDuration();
        }
        return value;
    }

    @Override
    public boolean isPlaying() {
        boolean isPlaying = false;
        if (mPlayer != null) {
            isPlaying = mPlayer.isPlaying();
        }
        return isPlaying;
    }

    @Override
    public void seekTo(int msec) {
        if (mPlayer != null) {
            mPlayer.seekTo(msec);
        }
    }

    @Override
    public void start() {
        if (mPlayer != null) {
            // Non-remote, non-file paths are started with a short delay on the UI thread
            if (!TextUtils.isEmpty(mPath)
                    && (!mPath.startsWith("http")
                    && !mPath.startsWith("https")
                    && !mPath.startsWith("file"))) {
                // start() returns before playback begins. isPlaying() stays false and a pause(),
                // stop() or release() in the next 500 ms cancels this deferred start.
                mPendingStart = new Runnable() {
                    @Override
                    public void run() {
                        // Only the most recently scheduled runnable proceeds. If start() ran
                        // twice, the first runnable finds mPendingStart replaced and returns, so
                        // playback begins after the last call's delay. If pause(), stop() or
                        // release() nulled the field, nothing starts on a paused, stopped or
                        // released player.
                        if (mPendingStart != this) {
                            return;
                        }
                        // Cleared before starting, so a later pause() finds no pending start, and
                        // a second run of this same runnable returns at the check above.
                        mPendingStart = null;
                        mPlayer.start();
                    }
                };
                TaskExecutor.scheduleTaskOnUiThread(500L, mPendingStart);
            } else {
                mPlayer.start();
            }
        }
    }

    @Override
    public void pause() {
        // Clearing first makes any deferred start scheduled by start() return without playing, so
        // a pause within the delay wins.
        mPendingStart = null;
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void stop() {
        mPendingStart = null;
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    @Override
    public void release() {
        mPendingStart = null;
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (mPlayer != null) {
            mPlayer.setScreenOnWhilePlaying(screenOn);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (mPlayer != null) {
            mPlayer.setLooping(looping);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (mPlayer != null) {
            mPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mPlayer != null) {
            mPlayer.setSurface(surface);
        }
    }

    @Override
    public void prepareAsync() {
        if (mPlayer != null) {
            mPlayer.prepareAsync();
        }
    }

    @Override
    public void prepare() throws IllegalStateException, IOException {
        if (mPlayer != null) {
            mPlayer.prepare();
        }
    }

    @Override
    public int getVideoWidth() {
        int value = 0;
        if (mPlayer != null) {
            value = mPlayer.getVideoWidth();
        }
        return value;
    }

    @Override
    public int getVideoHeight() {
        int value = 0;
        if (mPlayer != null) {
            value = mPlayer.getVideoHeight();
        }
        return value;
    }

    @Override
    public void setOnPreparedListener(final OnPreparedListener listener) {
        if (mPlayer != null) {
            // Each wrapper adapts the platform callback to the IMediaPlayer listener and passes
            // this SystemMediaPlayer, not the raw MediaPlayer, so listeners keep using this
            // class's methods. Setting a listener again replaces the previous wrapper on the
            // platform player.
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    listener.onPrepared(SystemMediaPlayer.this);
                }
            });
        }
    }

    @Override
    public void setOnCompletionListener(final OnCompletionListener listener) {
        if (mPlayer != null) {
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    listener.onCompletion(SystemMediaPlayer.this);
                }
            });
        }
    }

    @Override
    public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
        if (mPlayer != null) {
            mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    listener.onBufferingUpdate(SystemMediaPlayer.this, percent);
                }
            });
        }
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        if (mPlayer != null) {
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // The listener's return value goes back to the platform player, which treats
                    // false as unhandled and then calls the completion listener.
                    return listener.onError(SystemMediaPlayer.this, what, extra);
                }
            });
        }
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        if (mPlayer != null) {
            mPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // The listener's boolean is returned to the platform player as is.
                    return listener.onInfo(SystemMediaPlayer.this, what, extra);
                }
            });
        }
    }

    @Override
    public void setAudioStreamType(int streamtype) {
        if (mPlayer != null) {
            mPlayer.setAudioStreamType(streamtype);
        }
    }

    @Override
    public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
        if (mPlayer != null) {
            mPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                    // The null check happens when the event arrives, so passing null drops
                    // size-change events while the platform still calls this wrapper; the
                    // seek-complete wrapper below does the same.
                    if (listener != null) {
                        listener.onVideoSizeChanged(SystemMediaPlayer.this, width, height);
                    }
                }
            });
        }
    }

    @Override
    public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
        if (mPlayer != null) {
            mPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onSeekComplete(SystemMediaPlayer.this);
                    }
                }
            });
        }
    }

    @Override
    public int getMediaErrorIo() {
        // Returns 0 instead of the code when there is no player, and the two buffering getters
        // below do the same.
        int ret = 0;
        if (mPlayer != null) {
            ret = MEDIA_ERROR_IO;
        }
        return ret;
    }

    @Override
    public int getMediaInfoBufferingStart() {
        int ret = 0;
        if (mPlayer != null) {
            ret = MEDIA_INFO_BUFFERING_START;
        }
        return ret;
    }

    @Override
    public int getMediaInfoBufferingEnd() {
        int ret = 0;
        if (mPlayer != null) {
            ret = MEDIA_INFO_BUFFERING_END;
        }
        return ret;
    }

    @Override
    public void setBufferSize(long mBufSize) {
    }

    @Override
    public void setVideoChroma(int chroma) {
    }

    @Override
    public void setVideoQuality(int quality) {
    }

    @Override
    public void setDeinterlace(boolean deinterlace) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mPlayer != null) {
            mPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public float getVideoAspectRatio() {
        return 0;
    }

    @Override
    public void releaseDisplay() {
    }

    @Override
    public void setSubEncoding(String subEncoding) {
    }

    @Override
    public int getBufferProgress() {
        return 0;
    }

    @Override
    public Bitmap getCurrentFrame() {
        return null;
    }

    @Override
    public int getCoreType() {
        return 0;
    }
}
