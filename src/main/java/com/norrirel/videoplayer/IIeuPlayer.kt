/*
 * Declares the player contract that builds on IMediaPlayer with screen-mode switching, data-source
 * playback, key and configuration handling, and an event receiver group. Its companion constants
 * name three screen modes and two video orientations. VideoStateCover reads getScreenType to size
 * its status views, falling back to 0 (SCREEN_TYPE_NORMAL) when no player is attached.
 */
package com.norrirel.videoplayer

import android.content.res.Configuration
import android.view.KeyEvent

import com.norrirel.videoplayer.api.DataSource
import com.norrirel.videoplayer.api.IMediaPlayer
import com.norrirel.videoplayer.event.IEventReceiverGroup

interface IIeuPlayer : IMediaPlayer {
    companion object {
        //视频的三种显示模式  横屏  普通窗口模式  竖屏

        /**
         * 普通模式，不全屏，竖屏
         */
        const val SCREEN_TYPE_NORMAL = 0
        /**
         * 全屏模式，横屏
         */
        const val SCREEN_TYPE_FULL_SCREEN_LANDSCAPE = 1
        /**
         * 全屏模式，竖屏
         */
        const val SCREEN_TYPE_FULL_SCREEN_PORTRAIT = 2


        /**
         * 视频横屏，超宽比例
         */
        const val VIDEO_TYPE_LAND = 0

        /**
         * 视频竖屏
         */
        const val VIDEO_TYPE_PORTRAIT = 1
    }

    fun onConfigurationChanged(newConfig: Configuration?)
    fun playWithDatasource(dataSource: DataSource?)
    fun getVideoType(): Int
    fun getScreenType(): Int
    fun gotoFullScreen()
    fun gotoDefaultScreen()
    fun setEventReceiverGroup(eventReceiverGroup: IEventReceiverGroup)

    fun supportChangeDefinition():Boolean

    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
}
