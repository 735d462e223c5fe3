/*
 * Sets up the shared video player once. It builds the player theme and hands PlayerStatHub a
 * monitor, a stat listener and the PlayerCallback adapter. It also registers for auto-play setting
 * changes. The adapter saves and restores play progress through PlayPositionCache, and it reads
 * the mobile-network auto-play settings from local storage. The background loader and
 * isMobileNetToastShowCloseButton share lastToggleTime, so both touch it under this object's lock,
 * and the loader can only raise it.
 */
package com.zalbemex.ping.ieuvideoplayer

import com.norrirel.videoplayer.api.TrackInfo
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import logging.Logger
import com.norrirel.videoplayer.config.ThemeConfigure
import app.player.stat.PlayerStatHub
import app.bravaria.DiabloEventReporter
import app.executor.TaskExecutor
import app.util.TimeFormatter
import com.zalbemex.boom.R

object QuaraNoPlayer {
    private var lastToggleTime: Long = 0L
    private var initialized = false

    fun init() {
        // Later calls return at once, so the listener and the hub settings are installed at most
        // once.
        if (initialized) return
        initialized = true

        registerAutoPlayListener()

        val builder = ThemeConfigure.Builder()
            .colorPrimary(ThemeConfigure.DEFAULT_PRIMARY)
            .colorSecondary(ThemeConfigure.DEFAULT_SECONDARY)
            .progressDrawableRes(R.drawable.ieu_player_style_video_player_video_seekbar)
            .progressThumbRes(R.drawable.ieu_player_selector_seek_bar_thumb)
            .secondProgressDrawableRes(R.drawable.ieu_player_style_video_player_video_bottom_seekbar)
            .loadingResPath("lottie/ieu_player_video_loading.json")
            .build()
        PlayerStatHub.setMonitor(DiabloEventReporter())
        PlayerStatHub.setStatListener(StatLogListener())
        PlayerStatHub.setEnabled(false)
        PlayerStatHub.setAdapter(PlayerCallback())
        PlayerStatHub.setThemeConfigure(builder);

        loadLastToggleTimeAsync()
    }

    // 自动播放设置变化时重新读取上次切换时间
    private val notifyLazy = lazy { INotify { loadLastToggleTimeAsync() } }
    /**
     * Reading the lazy value means every registration passes the same INotify instance.
     */
    private val notify: INotify get() = notifyLazy.value

    fun registerAutoPlayListener() {
        FrameworkFacade.getInstance().getEnvironment().registerNotification(
            "notification_mobile_auto_play_status_change", notify
        )
    }

    private fun loadLastToggleTimeAsync() {
        // The storage read runs on TaskExecutor, so init and the notification callback don't wait
        // on it.
        TaskExecutor.execute {
            loadLastToggleTime()
        }
    }

    private fun loadLastToggleTime() {
        val storedTime = DiablobaseLocalStorage.getInstance().getLong("dbl_sp_auto_play_last_toggle_time", 0)
        synchronized(this) {
            // maxOf stops an older stored value from lowering a time already set in memory. For
            // example, memory 2000 and storage 1000 leaves 2000.
            lastToggleTime = maxOf(lastToggleTime, storedTime)
        }
    }

    /**
     * The adapter handed to PlayerStatHub in init. Progress is backed by PlayPositionCache and the
     * auto-play questions by local storage.
     */
    class PlayerCallback : PlayerStatHub.AutoPlayAdapter {
        override fun onPlayRecord(
            videoId: String,
            playUrl: String,
            progress: Long,
            duration: Long
        ) {
            Logger.log(
                "RtVideoPlayer onSavePosition() videoId=" + videoId + ", playUrl=" + playUrl +
                        " ,currentPosition=" + progress + ", duration=" + duration
            )
            PlayPositionCache.savePosition(videoId, progress.toInt())
        }

        override fun getPlayPosition(videoId: String, playUrl: String): Long {
            // A video with no cached entry reports position 0.
            val cachePosition = PlayPositionCache.getPosition(videoId)?.count?: 0L
            Logger.log(
                "RtVideoPlayer getCachePosition() videoId=" + videoId +
                        ", playUrl=" + playUrl + " ,cachePosition=" + cachePosition
            )
            return cachePosition.toLong()
        }

        override fun getAutoPlaySettingPageDesc(): String  = "已关闭，可前往【我的-设置】开启"

        override fun isMobileNetAutoPlay(): Boolean {
            // The setting counts as on until something stores false, such as
            // closeMobileNetAutoPlay.
            return DiablobaseLocalStorage.getInstance()
                .getBool("dbl_sp_auto_play_setting", true)
        }

        override fun isMobileNetToastShowCloseButton(): Boolean {
            val isAutoPlay = DiablobaseLocalStorage.getInstance()
                .getBool("dbl_sp_auto_play_setting", true)
            // While auto-play is on, this returns true at most once per day as judged by
            // TimeFormatter.isSameDay. The first call of a day stores now as lastToggleTime, and
            // later calls that day return false. With auto-play off it always returns false.
            if (isAutoPlay) {
                synchronized(QuaraNoPlayer) {
                val nowTimeInMillis = System.currentTimeMillis()
                val isCloseToggleTime =
                    TimeFormatter.isSameDay(nowTimeInMillis, lastToggleTime)
                if (isCloseToggleTime) {
                    return false
                } else {
                    lastToggleTime = nowTimeInMillis
                    // Persisted so that loadLastToggleTime restores the once-a-day limit after a
                    // restart.
                    DiablobaseLocalStorage.getInstance()
                        .put("dbl_sp_auto_play_last_toggle_time", lastToggleTime)
                }
                }
                return true
            } else {
                return false
            }
        }

        override fun closeMobileNetAutoPlay(): Boolean {
            // Later isMobileNetAutoPlay and isMobileNetToastShowCloseButton calls return false.
            // The method always reports true.
            DiablobaseLocalStorage.getInstance()
                .put("dbl_sp_auto_play_setting", false)
            return true
        }

        override fun setTrackInfo(trackList: MutableList<out TrackInfo>) {
        }
    }

    class StatLogListener : PlayerStatHub.StatListener {
        override fun onStatEvent(
            event: String,
            playerParams: Map<String, String?>?,
            statParams: Map<String, String?>?
        ) {
            Logger.log(
                "IeuPlayer receive external log, event: " + event
                        + ", playerParams: " + playerParams + ", statParams: " + statParams
            )
            val params = HashMap<String, String?>()
            playerParams?.let {
                params.putAll(it)
            }
            // statParams are merged second, so a key present in both maps keeps the statParams
            // value.
            statParams?.let {
                params.putAll(it)
            }
            MetaLogManager.getInstance()
                .sendClickForSpm(
                    event, "", params
                )
        }
    }
}
