/*
 * Creates a video rendering view, binds it to an IMediaPlayer and sizes it. getSurface builds a
 * VideoSurfaceView or VideoTextureView for the requested type and registers this object as the
 * view's SurfaceViewCallBack. setSurface depends on the type recorded there, so it must come after
 * getSurface. Measure calls and surface lifecycle events from the view are answered or relayed
 * through the SufaceProviderCallback, which supplies the player type and video size. The layout
 * methods rewrite the view's LayoutParams from the video size, the screen size and a mode.
 */
package com.zalbemex.ping.videoplayer.view;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vellatia.commonlibrary.util.DeviceUtil;
import com.zalbemex.ping.videoplayer.adapter.IMediaPlayer;
import com.zalbemex.ping.videoplayer.utils.LogUtil;
import com.zalbemex.ping.videoplayer.utils.SystemUtil;

public class SurfaceProvider implements SurfaceViewCallBack
{
  private String TAG = "NGVideoPlayer" + SurfaceProvider.class.getSimpleName();
  public final static int SURFACE_VIEW = 0;
  public final static int TEXTURE_VIEW = 1;
  public final static int GL_SURFACE_VIEW = 2;
  /**
   * Picks the branch in setSurfaceLayout: 0 uses the native size when it is smaller than the
   * window, 2 stretches to the window, 3 fills the window and may overflow one side, 4 reuses the
   * last height, and any other value fits inside the window.
   */
  private int mVideoMode = 1;
  private boolean mFitXY = false;
  /**
   * onMeasure checks this flag before mFitXY, so it wins when both are set.
   */
  private boolean mAdapterWidth = false;
  private Context mContext;
  /**
   * Height last written by setSurfaceLayout, which mode 4 reuses on the next call.
   */
  private int surfaceLPHeight;
  /**
   * Written by getSurface and read by setSurface to choose how the player is attached.
   */
  private int SURFACE_TYPE = SURFACE_VIEW;
  private ISurfaceView iSurfaceView = null;
  private SufaceProviderCallback mCallBack;

  public SurfaceProvider(Context context)
  {
    this.mContext = context;
  }

  public void setCallBack(SufaceProviderCallback callBack)
  {
    this.mCallBack = callBack;
  }

  /**
   * Each call builds a new view and replaces iSurfaceView. Before Android 4.0 a TEXTURE_VIEW
   * request falls back to a SurfaceView, and unknown types also get a SurfaceView.
   */
  public ISurfaceView getSurface(int surfaceType)
  { 
      switch (surfaceType)
      {
      case SURFACE_VIEW:/*SurfaceView*/
          SURFACE_TYPE = SURFACE_VIEW;
          iSurfaceView = new VideoSurfaceView(this.mContext);
          break;
      case TEXTURE_VIEW:/*TextureView 4.0 以上*/
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
    	      SURFACE_TYPE = TEXTURE_VIEW;
              iSurfaceView = new VideoTextureView(this.mContext);          
          }else{
        	    // 4.0以下不支持textureView，默认使用surfaceview
        	  	SURFACE_TYPE = SURFACE_VIEW;
        	    iSurfaceView = new VideoSurfaceView(this.mContext);
          }
    	  
          break;
      // Only the type is recorded here. iSurfaceView keeps whatever an earlier call set, so on a
      // first call it stays null, no callback is set and null is returned.
      case GL_SURFACE_VIEW:/*GLSurfaceView*/
    	  SURFACE_TYPE = GL_SURFACE_VIEW;
    	  break;
      default:/*SurfaceView*/
    	  SURFACE_TYPE = SURFACE_VIEW;
          iSurfaceView = new VideoSurfaceView(this.mContext);
          break;
      }
      	
      LogUtil.d(this.TAG, "surfaceType = " + surfaceType + " SURFACE_TYPE = " + SURFACE_TYPE);
      if (this.iSurfaceView != null)
        this.iSurfaceView.setCallBack(this);
      return this.iSurfaceView;
  }
  
  public int getSurfaceType()
  {
	  return SURFACE_TYPE;
  }

  /**
   * Does nothing without a player or a view, and does nothing for GL_SURFACE_VIEW. A SurfaceView
   * is bound through its holder, a TextureView through its Surface.
   */
  public void setSurface(IMediaPlayer mediaPlayer)
    throws Exception
  {
    if ((mediaPlayer == null) || (this.iSurfaceView == null))
      return;

    switch (SURFACE_TYPE)
    {
     case SURFACE_VIEW:/*SurfaceView*/;
      
       mediaPlayer.setDisplay(this.iSurfaceView.getSurfaceHolder());
      
       break;
        case GL_SURFACE_VIEW:/*GLSurfaceView*/
              break;
        case TEXTURE_VIEW:/*TextureView 4.0 以上*/
              Surface surface = this.iSurfaceView.getSurface();
              // If the view has no Surface yet, nothing is bound.
              if (surface == null)
                return;
              mediaPlayer.setSurface(surface);
              break;
    }
    return;
  }

  /**
   * Only drops references; it does not call ISurfaceView.release. After this, the null checks make
   * the callback relays return early or return -1.
   */
  public void release()
  {
    this.mContext = null;
    this.iSurfaceView = null;
    this.mCallBack = null;
  }

  public void setFitXY(boolean fitXY)
  {
    this.mFitXY = fitXY;
  }

  public void setAdapterWidth(boolean adapterWidth)
  {
    this.mAdapterWidth = adapterWidth;
  }

  /**
   * Returns -1 when no callback is set; the two size getters below do the same.
   */
  public int getPlayerType()
  {
    return this.mCallBack != null ? this.mCallBack.getPlayerType() : -1;
  }

  public int getVideoWidth()
  {
    return this.mCallBack != null ? this.mCallBack.getVideoWidth() : -1;
  }

  public int getVideoHeight()
  {
    return this.mCallBack != null ? this.mCallBack.getVideoHeight() : -1;
  }

  public void onSurfaceChanged()
  {
    if (this.mCallBack == null)
      return;
    this.mCallBack.onSurfaceChanged();
  }

  public void onSurfaceCreated()
  {
    if (this.mCallBack == null)
      return;
    this.mCallBack.onSurfaceCreated();
  }

  public void onSurfaceDestroyed()
  {
    if (this.mCallBack == null)
      return;
    this.mCallBack.onSurfaceDestroyed();
  }

  /**
   * The checks run in order: adapter-width, then fit-XY, then aspect-ratio for player types 0 and
   * 2. Returns true only when a size was pushed through setMeasuredDimensionX. The adapter-width
   * path changes LayoutParams and still returns false, and so does any other player type.
   */
  public boolean onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    if ((this.mCallBack == null) || (this.iSurfaceView == null))
      return false;

    LogUtil.d(this.TAG, "onMeasure widthMeasureSpec = " + widthMeasureSpec + " heightMeasureSpec = " + heightMeasureSpec);
    if (this.mAdapterWidth)
    {
      onMeasureByWidth(widthMeasureSpec, heightMeasureSpec);
      return false;
    }
    if (this.mFitXY)
      return onMeasureFitXY(widthMeasureSpec, heightMeasureSpec);

    int playerType = this.mCallBack.getPlayerType();
    if ((playerType == 0) || (playerType == 2))
      return onMeasureKeepAspectRatio(widthMeasureSpec, heightMeasureSpec);

    return false;
  }

  /**
   * View.getDefaultSize takes the spec size for AT_MOST or EXACTLY and the video size for
   * UNSPECIFIED. The view is then sized to exactly those values, ignoring the aspect ratio.
   */
  private boolean onMeasureFitXY(int widthMeasureSpec, int heightMeasureSpec)
  {
    if ((this.mCallBack == null) || (this.iSurfaceView == null)) {
      return false;
    }
    LogUtil.d(this.TAG, "onMeasureFitXY");
    int videoWidth = this.mCallBack.getVideoWidth();
    int videoHeight = this.mCallBack.getVideoHeight();
    int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
    int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
    this.iSurfaceView.setMeasuredDimensionX(width, height);
    // When the measured box is taller than wide and the video size is known, the view's
    // LayoutParams are also set to the full display size.
    if ((width < height) && (videoWidth > 0) && (videoHeight > 0))
      setVideoScale(SystemUtil.getDisplayWidth(this.mContext), SystemUtil.getDisplayHeight(this.mContext));
    return true;
  }

  /**
   * Passing Integer.MIN_VALUE as the default makes an UNSPECIFIED spec yield a negative size,
   * which the guard below rejects.
   */
  private void onMeasureByWidth(int widthMeasureSpec, int heightMeasureSpec)
  {
    int width = View.getDefaultSize(Integer.MIN_VALUE, widthMeasureSpec);
    int height = View.getDefaultSize(Integer.MIN_VALUE, heightMeasureSpec);
    int videoWidth = this.mCallBack.getVideoWidth();
    int videoHeight = this.mCallBack.getVideoHeight();
    if ((width <= 0) || (height <= 0) || (videoWidth <= 0) || (videoHeight <= 0))
      return;
    // Height follows the video ratio at full width, capped at the available height. For example,
    // width 1080 with a 1280x720 video gives 607, and if height is only 500 it becomes 500.
    int scaledHeight = (int)(width * videoHeight * 1.0F / videoWidth);
    if (scaledHeight > height)
      scaledHeight = height;
    setVideoScale(width, scaledHeight);
  }

  /**
   * If the video size is unknown (zero or less), the getDefaultSize values are used unchanged.
   */
  private boolean onMeasureKeepAspectRatio(int widthMeasureSpec, int heightMeasureSpec)
  {
    if ((this.mCallBack == null) || (this.iSurfaceView == null) )
      return false;

    int videoWidth = this.mCallBack.getVideoWidth();
    int videoHeight = this.mCallBack.getVideoHeight();
    int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
    int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
    if ((videoWidth > 0) && (videoHeight > 0))
    {
      int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
      int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
      int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
      int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
      if ((widthSpecMode == View.MeasureSpec.EXACTLY) && (heightSpecMode == View.MeasureSpec.EXACTLY))
      {
        width = widthSpecSize;
        height = heightSpecSize;
        // Cross-multiplying compares the ratios without division, and the side that is too long
        // shrinks. For example, 1080x1920 exact with a 1280x720 video gives 1280*1920 > 1080*720,
        // so height = 1080*720/1280 = 607.
        if (videoWidth * height < width * videoHeight)
          width = height * videoWidth / videoHeight;
        else if (videoWidth * height > width * videoHeight)
          height = width * videoHeight / videoWidth;
      }
      else if (widthSpecMode == View.MeasureSpec.EXACTLY)
      {
        // Width is fixed and height follows the ratio. An AT_MOST height bound can then clip it,
        // which breaks the ratio.
        width = widthSpecSize;
        height = width * videoHeight / videoWidth;
        if ((heightSpecMode == View.MeasureSpec.AT_MOST) && (height > heightSpecSize))
          height = heightSpecSize;
      }
      else if (heightSpecMode == View.MeasureSpec.EXACTLY)
      {
        height = heightSpecSize;
        width = height * videoWidth / videoHeight;
        if ((widthSpecMode == View.MeasureSpec.AT_MOST) && (width > widthSpecSize))
          width = widthSpecSize;
      }
      else
      {
        // Starts from the native size and scales down to each AT_MOST bound, height first and then
        // width. For example, a 1280x720 video under an at-most width of 640 becomes 640x360.
        width = videoWidth;
        height = videoHeight;
        if ((heightSpecMode == View.MeasureSpec.AT_MOST) && (height > heightSpecSize))
        {
          height = heightSpecSize;
          width = height * videoWidth / videoHeight;
        }
        if ((widthSpecMode == View.MeasureSpec.AT_MOST) && (width > widthSpecSize))
        {
          width = widthSpecSize;
          height = width * videoHeight / videoWidth;
        }
      }
    }
    LogUtil.d(this.TAG, "onMeasureKeepAspectRatio width = " + width + " height = " + height);
    this.iSurfaceView.setMeasuredDimensionX(width, height);
    return true;
  }

  /**
   * The view must already have LayoutParams, since they are read and changed in place.
   */
  public void setVideoScale(int width, int height)
  {
    if ((this.iSurfaceView == null) )
      return;
    View view = this.iSurfaceView.getSurfaceView();
    if (view == null)
      return;
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = height;
    layoutParams.width = width;
    view.setLayoutParams(layoutParams);
  }

  private void setSurfaceLayout(float userRatio, int videoWidth, int videoHeight, float videoAspectRatio)
  {
    if ((this.iSurfaceView == null))
      return;
    View view = this.iSurfaceView.getSurfaceView();
    if (view == null)
      return;
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    int windowWidth = DeviceUtil.getScreenWidth(this.mContext);
    int windowHeight = DeviceUtil.getScreenHeight(this.mContext);
    float windowRatio = (float) windowWidth / windowHeight;
    // A userRatio of 0.01 or below means "use the video's own aspect ratio".
    float videoRatio = userRatio <= 0.01F ? videoAspectRatio : userRatio;
    this.iSurfaceView.setSurfaceWidth(videoWidth);
    this.iSurfaceView.setSurfaceHeight(videoHeight);
    // Mode 0 keeps the video height and derives the width from the ratio. This applies only when
    // the video is smaller than the window on both axes; otherwise it falls to the default branch.
    if ((this.mVideoMode == 0) && (videoWidth < windowWidth) && (videoHeight < windowHeight))
    {
      layoutParams.width = (int)(videoHeight * videoRatio);
      layoutParams.height = videoHeight;
    }
    else if (this.mVideoMode == 3)
    {
      // This branch covers the window. With a 1080x1920 window (ratio 0.5625) and a 16:9 video, it
      // gives 3413x1920, wider than the screen.
      layoutParams.width = (windowRatio > videoRatio ? windowWidth : (int)(windowHeight * videoRatio));
      layoutParams.height = (windowRatio < videoRatio ? windowHeight : (int)(windowWidth / videoRatio));
    }else if ((this.mVideoMode == 4) && (this.surfaceLPHeight > 0))
    {
      // Mode 4 without a recorded height falls through to the default branch.
      layoutParams.width = (int)(this.surfaceLPHeight * videoRatio);
      layoutParams.height = this.surfaceLPHeight;
    }
    else{
      // The default fits inside the window: the same 1080x1920 window with a 16:9 video gives
      // 1080x607. Mode 2 always takes 1080x1920.
      boolean full = this.mVideoMode == 2;
      layoutParams.width = ((full) || (windowRatio < videoRatio) ? windowWidth : (int)(windowHeight * videoRatio));
      layoutParams.height = ((full) || (windowRatio > videoRatio) ? windowHeight : (int)(windowWidth / videoRatio));
    }
    // Recorded after every branch so that a later mode 4 call can keep this height.
    this.surfaceLPHeight = layoutParams.height;
    view.setLayoutParams(layoutParams);
    // Passes the video's pixel size, which is separate from the on-screen layout size set above.
    this.iSurfaceView.setFixedSize(videoWidth, videoHeight);
  }

  /**
   * Requires a callback even though the layout math uses only the arguments. The mode is stored
   * before layout because setSurfaceLayout reads it.
   */
  public void setVideoLayout(int mode, float userRatio, int videoWidth, int videoHeight, float videoRatio)
  {
    if (this.mCallBack == null)
      return;
    this.mVideoMode = mode;
    setSurfaceLayout(userRatio, videoWidth, videoHeight, videoRatio);
  }

  public void setVideoLayout(int mode)
  {
    if ((this.mCallBack == null) || (this.iSurfaceView == null))
      return;
    View view = this.iSurfaceView.getSurfaceView();
    if (view == null)
      return;
    this.mVideoMode = mode;
    int videoWidth = this.mCallBack.getVideoWidth();
    int videoHeight = this.mCallBack.getVideoHeight();
    int screenWidth = DeviceUtil.getScreenWidth(this.mContext);
    int screenHeight = DeviceUtil.getScreenHeight(this.mContext);
    // An unknown video size falls back to the screen size. In portrait that means full width at
    // the screen's own ratio.
    if (videoHeight == 0)
      videoHeight = screenHeight;
    if (videoWidth == 0)
      videoWidth = screenWidth;
    // The cast requires the view's parent to give it FrameLayout.LayoutParams. Gravity is set only
    // in mode 0, so other modes keep whatever gravity was set before.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
    // Any nonzero mode in portrait uses full width at the video's ratio; for example, 1080 wide
    // with a 1280x720 video gives 607. In landscape it fills the screen. Mode 0 uses the native
    // size, centered.
    if (mode != 0)
      if (screenHeight > screenWidth)
      {
        layoutParams.width = screenWidth;
        layoutParams.height = (screenWidth * videoHeight / videoWidth);
      }
      else
      {
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
      }
    else
    {
      layoutParams.width = videoWidth;
      layoutParams.height = videoHeight;
      layoutParams.gravity = Gravity.CENTER;
    }
    view.setLayoutParams(layoutParams);
  }
}
