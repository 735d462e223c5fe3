/*
 * Converts between dp and px using screen density. The overloads without a Context use the
 * application from EnvironmentSettings, and dp-to-px results reuse a density cached on first read.
 */
package com.vellatia.commonlibrary.util

import android.content.Context

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings

/**
 * 单位转换
 *
 */

internal object UnitUtil {
    /**
     * -1 marks the density as not yet read.
     */
    private var mDensity = -1f

    private val context: Context
        get() = EnvironmentSettings.getInstance().application

    /**
     * 屏幕密度，首次调用时缓存
     */
    fun getScreenDensity(context: Context): Float {
        if (mDensity == -1f) {
            // Cached once for the process from whichever context arrives first, and later contexts
            // are ignored.
            mDensity = context.resources.displayMetrics.density
        }
        return mDensity
    }

    fun dp2px(dpValue: Float): Int {
        return dp2px(context, dpValue)
    }

    fun dp2pxFloat(dpValue: Float): Float {
        return dp2pxFloat(context, dpValue)
    }

    fun px2dp(pxValue: Float): Int {
        return px2dp(context, pxValue)
    }

    fun px2dpFloat(pxValue: Float): Float {
        return px2dpFloat(context, pxValue)
    }

    /**
     * dp  转 px
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = getScreenDensity(context)
        // Adding 0.5 before truncating rounds positive values to the nearest whole number: 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dp2pxFloat(context: Context, dpValue: Float): Float {
        val scale = getScreenDensity(context)
        return dpValue * scale
    }

    /**
     * px 转 dp
     */
    fun px2dp(context: Context, pxValue: Float): Int {
        // px-to-dp gets its density from DeviceUtil, not from this object's cache.
        val scale = DeviceUtil.getScreenDensity(context)
        return (pxValue / scale + 0.5f).toInt()
    }

    fun px2dpFloat(context: Context, pxValue: Float): Float {
        val scale = DeviceUtil.getScreenDensity(context)
        return pxValue / scale
    }
}
