package com.norrirel.videoplayer.cover.util

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * @desc : 系统栏（状态栏、导航栏）帮助类
 */
object ActivitySystemUtils {

    /**
     * Whether the device shows an on-screen navigation bar, as the system's config_showNavigationBar
     * says.
     */
    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean {
        val res = context.resources
        val id = res.getIdentifier("config_showNavigationBar", "bool", "android")
        return id > 0 && res.getBoolean(id)
    }

    /**
     * Hides the status and navigation bars of the activity's window (full-screen playback); a swipe
     * from the edge shows them for a moment.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun hideStatusBarAndNav(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}
