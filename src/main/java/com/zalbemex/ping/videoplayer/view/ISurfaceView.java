/*
 * Abstracts a video rendering view so callers can reach its holder, Surface or View, and can size
 * it, register a SurfaceViewCallBack, initialise it and release it, whatever the concrete view
 * kind is.
 */
package com.zalbemex.ping.videoplayer.view;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

public interface ISurfaceView
{
	  SurfaceHolder getSurfaceHolder();

	  int getSurfaceHeight();

	  int getSurfaceWidth();

	  View getSurfaceView();

	  Surface getSurface();

	  void setCallBack(SurfaceViewCallBack callBack);

	  void resetHolderSize();

	  void setFixedSize(int surfacviewW, int surfaceviewH);
 
	  void setSurfaceWidth(int width);

	  void setSurfaceHeight(int height);

	  void setMeasuredDimensionX(int width, int height);

	  void initSurfaceView();
	  
	  void release();
}
