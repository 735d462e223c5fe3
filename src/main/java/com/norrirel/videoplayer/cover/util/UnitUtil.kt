package com.norrirel.videoplayer.cover.util

import android.content.Context
import com.r2.diablo.arch.library.base.util.DeviceUtil

/**
 * @desc : 单位/尺寸转换工具类  单位转换帮助类
 */
private object UnitUtil {
    /**
     * 屏幕密度
     */
    private var mDensity = -1f

    /**
     * 获取当前屏幕密度
     */
    fun getScreenDensity(context: Context): Float {
        // The density is read once and cached, with -1f meaning not read yet. Later calls ignore
        // the context they are given.
        if (mDensity == -1f) {
            mDensity = context.resources.displayMetrics.density
        }
        return mDensity
    }

    /**
     * dp-->px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    fun dp2px(context: Context, dpValue: Float): Int {

        val scale = getScreenDensity(context)
        // Adding 0.5f before truncating rounds non-negative results to the nearest pixel. For
        // example, 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * dp-->px
     *
     * @param context 上下文
     * @param dpValue dp值
     * @return px值
     */
    fun dp2pxFloat(context: Context, dpValue: Float): Float {
        val scale = getScreenDensity(context)
        return dpValue * scale
    }

    /**
     * px --> dp
     */
    fun px2dp(context: Context, pxValue: Float): Int {
        // This reads the density through DeviceUtil, not the cached value above.
        val scale = DeviceUtil.getScreenDensity(context)
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * px --> dpFloat
     */
    fun px2dpFloat(context: Context, pxValue: Float): Float {
        val scale = DeviceUtil.getScreenDensity(context)
        return (pxValue / scale)
    }
}
