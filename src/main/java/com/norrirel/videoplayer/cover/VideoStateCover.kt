/*
 * Draws the player's state overlay (loading, no-wifi notice, error and replay prompts) and drives
 * it from player events. initViews binds the status view's buttons to player actions. On a mobile
 * network where the business adapter does not allow auto play, it shows the no-wifi view at once.
 * onPlayerEvent turns each observed event into show or hide calls. mHasRenderStart gates the steps
 * that should only happen after the first frame renders. The cover shares whether the overlay is
 * visible through the "data_key_state_show" group value, which updateBackViewState reads to decide
 * whether to refresh the back button.
 */
package com.norrirel.videoplayer.cover

import android.content.Context
import android.os.Bundle
import android.view.View

import com.norrirel.videoplayer.IIeuPlayer
import com.norrirel.videoplayer.config.IeuPlayerGlobalConfig
import com.norrirel.videoplayer.config.ThemeConfigure
import com.norrirel.videoplayer.cover.base.BaseCover
import com.norrirel.videoplayer.cover.widget.IeuPlayerStatusView
import com.norrirel.videoplayer.receiver.GroupValue
import com.norrirel.videoplayer.util.NetworkUtils
import com.zalbemex.boom.R

class VideoStateCover(context: Context) : BaseCover(context) {

    private var mPlayerStatusView: IeuPlayerStatusView? = null

    /**
     * Set to true by the info event with what 3 and never reset in this class, so buffering
     * spinners and start-time hiding stay enabled for the rest of this cover's life.
     */
    @Volatile
    private var mHasRenderStart: Boolean = false

    override fun onCreateCoverView(context: Context): View {
        return View.inflate(context, R.layout.ieu_player_layout_state_view, null)
    }

    override fun initViews(configure: ThemeConfigure?) {
        mPlayerStatusView = findViewById(R.id.status_view)
        mPlayerStatusView?.setStatusViewListener(object : IeuPlayerStatusView.IStatusViewListener {
            override fun onRetryClick() {
                retryPlay()
            }

            override fun onStatusViewChanged(isShow: Boolean) {
                val value: GroupValue? = mGroupValue
                value?.put("data_key_state_show", isShow, true)
            }

            override fun onMobileNetResumePlay() {
                // Only these two states go through prepareAsync before start; in every other state
                // start is called directly.
                if (mPlayer?.state == 0 || mPlayer?.state == 5) {
                    //说明异常了，重新设置数据源
                    mPlayer?.prepareAsync()
                }
                mPlayer?.start()
            }

            override fun onReplayClick() {
                mPlayer?.start()
            }

            override fun onBackClick() {
                mPlayer?.gotoDefaultScreen()
            }
        })
        // Runs once at view setup, so a later switch to a mobile network is not handled here; a
        // null adapter counts as no auto play.
        val mobileNet: Boolean = NetworkUtils.isMobileNet(context)
        if (mobileNet && !isMobileNetAutoPlay) {
            showNoWifiView()
        }
    }

    private fun retryPlay() {
        // Skipped when no player is attached.
        mPlayer?.run {
            try {
                // Position and duration are read before stop so the seek restores the point of the
                // run being retried.
                val position = currentPosition
                val duration = duration
                stop()
                prepareAsync()
                start()
                // Seeks only when both values are positive; a retry from 0 or with unknown
                // duration starts from the beginning.
                if (position > 0 && duration > 0) {
                    seekTo(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception in the restart sequence ends with the error view showing code
                // "-1".
                showErrorView("-1")
            }
        }
    }

    override fun onObserverEvents(): HashSet<String> {
        return hashSetOf<String>(
            "event_on_info",
            "event_on_prepared",
            "event_on_error",
            "event_on_start",
            "event_on_complete",
            "event_on_screen_change"
        )
    }

    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        when (event) {
            "event_on_prepared" -> showLoadingView()
            "event_on_info" -> {
                // A null bundle gives a null what, which matches none of the branches, so the
                // event is ignored.
                val what = bundle?.getInt("what", 0)
                if (what == 3) { //开始渲染
                    mHasRenderStart = true
                    hideLoadingView()
                    hideNoWifiView()
                    hideErrorView()
                } else if (what == 701) { //开始缓冲
                    // Loading shown during buffering is suppressed before the first render, when
                    // the loading view from the prepared event is already up.
                    if (mHasRenderStart) {
                        showLoadingView()
                    }
                } else if (what == 702) { //缓冲结束
                    hideLoadingView()
                }
            }
            "event_on_screen_change" -> {
                updateBackViewState()
            }
            "event_on_error" -> {
                requestPause()
                // Falls back to -1 when the bundle is null or has no "what" entry.
                val errorCode = bundle?.getInt("what", -1) ?: -1
                showErrorView(errorCode.toString())
            }
            "event_on_start" -> {
                // Before the first render, a start event leaves the no-wifi and replay views as
                // they are.
                if (mHasRenderStart) {
                    hideNoWifiView()
                    hideReplayView()
                }
            }
            "event_on_complete" -> { //没有循环播放，进行播放完成提示
                // Comparing with false also skips the replay view when no player is attached,
                // since a null player yields null.
                if (mPlayer?.isLooping() == false) {
                    showReplayView()
                }
            }
        }
    }

    override fun onReceiverEvent(event: String, bundle: Bundle?) {

    }

    private fun showLoadingView() {
        mPlayerStatusView?.showLoadingViewDelay()
    }

    private fun hideLoadingView() {
        mPlayerStatusView?.hideLoadingView()
    }

    private fun requestPause() {
        // Does not pause the player itself; it asks the controller cover to do so, and only while
        // the player is playing.
        if (mPlayer?.isPlaying == true) {
            notifyReceiverPrivateEvent(
                CoverDef.COVER_CONTROLLER, CoverDef.CoverEvent.COVER_EVENT_REQUEST_PAUSE_PLAY
                , null
            )
        }
    }

    private fun showNoWifiView() {
        // Pausing first keeps playback from continuing behind the no-wifi prompt.
        requestPause()
        mPlayerStatusView?.showNoWifiView(mPlayer?.getDataSource()?.coverUrl, screenType)
    }

    private fun hideNoWifiView() {
        mPlayerStatusView?.hideNoWifiView()
    }

    private val isMobileNetAutoPlay: Boolean
        get() {
            val playerBizAdapter: IeuPlayerGlobalConfig.IPlayerBizAdapter? = IeuPlayerGlobalConfig.getPlayerBizAdapter()
            return playerBizAdapter != null && playerBizAdapter.isMobileNetAutoPlay()
        }

    private fun showErrorView(errorCode: String) {
        mPlayerStatusView?.showErrorView(errorCode, screenType)
    }

    private fun hideErrorView() {
        mPlayerStatusView?.hideErrorView()
    }

    private fun showReplayView() {
        mPlayerStatusView?.showReplayView(screenType)
    }

    private fun hideReplayView() {
        mPlayerStatusView?.hideReplayView()
    }

    private fun updateBackViewState() {
        // A missing value means the status view has not reported yet, so nothing happens; the cast
        // relies on onStatusViewChanged being the only writer of this key.
        mGroupValue?.get("data_key_state_show")?.let {
            if (it as Boolean) {
                mPlayerStatusView?.updateBackButtonState(screenType)
            }
        }
    }

    /**
     * Falls back to 0, SCREEN_TYPE_NORMAL, when no player is attached.
     */
    private val screenType: Int
        get() = mPlayer?.getScreenType() ?: 0
}
