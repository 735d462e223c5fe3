/*
 * Defines the player contract the video code works against, so a player engine can sit behind one
 * interface. Callers set a data source, attach a display or surface, prepare synchronously or
 * asynchronously, then drive playback with start, pause, seekTo and stop, and finally release.
 * Events arrive through the nested listener interfaces, each of which hands back the IMediaPlayer
 * rather than the engine's own object. Status codes for I/O errors and buffering are fetched
 * through getters, so callers do not hard-code an engine's numbers.
 */
package com.zalbemex.ping.videoplayer.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public interface IMediaPlayer {

    public void reset();

    /**
     * Three ways to name the source: a Uri resolved with a Context, a plain path string, or a Uri
     * plus extra request headers.
     */
    public void setDataSource(Context cxt, Uri uri) throws IllegalStateException, IllegalArgumentException, SecurityException,
            IOException;

    public void setDataSource(String path) throws IllegalStateException, IllegalArgumentException, SecurityException,
            IOException;

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException,
            IllegalArgumentException, SecurityException, IllegalStateException;

    public int getCurrentPosition();

    public int getDuration();

    public boolean isPlaying();

    public void seekTo(int msec);

    public void start();

    public void pause();

    public void stop();

    public void release();

    public void setScreenOnWhilePlaying(boolean screenOn);

    public void setLooping(boolean looping);

    public void setDisplay(SurfaceHolder surfaceHolder);

    public void setSurface(Surface surface);

    public void prepareAsync();

    public void prepare() throws IllegalStateException, IOException;

    public int getVideoWidth();

    public int getVideoHeight();

    public void setOnPreparedListener(OnPreparedListener listener);

    public void setOnCompletionListener(OnCompletionListener listener);

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    public void setOnErrorListener(OnErrorListener listener);

    public void setOnInfoListener(OnInfoListener listener);

    public void setAudioStreamType(int streamtype);

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    /**
     * These three give the implementation's numeric codes for an I/O error and for buffering start
     * and end, to compare with the what argument passed to OnErrorListener and OnInfoListener.
     */
    public int getMediaErrorIo();

    public int getMediaInfoBufferingStart();

    public int getMediaInfoBufferingEnd();

    public void setBufferSize(long mBufSize);

    public void setVideoChroma(int chroma);

    public void setVideoQuality(int quality);

    public void setDeinterlace(boolean deinterlace);

    public void setVolume(float leftVolume, float rightVolume);

    public float getVideoAspectRatio();

    public void releaseDisplay();

    public void setSubEncoding(String subEncoding);

    public int getBufferProgress();

    public int getCoreType();

    /**
     * 获取当前显示帧
     */
    public Bitmap getCurrentFrame();

    interface OnPreparedListener {
        public void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        public void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        public void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        public void onSeekComplete(IMediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
    }

    /**
     * The returned boolean is handed back to the engine, as SystemMediaPlayer's wrapper does; for
     * the platform player, false from onError means unhandled, and the completion listener is then
     * called.
     */
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
