/*
 * Lists the events the view layer forwards to the model: lifecycle and playback changes, seeks,
 * buffering start and end, the player type and the saved position. onError returns whether the
 * error was handled.
 */
package com.zalbemex.ping.videoplayer.activity.model;

public interface PlayerModelListener {

    public void onPlay();

    public void onPause();

    public void onBackPressed(String endType);

    public void onSaveMesc(int mesc);

    public void setPlayerType(int type);

    public void onPlayStart();

    public void onRestart();

    public void onPrepared();

    public boolean onError(int what, int extra);

    public void onCompletion(long postion);

    public void onSeek(int mesc, boolean status, boolean firstSeek);

    public void onMediaInfoBufferingStart();

    public void onMediaInfoBufferingEnd();
}
