/*
 * Receives playback events for a video view: preparation, buffering progress and its start and
 * end, completion, errors, seeks and surface changes. It also answers queries for the current
 * state and isVid.
 */
package com.zalbemex.ping.videoplayer.view;

import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;

public abstract interface VideoViewCallBack
{
  public abstract int getCurrState();

  public abstract boolean isVid();

  public abstract void onPrepared(IMediaPlayer mediaPlayer);

  public abstract void onBufferingUpdate(int percent);

  public abstract void onCompletion(IMediaPlayer mediaPlayer);

  public abstract boolean onError(IMediaPlayer mediaPlayer, int what, int extra);

  public abstract void onMediaInfoBufferingStart();

  public abstract void onMediaInfoBufferingEnd();

  public abstract void onSeekComplete(IMediaPlayer mediaPlayer);

  public abstract void onPlayingError();
  
  public abstract void surfaceChanged();
  
  public abstract void onSeekTo(int position, boolean isUserSeek,boolean isNormalSeekSdk);
}
