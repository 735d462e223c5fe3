/*
 * Keeps process-wide player settings in one singleton: the theme, the volume switch and listener,
 * a business adapter, and two stat sinks. Stat events reach it on two paths. Callers use
 * innerPlayerStatListener, and the init block registers a handler with InnerGlobalStat. Both paths
 * forward each event to the external listener first and then to the EventReporter. Each sink is in
 * its own try, so a throw in one does not stop the other. setThemeConfigure must run before
 * getThemeConfigure, because the lateinit field throws when it is read unset. clear drops every
 * reference except the theme and unregisters the global handler.
 */
package com.norrirel.videoplayer.config

import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.api.stat.InnerGlobalStat
import app.stats.EventReporter

/**
 * 工具器全局配置属性
 */
object IeuPlayerGlobalConfig {

    // 数据统计日志业务名称
    private const val DIABLO_TECH_LOG_BUSINESS = "uniform_player"
    /**
     * Has no default value; reading it through getThemeConfigure before setThemeConfigure throws
     * UninitializedPropertyAccessException, and clear leaves it unchanged.
     */
    private lateinit var mThemeConfigure: ThemeConfigure
    private var sExternalStatListener: IStatListener? = null
    private var sDiabloBravaRia: EventReporter? = null //数据统计日志打印

    private var sVolumeUpdateEnable = false //音量控制是否开启
    private var sVolumeUpdateListener: IVolumeUpdateListener? = null

    /**
     * 播放器业务配置，如果播放器内部需要调用外部业务依赖，可以用这个类
     */
    private var sPlayerBizAdapter: IPlayerBizAdapter? = null

    /**
     * Passes player params and stat params to the external listener separately, but merges them
     * into one map for the reporter.
     */
    val innerPlayerStatListener: IStatListener = object : IStatListener {
        override fun onStat(statEvent: String, playerParams: Map<String, String>?, statParams: Map<String, String>?) {
            try {
                sExternalStatListener?.onStat(statEvent, playerParams, statParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // With map plus, later keys win, so a statParams entry overrides the same key in
                // playerParams, and the "action" pair overrides both; for example, playerParams
                // {a=1} and statParams {a=2} give a=2 plus action. Null maps count as empty.
                sDiabloBravaRia?.report(DIABLO_TECH_LOG_BUSINESS, playerParams.orEmpty() + statParams.orEmpty() + ("action" to statEvent))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs once, on first access of the object, so the global handler only exists after something
     * touches this config. After clear sets it to null, nothing here installs it again.
     */
    init {
        // 为了让埋点更加方便，在该位置做全局设定。
        InnerGlobalStat.setInnerGlobalStatHandler { action, params ->
            try {
                // The external listener receives the global params as statParams with null
                // playerParams.
                sExternalStatListener?.onStat(action, null, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The reporter is skipped entirely when none is set, so the params map is only changed
            // when a reporter exists.
            sDiabloBravaRia?.let {
                try {
                    // The action is written into the params map itself before report, so the
                    // monitor sees it; the external listener above was called before this key was
                    // added.
                    params.put("action", action)
                    it.report(DIABLO_TECH_LOG_BUSINESS, params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun setThemeConfigure(configure: ThemeConfigure) {
        mThemeConfigure = configure
    }

    fun getThemeConfigure(): ThemeConfigure {
        return mThemeConfigure
    }

    fun setExternalStatListener(statListener: IStatListener?) {
        sExternalStatListener = statListener
    }

    fun setDiabloBravaRia(monitor: EventReporter?) {
        sDiabloBravaRia = monitor
    }

    fun setVolumeUpdateEnable(enable: Boolean) {
        sVolumeUpdateEnable = enable
    }

    fun getVolumeUpdateEnable(): Boolean {
        return sVolumeUpdateEnable
    }

    fun setVolumeUpdateListener(volumeUpdateListener: IVolumeUpdateListener?) {
        sVolumeUpdateListener = volumeUpdateListener
    }

    fun getVolumeUpdateListener(): IVolumeUpdateListener? {
        return sVolumeUpdateListener
    }

    fun setPlayerBizAdapter(adapter: IPlayerBizAdapter?) {
        sPlayerBizAdapter = adapter
    }

    fun getPlayerBizAdapter(): IPlayerBizAdapter? {
        return sPlayerBizAdapter
    }

    /**
     * Leaves the volume switch and the theme as they are; only the listeners, the reporter, the
     * adapter and the global handler are reset.
     */
    fun clear() {
        sExternalStatListener = null
        sDiabloBravaRia = null
        sVolumeUpdateListener = null
        sPlayerBizAdapter = null
        InnerGlobalStat.setInnerGlobalStatHandler(null)
    }

    interface IVolumeUpdateListener {
        fun onVolumeUpdate(percent: Int)
    }

    /**
     * global配置，埋点数据传输
     */
    interface IStatListener {
        /**
         * @param statEvent    日志事件
         * @param playerParams key=>value    Value Type: toString()
         * @param statParams   key=>value    Value Type: toString()
         */
        fun onStat(
                statEvent: String,
                playerParams: Map<String, String>?,
                statParams: Map<String, String>?
        ) {
        }
    }

    /**
     * global配置，和player相关的
     */
    interface IPlayerBizAdapter {
        /**
         * 是否允许使用移动网络播放
         */
        fun isMobileNetAutoPlay(): Boolean

        /**
         * 查询播放器缓存位置
         *
         * @param videoId 视频id
         * @param playUrl 视频播放地址
         * @return 单位：毫秒
         */
        fun getPlayerCachePosition(videoId: String, playUrl: String): Long

        /**
         * @param videoId         视频id
         * @param playUrl         视频播放地址
         * @param currentPosition 当前播放位置
         * @param duration        播放长度
         */
        fun onSavePlayerPosition(videoId: String, playUrl: String, currentPosition: Long, duration: Long)

        /**
         * 关闭移动网络自动播放
         */
        fun closeMobileNetAutoPlay(): Boolean

        /**
         * @return 自动播放页描述
         */
        fun getAutoPlaySettingPageDesc(): String

        /**
         * @return 移动网络播放提醒 是否显示关闭按钮
         */
        fun isMobileNetToastShowCloseButton(): Boolean

        /**
         * Called with track information; no caller appears among these files.
         */
        fun onTrackInfo(trackInfo: List<TrackInfo>)

    }
}
