/*
 * Process-wide hub for player statistics that keeps the listeners, reporter, adapter, theme and
 * enabled flag callers set and read back. Events arrive two ways: from the player library through
 * the handler installed on first use, and through the listener that getDefaultStatListener
 * returns. Both forward first to the set StatListener, then report the parameters, with the event
 * name under action, to the EventReporter as uniform_player. Each forward is wrapped separately,
 * so a throwing listener does not stop the report.
 */
package app.player.stat

import app.stats.EventReporter
import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.api.stat.InnerGlobalStat
import com.norrirel.videoplayer.api.stat.MediaPlayerStatHandler
import com.norrirel.videoplayer.config.ThemeConfigure

object PlayerStatHub {
    private var statListener: StatListener? = null
    private var progressListener: ProgressListener? = null
    private var monitor: EventReporter? = null

    /**
     * getThemeConfigure throws UninitializedPropertyAccessException until setThemeConfigure has
     * run.
     */
    private lateinit var themeConfigure: ThemeConfigure

    private var enabled = false
    private var adapter: AutoPlayAdapter? = null

    /**
     * Runs once, when the object is first accessed, so the global handler is installed only after
     * some member of PlayerStatHub has been touched.
     */
    init {
        InnerGlobalStat.setInnerGlobalStatHandler(GlobalStatHandler)
    }

    /**
     * 播放器在播放过程中上报的事件
     */
    fun setMonitor(monitor: EventReporter?) {
        PlayerStatHub.monitor = monitor
    }

    fun setStatListener(statListener: StatListener?) {
        this.statListener = statListener
    }

    /**
     * 设置自定义播放器的部分适配操作
     */
    fun setAdapter(adapter: AutoPlayAdapter?) {
        this.adapter = adapter
    }

    fun setThemeConfigure(configure: ThemeConfigure) {
        this.themeConfigure = configure
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    interface AutoPlayAdapter {
        fun closeMobileNetAutoPlay(): Boolean
        fun onPlayRecord(videoId: String, playUrl: String, currentPosition: Long, duration: Long)
        fun getPlayPosition(videoId: String, playUrl: String): Long

        fun setTrackInfo(infoList: MutableList<out TrackInfo>)

        /**
         * 自动播放的 开启
         */
        fun isMobileNetAutoPlay(): Boolean

        /**
         * 流量提示，是否显示关闭按钮
         */
        fun isMobileNetToastShowCloseButton(): Boolean

        /**
         * 自动播放设置页面的描述文案
         */
        fun getAutoPlaySettingPageDesc(): String
    }

    private object GlobalStatHandler : MediaPlayerStatHandler {
        override fun onStat(action: String, params: MutableMap<String, String>) {
            try {
                // The listener receives the player's map as statParams with null playerParams,
                // before action is added to that map below.
                statListener?.onStatEvent(action, null, params)
            } catch (e: Exception) {
            }
            monitor?.let {
                try {
                    // Writes action into the passed map itself, not into a copy.
                    params["action"] = action
                    it.report("uniform_player", params)
                } catch (e: Exception) {
                }
            }
        }
    }

    private val defaultStatListener: StatListener = object : StatListener {
        override fun onStatEvent(
            statEvent: String,
            playerParams: Map<String, String?>?,
            statParams: Map<String, String?>?
        ) {
            try {
                statListener?.onStatEvent(statEvent, playerParams, statParams)
            } catch (e: Exception) {
            }
            monitor?.let {
                // Later maps win on key clashes. With playerParams {a=1} and statParams {a=2,
                // action=x}, the report holds a=2 and action=statEvent. Null maps count as empty,
                // and null values pass through the unchecked cast unchanged.
                try {
                    // Player and stat params are reported together, with the event under "action".
                    @Suppress("UNCHECKED_CAST")
                    it.report("uniform_player", (playerParams.orEmpty() + statParams.orEmpty() + ("action" to statEvent)) as Map<String, String>)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun getDefaultStatListener(): StatListener {
        return defaultStatListener
    }

    fun getAdapter(): AutoPlayAdapter? {
        return adapter
    }

    fun getThemeConfigure(): ThemeConfigure {
        return themeConfigure
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getProgressListener(): ProgressListener? {
        return progressListener
    }

    /**
     * 播放器 ➕ 统计
     */
    interface StatListener {
        fun onStatEvent(
            statEvent: String,
            playerParams: Map<String, String?>?,
            statParams: Map<String, String?>?
        )
    }

    /**
     * 播放器，播放进度
     */
    interface ProgressListener {
        fun onProgress(percent: Int)
    }
}
