/*
 * Converts between dp and px using screen density. The dp-to-px methods read density once and
 * cache it in mDensity, while the px-to-dp methods ask DeviceUtil on every call. The overloads
 * without a context use the application context from EnvironmentSettings.
 */
package com.norrirel.uikit.tool

import android.content.Context
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings
import com.r2.diablo.arch.library.base.util.DeviceUtil

internal object UnitUtil {
  /**
   * -1f means density has not been read yet. Once it is set, later contexts and density changes
   * are ignored.
   */
  private var mDensity = -1f
  fun getScreenDensity(context: Context): Float {
    if (mDensity == -1f) {
      mDensity = context.getResources().getDisplayMetrics().density
    }
    return mDensity
  }

  private val context: Context
    private get() =  EnvironmentSettings.getInstance().application

  /**
   * 将dip或dp值转换为px值，保证尺寸大小不变
   */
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
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   *
   */
  fun dp2px(context: Context, dpValue: Float): Int {
    val scale = getScreenDensity(context)
    // Adding 0.5 before toInt rounds to nearest for positive values. For example, 10dp at density
    // 2.75 gives 27.5 + 0.5 = 28.
    return (dpValue * scale + 0.5f).toInt()
  }

  fun dp2pxFloat(context: Context, dpValue: Float): Float {
    val scale = getScreenDensity(context)
    return dpValue * scale
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  fun px2dp(context: Context, pxValue: Float): Int {
    // Density here comes from DeviceUtil, not from the cached mDensity.
    val scale = DeviceUtil.getScreenDensity(context)
    // For example, 28px at density 2.75 gives 10.18 + 0.5 = 10.68, which toInt truncates to 10.
    return (pxValue / scale + 0.5f).toInt()
  }

  fun px2dpFloat(context: Context, pxValue: Float): Float {
    val scale = DeviceUtil.getScreenDensity(context)
    return pxValue / scale
  }
}
