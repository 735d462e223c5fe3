/*
 * Lets an ISurfaceView ask for player type and video size, hand off measuring, and report surface
 * creation, change and destruction to its owner.
 */
package com.zalbemex.ping.videoplayer.view;

public abstract interface SurfaceViewCallBack
{
  public abstract int getPlayerType();

  public abstract int getVideoWidth();

  public abstract int getVideoHeight();

  public abstract boolean onMeasure(int widthMeasureSpec, int heightMeasureSpec);

  public abstract void onSurfaceCreated();

  public abstract void onSurfaceDestroyed();

  public abstract void onSurfaceChanged();
}
