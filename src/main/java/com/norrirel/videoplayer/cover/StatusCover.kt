/*
 * Shows the player's status layers (loading, the no-Wi-Fi prompt, error and replay) in an
 * IeuPlayerStatusView by reacting to player events, and maps the view's buttons back to player
 * calls. The view is found in onConfigure, which also attaches the listener and may open the
 * mobile-network prompt. Before that, every show or hide is skipped through the null statusView.
 * renderStarted records the first rendered frame and decides which later events may show loading
 * or hide prompts. Whether a status layer is shown is published to the group's shared value store,
 * where the control bar reads it.
 */
package com.norrirel.videoplayer.cover

import android.content.Context
import android.os.Bundle
import android.view.View
import com.norrirel.videoplayer.cover.widget.IeuPlayerStatusView
import app.player.stat.PlayerStatHub.AutoPlayAdapter
import app.player.stat.PlayerStatHub
import com.norrirel.videoplayer.cover.base.BaseCover
import com.norrirel.videoplayer.util.NetworkUtils
import com.zalbemex.boom.R

/**
 * 视频播放器的“状态显示”的cover
 * 指视频播放的某些状态，比如播放出错的错误提示，缓冲时的loading，无wifi提示及重播
 */
class StatusCover(context: Context) : BaseCover(context) {
    private var statusView: IeuPlayerStatusView? = null

    /**
     * Set true on the first render event and never reset in this class. Until then, buffering
     * shows no loading, and start events leave the no-Wi-Fi and replay layers up.
     */
    @Volatile
    private var renderStarted = false

    override fun onReceiverEvent(event: String, bundle: Bundle?) {}

    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        when (event) {
            "event_on_info" -> {
                val what = bundle?.getInt("what", 0)
                when (what) {
                    //开始渲染画面
                    3 -> {
                        renderStarted = true
                        hideLoadingView()
                        hideNoWifiView()
                        hideErrorView()
                    }

                    //开始缓冲
                    701 -> {
                        if (renderStarted) {
                            showLoadingDelayed()
                        }
                    }

                    //缓冲结束
                    702 -> hideLoadingView()

                }
            }

            "event_on_prepared" -> showLoadingDelayed()
            "event_on_start" ->
                //只有渲染开始才隐藏无wifi
                if (renderStarted) {
                    hideNoWifiView()
                    hideReplayView()
                }

            "event_on_error" -> {
                pauseIfPlaying()
                // Both a null bundle and a missing what give -1; for example, what 100 is shown as
                // "100".
                val errorCode = bundle?.getInt("what", -1) ?: -1
                showError(errorCode.toString())
            }

            "event_on_complete" -> {
                // A null player also compares false here, so no replay layer shows.
                if (player?.isLooping == false) {
                    showReplay()
                }
            }

            "event_on_screen_change" -> refreshBackButton()
        }
    }

    override fun onObserverEvents(): HashSet<String> {
        return hashSetOf(
            "event_on_info",
            "event_on_prepared",
            "event_on_error",
            "event_on_start",
            "event_on_complete",
            "event_on_screen_change"
        )
    }

    override fun onCreateView(context: Context): View {
        return View.inflate(context, R.layout.ieu_player_layout_state_view, null)
    }

    override fun onConfigure(configure: AutoPlayAdapter?) {
        statusView = findViewById(R.id.status_view)
        statusView?.run {
            setStatusViewListener(object : IeuPlayerStatusView.StatusViewListener {
                override fun onStatusChanged(isShow: Boolean) {
                    // Publishing this key lets BaseVideoControllerCover hide its control bar while
                    // a status layer is up.
                    groupValue?.putValue(
                        "data_key_state_show",
                        isShow, true
                    )
                }

                override fun onBackClick() {
                    player?.gotoDefaultScreen()
                }

                override fun onReplayClick() {
                    player?.start()
                }

                override fun onMobileNetResumePlay() {
                    //处于这两种状态时需先重新prepare
                    if ((player?.state == 0) || (player?.state == 5)) {
                        player?.prepareAsync()
                    }
                    // Start is called right after prepareAsync, without waiting for a prepared
                    // event.
                    player?.start()
                }

                override fun onRetryClick() {
                    reloadPlayer()
                }
            })
        }

        // The prompt pauses playback, so on a mobile network without auto-play the video waits for
        // the user's resume click.
        if (NetworkUtils.isMobileNet(context) && !isMobileAutoPlay()) {
            showNoWifiPrompt()
        }
    }

    private fun showNoWifiPrompt() {
        pauseIfPlaying()
        statusView?.run {
            showNoWifiView(player?.dataSource?.coverUrl, currentScreenType())
        }
    }

    private fun pauseIfPlaying() {
        if (player?.isPlaying == true) {
            // The pause is requested through an event to another cover rather than by calling the
            // player directly.
            sendEvent("cover_controller", "cover_event_request_pause_play", null)
        }
    }

    private fun currentScreenType(): Int {
        // A null player counts as screen type 0.
        return player?.getScreenType() ?: 0
    }

    private fun showError(errorCode: String) {
        statusView?.showErrorView(errorCode, currentScreenType())
    }

    private fun isMobileAutoPlay(): Boolean {
        val adapter = PlayerStatHub.getAdapter()
        // Without an adapter, mobile auto-play counts as off.
        return adapter?.isMobileNetAutoPlay() ?: false
    }

    private fun refreshBackButton() {
        val controller = groupValue
        // Only refreshes the back button while a status layer is shown, as recorded in the shared
        // store.
        if (controller?.getValue<Boolean>("data_key_state_show") == true) {
            statusView?.updateBackButtonState(currentScreenType())
        }
    }

    private fun hideLoadingView() {
        statusView?.hideLoadingView()
    }

    private fun hideNoWifiView() {
        statusView?.hideNoWifiView()
    }

    private fun hideErrorView() {
        statusView?.hideErrorView()
    }

    private fun hideReplayView() {
        statusView?.hideReplayView()
    }

    private fun showLoadingDelayed() {
        statusView?.showLoadingViewDelay()
    }

    private fun showReplay() {
        statusView?.showReplayView(currentScreenType())
    }

    private fun reloadPlayer() {
        //重新加载后回到原来的播放位置
        val currentPlayer = player
        if (currentPlayer != null) {
            try {
                // Position and duration are read before stop so the place from before the reload
                // can be restored.
                val curPos = currentPlayer.currentPosition
                val du = currentPlayer.duration
                currentPlayer.stop()
                currentPlayer.prepareAsync()
                currentPlayer.start()
                // Seeks only when both values are positive: curPos 30000 with du 120000 seeks to
                // 30000, while a player still at 0 is not seeked.
                if (curPos > 0 && du > 0) {
                    currentPlayer.seekTo(curPos)
                }
            } catch (e: Exception) {
                // Any exception from these calls shows the error layer with code -1 instead of
                // propagating.
                showError("-1")
            }
        }
    }
}
