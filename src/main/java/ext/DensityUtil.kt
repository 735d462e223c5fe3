/*
 * Converts between dp and pixels using the display density, and passes screen-size, status-bar and
 * keyboard calls on to DensityUtil2. The overloads without a Context get the application from
 * AppContextHolder and then follow the Context versions. Every dp-to-px result therefore uses the
 * one density that getDensity caches.
 */
package ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.IBinder
import android.view.View
import appcontext.AppContextHolder
import ext.ScreenUtil

/**
 * Joined here: util., display., viewutil., sdk.internal.core.util.DensityUtil.
 */
internal object DensityUtil {
    /**
     * Holds -1 until getDensity first runs. After that it keeps the density of whichever Context
     * came first, and later Contexts are ignored unless this is set back to -1.
     */
    @JvmField
    var cachedDensity = -1f

    @JvmStatic
    fun getDensity(context: Context): Float {
        if (cachedDensity == -1f) {
            cachedDensity = context.getResources().getDisplayMetrics().density
        }
        return cachedDensity
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    @JvmStatic
    fun dpToPx(dpValue: Float): Int {
        return dpToPx(getAppContext(), dpValue)
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    @JvmStatic
    fun dpToPx(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28. For negatives, truncation goes
        // toward zero: -10dp gives -27.5 + 0.5, so -27.
        return (dpValue * getDensity(context) + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    @JvmStatic
    fun dpToPxFloat(dpValue: Float): Float {
        return dpToPxFloat(getAppContext(), dpValue)
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    @JvmStatic
    fun dpToPxFloat(context: Context, dpValue: Float): Float {
        // No rounding is done here, so 10dp at density 2.75 stays 27.5.
        return (dpValue * getDensity(context))
    }

    @JvmStatic
    fun getAppContext(): Context {
        return AppContextHolder.getInstance().application
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    @JvmStatic
    fun pxToDp(pxValue: Float): Int {
        return pxToDp(getAppContext(), pxValue)
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    @JvmStatic
    fun pxToDp(context: Context, pxValue: Float): Int {
        // The scale comes from ScreenUtil.getScreenDensity on each call, not from the
        // cachedDensity that the dp-to-px methods use. For example, 28px at 2.75 gives 10.18 +
        // 0.5, which truncates to 10.
        val scale: Float = ScreenUtil.getScreenDensity(context)
        return (pxValue / scale + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(dpValue: Int): Int = dpToPx(dpValue.toFloat())

    @JvmStatic
    fun dpToPxInt(context: Context, dpValue: Float): Int = dpToPx(context, dpValue)

    @JvmStatic
    fun dpToPxSize(context: Context, dpValue: Float): Int = dpToPx(context, dpValue)

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int = dpToPx(context, dpValue)

    @JvmStatic
    fun getScreenSize(context: Context): Point = DensityUtil2.getScreenSize(context)

    /** 0 without resources. */
    @JvmStatic
    fun getStatusBarHeight(resources: Resources?): Int =
        if (resources == null) 0 else DensityUtil2.getStatusBarHeight(resources)

    @JvmStatic
    fun showKeyboard(context: Context, view: View) = DensityUtil2.showSoftInput(context, view)

    @JvmStatic
    fun hideKeyboard(context: Context, windowToken: IBinder?) = DensityUtil2.hideSoftInput(context, windowToken)
}
