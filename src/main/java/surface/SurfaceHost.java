/*
 * Abstracts the view that supplies a video Surface, so a player can measure, size and release it
 * without knowing the concrete view. It also exposes the holder, the raw view and stored surface
 * width and height.
 */
package surface;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.zalbemex.ping.videoplayer.view.SurfaceViewCallBack;

public interface SurfaceHost {

    void setMeasuredDimensionX(int width, int height);

    void initSurfaceView();

    void setFixedSize(int videoWidth, int videoHeight);

    void setCallBack(SurfaceViewCallBack callBack);

    Surface getSurface();

    void resetHolderSize();

    SurfaceHolder getSurfaceHolder();

    View getSurfaceView();

    void setSurfaceWidth(int surfaceWidth);

    void setSurfaceHeight(int surfaceHeight);

    int getSurfaceWidth();

    int getSurfaceHeight();

    void release();
}
