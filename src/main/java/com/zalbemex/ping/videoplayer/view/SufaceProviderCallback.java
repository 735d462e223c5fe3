/*
 * Supplies player type and video dimensions to SurfaceProvider and receives the surface lifecycle
 * events it forwards.
 */
package com.zalbemex.ping.videoplayer.view;

public abstract interface SufaceProviderCallback
{
	public abstract int getPlayerType();
	public abstract int getVideoWidth();
	public abstract int getVideoHeight();
	public abstract void onSurfaceChanged();
	public abstract void onSurfaceDestroyed();
	public abstract void onSurfaceCreated();
}
