package com.r2.diablo.arch.component.uniformplayer.stat;

import android.os.SystemClock;

import com.norrirel.videoplayer.api.DataSource;
import com.norrirel.videoplayer.api.IInnerMediaPlayer;
import com.norrirel.videoplayer.api.stat.InnerGlobalStat;
import com.norrirel.videoplayer.api.stat.MediaPlayerStatHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Times one play of a uniform player and reports it: "prepared" and "first_frame" with the time
 * since the play began, "error" with its code, and at the end "play_end" with how long it played
 * and how often and how long it stalled. Reports go to the player's own handler when one is set,
 * else to InnerGlobalStat; each carries the source and the extra values the player was given.
 */
public class MediaPlayerStat {
    private final IInnerMediaPlayer player;
    private final Map<String, String> extStat = new HashMap<>();
    private MediaPlayerStatHandler handler;
    private String url;
    private long playStart;
    private long bufferStart;
    private long bufferTime;
    private int bufferCount;

    public MediaPlayerStat(IInnerMediaPlayer player) {
        this.player = player;
    }

    public void setMediaPlayerStatHandler(MediaPlayerStatHandler statHandler) {
        handler = statHandler;
    }

    public void addExtStat(Map<String, String> stat) {
        if (stat != null) {
            extStat.putAll(stat);
        }
    }

    /**
     * A play begins; a play already running is not started again.
     */
    public void statPlay(DataSource dataSource) {
        if (playStart > 0) {
            return;
        }
        url = dataSource == null ? null : dataSource.getUrl();
        playStart = SystemClock.elapsedRealtime();
        bufferStart = 0;
        bufferTime = 0;
        bufferCount = 0;
    }

    public void statPrepared() {
        report("prepared", "cost", String.valueOf(sincePlayStart()));
    }

    public void statRenderingStart() {
        report("first_frame", "cost", String.valueOf(sincePlayStart()));
    }

    public void statBufferStart() {
        bufferStart = SystemClock.elapsedRealtime();
        bufferCount++;
    }

    public void statBufferEnd() {
        if (bufferStart > 0) {
            bufferTime += SystemClock.elapsedRealtime() - bufferStart;
            bufferStart = 0;
        }
    }

    public void statError(int code, String message) {
        Map<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(code));
        params.put("message", message);
        report("error", params);
    }

    /**
     * The play ends; nothing is reported when no play was running.
     */
    public void statEnd() {
        if (playStart <= 0) {
            return;
        }
        statBufferEnd();
        Map<String, String> params = new HashMap<>();
        params.put("play_time", String.valueOf(sincePlayStart()));
        params.put("position", String.valueOf(player.getCurrentPosition()));
        params.put("buffer_count", String.valueOf(bufferCount));
        params.put("buffer_time", String.valueOf(bufferTime));
        report("play_end", params);
        playStart = 0;
    }

    private long sincePlayStart() {
        return playStart > 0 ? SystemClock.elapsedRealtime() - playStart : 0;
    }

    private void report(String action, String key, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        report(action, params);
    }

    private void report(String action, Map<String, String> params) {
        params.putAll(extStat);
        if (url != null) {
            params.put("url", url);
        }
        if (handler != null) {
            handler.onStat(action, params);
        } else {
            InnerGlobalStat.stat(action, params);
        }
    }
}
