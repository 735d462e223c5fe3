/*
 * Keeps process-wide SVG setup in static state: init stores the Context, prepare runs a one-time
 * preload on the main looper and caches the screen density, and destroy resets the flag and caches
 * so the next prepare runs again. Density values use -1 to mean not read yet.
 */
package cn.elravo.svg;

import android.content.Context;
import android.os.Looper;

/**
 * SVG辅助类，SVG库开始使用前，需要先调用init(Context)
 */
public class SVGHelper {

    private static boolean sHasPrepare = false;

    public static void prepare() {
        if (!sHasPrepare) {
            SVGTool.getInstance().preLoad(Looper.getMainLooper(), 10);
            getScreenDensity();
            sHasPrepare = true;
        }
    }

    public static void init(final Context context){
        sSVGRuntime = new SVGRuntime() {
            @Override
            public Context getContext() {
                return context;
            }
        };
    }

    public static void destroy(){
        sHasPrepare = false;
        mDensity = -1;
        mDensityDpi = -1;
        SVGAnimConstantState.clear();
    }

    interface SVGRuntime{
        Context getContext();
    }

    private static SVGRuntime sSVGRuntime;
    private static float mDensity = -1f;
    private static int mDensityDpi = -1;

    public static float getScreenDensity() {
        // Until init has been called this returns -1, and the lookup is retried on each later
        // call.
        if (mDensity == -1 && sSVGRuntime != null) {
            mDensity = sSVGRuntime.getContext().getResources().getDisplayMetrics().density;
        }
        return mDensity;
    }
    public static int getScreenDensityDpi() {
        if (mDensityDpi == -1 && sSVGRuntime != null) {
            mDensityDpi = sSVGRuntime.getContext().getResources().getDisplayMetrics().densityDpi;
        }
        return mDensityDpi;
    }

    public static boolean isRuntime(){
        return sSVGRuntime != null;
    }
}
