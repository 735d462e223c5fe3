package ext

import android.content.Context
import appcontext.AppContextHolder
import com.r2.diablo.arch.library.base.util.ScreenUtil

internal object DensityUtil {
    /**
     * Read once on the first call and then reused. -1 means not read yet, so later density changes
     * are not picked up.
     */
    @JvmField
    var cachedDensity = -1f

    fun getDensity(context: Context): Float {
        if (cachedDensity == -1f) {
            cachedDensity = context.getResources().getDisplayMetrics().density
        }
        return cachedDensity
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    fun dpToPx(dpValue: Float): Int {
        return dpToPx(getAppContext(), dpValue)
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds non-negative values to the nearest pixel.
        return (dpValue * getDensity(context) + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    fun dpToPxFloat(dpValue: Float): Float {
        return dpToPxFloat(getAppContext(), dpValue)
    }

    /**
     * 根据手机分辨率 dp 转成 px(像素)
     */
    fun dpToPxFloat(context: Context, dpValue: Float): Float {
        return (dpValue * getDensity(context))
    }

    fun getAppContext(): Context {
        return AppContextHolder.getInstance().application
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun pxToDp(pxValue: Float): Int {
        return pxToDp(getAppContext(), pxValue)
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun pxToDp(context: Context, pxValue: Float): Int {
        // Density here comes from ScreenUtil, not from the cached value.
        val scale: Float = ScreenUtil.getScreenDensity(context)
        return (pxValue / scale + 0.5f).toInt()
    }
}
