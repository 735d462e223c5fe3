/*
 * Plays one post's video through VideoWrapView and reports what happens to analytics. setPostInfo
 * sets up the player and registers this controller for player events, so onPlayerEvent only
 * receives events after that call. Then loadVideo starts playback, and each event updates the app
 * bar, the keep-screen-on flag, the cached play position and the tracking reports. PlayTimeHandler
 * counts watched time in 500 ms steps from trackStart until trackVideoEnd. exitAction is worked
 * out on pause or completion and is sent with the video_end report.
 */
package com.zalbemex.ping.post.detail.controller

import app.session.SessionState
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.WindowManager
import app.executor.TaskExecutor
import com.norrirel.videoplayer.ieu_player.IeuPlayerListener
import com.zalbemex.ping.ieuvideoplayer.PlayPositionCache
import com.zalbemex.ping.ieuvideoplayer.VideoWrapView
import com.zalbemex.ping.ieuvideoplayer.pojo.VideoDetail
import com.zalbemex.ping.videoplayer.pojo.VideoResource
import com.zalbemex.ping.post.api.model.pojo.UserInfo
import com.zalbemex.ping.post.api.model.pojo.VideoInfo
import com.zalbemex.ping.post.detail.PostDetailTracker
import com.r2.diablo.sdk.metalog.MetaLogManager
import app.receiver.OnReceiverEventListener

class PostDetailVideoController(val videoWrapView: VideoWrapView) : IeuPlayerListener {

    /**
     * When this is null, updateAppBar does nothing, so events still get tracked but the app bar is
     * left as it is.
     */
    var appBarController: AppBarLayoutController? = null

    private var postId = 0L
    /**
     * These tracking parameters are passed to every report; they stay null until setPostInfo runs.
     */
    private var logMap: Map<String, String>? = null
    private val timeHandler by lazy { PlayTimeHandler() }
    private var videoInfo: VideoInfo? = null
    /**
     * Callers set this from outside; when it is true, updateExitAction reports quit whatever the
     * screen type is.
     */
    var isQuit = false
    /**
     * This stays empty until the first pause or completion, so a video_end sent before either
     * carries an empty action.
     */
    private var exitAction = ""

    private val videoDuration: Long
        get() = videoInfo?.duration ?: 0L

    private fun updateExitAction() {
        // Quit is checked first, so quitting while in fullscreen reports quit. Screen type 0 gives
        // pause; any other value, and also a null player, gives fullscreen.
        exitAction = when {
            isQuit -> ACTION_QUIT
            videoWrapView.player?.getScreenType() == 0 -> ACTION_PAUSE
            else -> ACTION_FULL_SCREEN
        }
    }

    private fun resetProgress() {
        // The cached position and the player are both set to 0, so the next play starts from the
        // beginning rather than the saved point.
        videoWrapView.videoId?.let { PlayPositionCache.savePosition(it, 0) }
        videoWrapView.player?.seekTo(0)
    }

    fun pauseVideo() {
        videoWrapView.pause()
        videoWrapView.showController()
    }

    fun stopVideo() {
        videoWrapView.hideController()
    }

    fun isPlayerReady(): Boolean = videoWrapView.supportsChangeDefinition()

    fun release() {
        videoWrapView.release()
        // This removes the pending tick messages so the timer stops counting; elapsedMs itself is
        // not reset here.
        timeHandler.removeCallbacksAndMessages(null)
    }

    fun showUserCard(user: UserInfo?) {
        if (user == null) return
        // content_id comes from postId, so before setPostInfo has run it is sent as "0".
        val session = SessionState().apply {
            updateTime = user.biubiuId
            state = user.followStatus
            nickname = user.avatarUrl
            token = user.name
            lastMessage = "media"
            val extras = hashMapOf(
                "content_id" to postId.toString(),
                "spmd" to "follow"
            )
            this.extras = extras
        }
        videoWrapView.setUserFollow(session)
    }

    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        when (event) {
            "event_on_prepared" -> {
                updateAppBar(true)
            }
            "event_on_start" -> {
                updateAppBar(true)
                trackStart()
                setKeepScreenOn(true)
            }
            "event_on_pause" -> {
                // exitAction is set before the delayed trackPause runs, so the video_end report
                // sent from a pause carries it.
                updateExitAction()
                videoWrapView.player?.let {
                    if (it.isActive) {
                        updateAppBar(false, true)
                    }
                }
                // 记录视频进度
                saveProgress()
                // After 50 ms, trackPause reports video_pause only if the view is still playing at
                // that moment, then always sends video_end and stops the timer.
                TaskExecutor.runDelayed(50) {
                    trackPause()
                }
                setKeepScreenOn(false)
            }
            "event_on_complete" -> {
                updateExitAction()
                trackVideoEnd()
                updateAppBar(true)
                // resetProgress runs after trackVideoEnd and on every completion, so a finished
                // video does not resume near its end.
                resetProgress()
                setKeepScreenOn(false)
            }
            "event_on_error" -> {
                // With no bundle the error code is 0; the error is reported as a click at position
                // 0 with the error flag set.
                val errorCode = bundle?.getInt("what") ?:0
                val extra = bundle?.getInt("extra")
                updateAppBar(true)
                PostDetailTracker.reportVideoClick("video_error", videoDuration, 0L, logMap, true, errorCode)
                setKeepScreenOn(false)
            }
            "event_on_screen_change" -> {
                trackFullscreen()
            }
        }
    }

    /**
     * Updates whether the app bar is fixed and whether the pause came from a click.
     */
    fun updateAppBar(disable: Boolean, isClickPause: Boolean = false) {
        appBarController?.apply {
            // The click-pause flag is passed on before the app bar is fixed or unfixed.
            AppBarLayoutController.updateClickPause(this, isClickPause)
            setFixed(disable)
        }
    }

    fun loadVideo(videoInfo: VideoInfo) {
        this.videoInfo = videoInfo
        // getPlayerInfo is read three times; if it returns null, the URL, format and definition
        // stay null while the resource is still marked valid.
        val videoDetail = VideoDetail().apply {
            aliyunVideoId = videoInfo.videoId
            coverUrl = videoInfo.coverUrl
            height = videoInfo.height.toLong()
            width = videoInfo.width.toLong()
            complete = false
        }

        val videoResource = VideoResource().apply {
            videoUrl = videoInfo.getPlayerInfo()?.playUrl
            aliyunVideoId = videoInfo.videoId
            format = videoInfo.getPlayerInfo()?.format
            definition = videoInfo.getPlayerInfo()?.definition
            isValid = true
        }
        videoDetail.videoResource = videoResource

        videoWrapView.startPlayback(
            videoDetail,
            true,
            false,
            videoInfo.isLocalVideo
        )

        // The app bar is fixed again 100 ms later through the view's message queue, after playback
        // has started.
        videoWrapView.postDelayed({
            updateAppBar(true)
        }, 100)

        // video_show is sent at load time with position 0; the play timer is not started until
        // event_on_start.
        PostDetailTracker.reportVideoClick(
            "video_show",
            videoDuration,
            0L,
            logMap, false
        )
    }

    /**
     * 设置帖子信息
     *
     * @param postId 帖子ID
     * @param logMap 埋点信息
     */
    fun setPostInfo(postId: Long, logMap: MutableMap<String, String>?) {
        this.postId = postId
        this.logMap = logMap
        // The player is unmuted before it is set up.
        videoWrapView.setVolumeMute(false)

        val extras = hashMapOf<String, String>()
        this.logMap?.let { extras.putAll(it) }
        // postId is written after the logMap entries are copied, so it replaces any postId key
        // that logMap holds.
        extras["postId"] = this.postId.toString()
        videoWrapView.initPlayer(extras)

        // This uses the player created by initPlayer; if player is still null, nothing is
        // registered and no events reach this controller.
        videoWrapView.player?.registerEventListener(arrayOf(
            "event_on_complete",
            "event_on_pause",
            "event_on_error",
            "event_on_start",
            "event_on_prepared",
            "event_on_screen_change",
            "event_on_play_rate_change",
        ), this)
        videoWrapView.player?.setOnReceiverEventListener(object : OnReceiverEventListener {
            override fun onEvent(event: String, bundle: Bundle?) {
                if ("event_on_play_rate_change" == event) {
                    val extra = bundle?.getString("extra")
                    // Only rate changes that come from "panel" or "dialog" are tracked; the rate
                    // falls back to 0 and is sent as text, for example "1.5".
                    if ("panel" == extra || "dialog" == extra) {
                        val rate = bundle!!.getFloat("player_rate", 0f).toString()
                        PostDetailTracker.reportVideoSpeed(isFullScreenMode, rate, logMap)
                    }
                }
            }
        })
    }

    val isFullScreenMode: Boolean
        get() {
            val screenType = videoWrapView.player?.getScreenType()
            // Only screen types 1 and 2 count as fullscreen here; unlike updateExitAction, a null
            // player counts as not fullscreen.
            return screenType == 2 || screenType == 1
        }

    fun setKeepScreenOn(keep: Boolean) {
        val context = videoWrapView.context
        // Nothing happens when the view's context is not an Activity.
        if (context is Activity) {
            if (keep) {
                context.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                context.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    fun isPlayerActive(): Boolean = videoWrapView.isPlaying

    fun trackVideoEnd() {
        // elapsedMs is read before stop posts its reset, so the report carries the time counted so
        // far.
        PostDetailTracker.reportVideoStatus("video_end", videoDuration, timeHandler.elapsedMs, isFullScreenMode, exitAction, logMap)
        timeHandler.stop()
    }

    fun trackPause() {
        if (videoWrapView.isPlaying) {
            PostDetailTracker.reportVideoClick(
                "video_pause",
                videoDuration,
                videoWrapView.player?.currentPosition ?: 0L,
                logMap, true
            )
        }
        trackVideoEnd()
    }

    fun trackFullscreen() {
        // Only entering fullscreen is reported, since leaving it makes isFullScreenMode false.
        if (isFullScreenMode) {
            // 如果进入视频全屏
            val extras = hashMapOf<String, String>()
            logMap?.let { extras.putAll(it) }
            extras["item_duration"] = videoDuration.toString()
            MetaLogManager.getInstance().sendClickInPage(
                "detail_post",
                "media",
                "video_fullscreen",
                extras
            )
        }
    }

    fun trackStart() {
        // start posts a reset message, and the first 500 ms is added only after the first tick
        // arrives.
        timeHandler.start()
        PostDetailTracker.reportVideoExpose("video_start", videoDuration, 0L, isFullScreenMode, logMap)
    }

    fun canAutoResume(): Boolean {
        val player = videoWrapView.player
        // Auto-resume needs a player in state 4 that is not already playing.
        return player != null && player.state == 4 && !videoWrapView.isPlaying
    }

    fun pauseIfPlaying() {
        val player = videoWrapView.player
        if (player != null && player.isPlaying) {
            videoWrapView.pause()
        }
    }

    fun resumeIfNeeded() {
        if (canAutoResume()) {
            videoWrapView.play()
        }
    }

    fun replay() {
        updateAppBar(true)
        videoWrapView.resume()
    }

    fun saveProgress() {
        val videoId = videoWrapView.videoId
        val position = videoWrapView.player?.currentPosition
        if (videoId != null && position != null) {
            // The position is saved only when both the video ID and the position are known, and it
            // is cut down to Int.
            PlayPositionCache.savePosition(videoId, position.toInt())
        }
    }

    /**
     * The handler runs on the Looper of the thread that creates it. Message 0x02 clears the count
     * and schedules a tick. Each 0x01 adds 500 and schedules the next tick, and 0x03 clears the
     * count and drops pending ticks. For example, start followed by stop after 1.7 s gives three
     * ticks, so elapsedMs is 1500.
     */
    class PlayTimeHandler() : Handler() {

        var elapsedMs = 0L

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0x01 -> {
                    elapsedMs += 500L
                    sendEmptyMessageDelayed(0x01, 500L)
                }
                0x02 -> {
                    elapsedMs = 0L
                    sendEmptyMessageDelayed(0x01, 500L)
                }
                0x03 -> {
                    elapsedMs = 0L
                    removeMessages(0x01)
                }
            }
        }

        fun stop() {
            sendEmptyMessage(0x03)
        }

        fun start() {
            sendEmptyMessage(0x02)
        }
    }

    companion object {

        private const val ACTION_QUIT = "quit"
        private const val ACTION_FULL_SCREEN = "fullscreen"
        private const val ACTION_PAUSE = "pause"
    }
}
