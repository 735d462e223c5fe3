/*
 * Adapts android.media.MediaPlayer to IMediaPlayerWrapper. Most calls go straight to one
 * MediaPlayer created with the object, and each engine callback is wrapped so listeners receive
 * this wrapper rather than the MediaPlayer. setDataSource only stores the source; prepareAsync
 * hands it to the engine and reapplies the looping flag. The one-entry track list and the current
 * track are filled when the engine reports prepared, and cleared by setDataSource and reset. Play
 * rate and looping live in fields so that values set early reach the engine once it can take them.
 */
package com.norrirel.videoplayer.stub.aliyun;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.norrirel.videoplayer.api.DataSource;
import com.norrirel.videoplayer.api.ErrorInfo;
import com.norrirel.videoplayer.api.IMediaPlayerWrapper;
import com.norrirel.videoplayer.api.MediaInfo;
import com.norrirel.videoplayer.api.TrackInfo;

import java.io.IOException;
import java.util.Map;

/**
 * The engine the video player factory hands out for the "aliyun" type. The Aliyun player SDK is
 * not part of this build, so the engine plays through android.media.MediaPlayer; it tells the
 * uniform player that it plays, pauses and stops with the info codes 20001, 20002 and 20003.
 */
public class AliyunPlayerStub implements IMediaPlayerWrapper {
    /**
     * Used only to resolve the data source's url in prepareAsync.
     */
    private final Context context;
    /**
     * One engine for the whole life of the object; after release it cannot be prepared again.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final MediaInfo mediaInfo = new MediaInfo();
    private DataSource dataSource;
    private TrackInfo currentTrackInfo;
    private boolean looping;
    /**
     * 1.0 is normal speed, and start leaves the engine alone at that value.
     */
    private float playRate = 1.0f;
    /**
     * Kept apart from the engine's own listener so info() can raise the play, pause and stop
     * codes.
     */
    private OnInfoListener onInfoListener;
    private OnTrackChangedListener onTrackChangedListener;

    public AliyunPlayerStub(Context context) {
        this.context = context;
    }

    /**
     * The extra value is always 0, and nothing is sent while no info listener is set.
     */
    private void info(int what) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(this, what, 0);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void releaseDisplay() {
        mediaPlayer.setSurface(null);
    }

    @Override
    public DataSource getDataSource() {
        return dataSource;
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        // Dropping the old track means getCurrentTrackInfo and selectTrack report nothing until
        // the new source is prepared.
        mediaInfo.getTrackInfos().clear();
        currentTrackInfo = null;
    }

    @Override
    public void prepareAsync() throws IllegalStateException, IOException {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        // The engine accepts a data source only in its idle state, so a player that was already
        // used must be reset before preparing again.
        mediaPlayer.setDataSource(context, Uri.parse(dataSource.getUrl()));
        // Reapplies the looping flag stored by setLooping, so a value set before preparation still
        // reaches the engine.
        mediaPlayer.setLooping(looping);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void start() throws IllegalStateException {
        mediaPlayer.start();
        // setPlayRate touches the engine only while playing, so a rate stored earlier takes effect
        // here. For example, a rate of 1.5 set before prepare is applied right after start.
        if (playRate != 1.0f) {
            setPlayRate(playRate);
        }
        // Raised only after the engine call returns; if start throws, no 20001 is sent.
        info(20001);
    }

    @Override
    public void stop() throws IllegalStateException {
        mediaPlayer.stop();
        info(20003);
    }

    @Override
    public void pause() throws IllegalStateException {
        mediaPlayer.pause();
        info(20002);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        mediaPlayer.setScreenOnWhilePlaying(screenOn);
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * The engine reports nothing of its own; the uniform player's stat helper carries these values.
     */
    @Override
    public void addExtStat(Map<String, String> stat) {
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The engine plays one track, index 0; any other index fails.
     */
    @Override
    public void selectTrack(int index) {
        // The outcome is reported only through the listener, so with no listener set the call does
        // nothing.
        if (onTrackChangedListener == null) {
            return;
        }
        // Before preparation currentTrackInfo is null, so even index 0 fails. After preparation,
        // selectTrack(0) succeeds with the stored track and selectTrack(1) fails with error code
        // -1.
        if (currentTrackInfo != null && currentTrackInfo.index == index) {
            onTrackChangedListener.onChangedSuccess(currentTrackInfo);
        } else {
            TrackInfo wanted = new TrackInfo();
            wanted.index = index;
            onTrackChangedListener.onChangedFail(wanted, new ErrorInfo(-1, "no track " + index));
        }
    }

    @Override
    public TrackInfo getCurrentTrackInfo() {
        return currentTrackInfo;
    }

    @Override
    public void seekTo(long msec) throws IllegalStateException {
        mediaPlayer.seekTo((int) msec);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void release() {
        mediaPlayer.release();
    }

    @Override
    public void reset() {
        // Returns the engine to idle and drops the track list. The looping and playRate fields are
        // kept and reapplied by prepareAsync and start.
        mediaPlayer.reset();
        mediaInfo.getTrackInfos().clear();
        currentTrackInfo = null;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void setAudioStreamType(int streamType) {
        mediaPlayer.setAudioStreamType(streamType);
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
        mediaPlayer.setLooping(looping);
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    /**
     * Takes effect at once while playing; otherwise it is applied when playback starts.
     */
    @Override
    public void setPlayRate(float playRate) {
        this.playRate = playRate;
        if (mediaPlayer.isPlaying()) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            // Only the speed changes; the other playback parameters are copied from the engine's
            // current ones.
            mediaPlayer.setPlaybackParams(params.setSpeed(playRate));
        }
    }

    @Override
    public float getPlayRate() {
        return playRate;
    }

    @Override
    public String getPlayerCoreType() {
        return "android_media_player";
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
        // A null listener clears the engine callback. Otherwise the engine's own info codes reach
        // the same listener as the synthetic ones from info().
        mediaPlayer.setOnInfoListener(listener == null ? null : (mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mediaPlayer.setOnBufferingUpdateListener(listener == null ? null : (mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener == null ? null : mp -> listener.onCompletion(this));
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mediaPlayer.setOnErrorListener(listener == null ? null : (mp, what, extra) -> listener.onError(this, what, extra));
    }

    /**
     * On prepared the engine knows its one track and applies the play rate.
     */
    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        // The callback is installed even for a null listener, so the track is still recorded. For
        // example, a 1280x720 video yields track 0 with those sizes, and that track becomes the
        // current one.
        mediaPlayer.setOnPreparedListener(mp -> {
            TrackInfo track = new TrackInfo();
            track.index = 0;
            track.videoWidth = mp.getVideoWidth();
            track.videoHeight = mp.getVideoHeight();
            // The track's play url comes from the stored data source.
            track.vodPlayUrl = dataSource == null ? null : dataSource.getUrl();
            mediaInfo.getTrackInfos().clear();
            mediaInfo.getTrackInfos().add(track);
            currentTrackInfo = track;
            if (listener != null) {
                listener.onPrepared(this);
            }
        });
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(listener == null ? null : mp -> listener.onSeekComplete(this));
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // The engine gives no sample aspect, so 1:1 is always reported.
        mediaPlayer.setOnVideoSizeChangedListener(listener == null ? null
                : (mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        // Only stored; selectTrack is its sole user.
        onTrackChangedListener = listener;
    }
}
