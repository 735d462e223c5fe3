/*
 * Shows a replay overlay when playback completes and hides it when playback starts, copying that
 * visibility into the group value under data_key_state_show. initViews matches the overlay to the
 * player's current state, wires the two replay controls and the back button, and places the back
 * button by screen type. Replay overwrites the video's saved progress with 0 before seeking.
 */
package com.zalbemex.ping.ieuvideoplayer.cover

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.norrirel.uikit.tool.dp
import com.norrirel.uikit.tool.gone
import com.norrirel.uikit.tool.visible
import com.norrirel.uikit.tool.visibleIf
import com.norrirel.videoplayer.api.IMediaPlayer
import com.norrirel.videoplayer.cover.base.BaseCover
import com.norrirel.videoplayer.config.ThemeConfigure
import com.zalbemex.boom.R
import com.zalbemex.ping.ieuvideoplayer.VideoProgressRecorderMulti

/**
 * @description 视频播放完成的遮罩层
 */

class VideoPlayerCompleteCover(context: Context) : BaseCover(context) {
    override fun onCreateView(context: Context): View {
        return View.inflate(context, R.layout.layout_video_player_complete, null)
    }

    override fun onObserverEvents(): HashSet<String> {
        val sets = hashSetOf<String>()
        sets.add("event_on_state_changed")
        sets.add("event_on_start")
        return sets
    }

    private fun setCoverViewState(isVisible: Boolean) {
        view?.visibleIf(isVisible)
        groupValue?.putValue("data_key_state_show", isVisible, true)
    }


    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        when (event) {
            "event_on_state_changed" -> {
                // Any new_state other than STATE_COMPLETED hides the cover, and so does a missing
                // bundle or key.
                val newState = bundle?.get("new_state")
                val isComplete = newState == IMediaPlayer.STATE_COMPLETED

                setCoverViewState(isComplete)
            }
            "event_on_start" -> {
                setCoverViewState(false)
            }
        }

    }

    override fun onReceiverEvent(event: String, bundle: Bundle?) {
        //暂时不响应动画状态的变更
    }

    override fun initViews(configure: ThemeConfigure?) {
        // Matches the current state, so a cover set up after completion shows at once; a null
        // player counts as not complete.
        val isComplete = player?.state == IMediaPlayer.STATE_COMPLETED
        setCoverViewState(isComplete)

        // Stores progress 0 for the video id first (a null id stores nothing), then seeks to the
        // start and plays; the text button below does the same.
        findViewById<View>(R.id.iv_player_replay)?.setOnClickListener {
            val mediaId = player?.dataSource?.vid
            VideoProgressRecorderMulti.addVideoRecord(mediaId, 0)
            player?.seekTo(0)
            player?.start()
        }
        findViewById<View>(R.id.tv_player_replay)?.setOnClickListener {
            val mediaId = player?.dataSource?.vid
            VideoProgressRecorderMulti.addVideoRecord(mediaId, 0)
            player?.seekTo(0)
            player?.start()
        }

        findViewById<View>(R.id.iv_complete_back)?.setOnClickListener {
            player?.gotoDefaultScreen()
        }

        val backView = findViewById<View>(R.id.iv_complete_back)
        // Type 1 gets 40dp start and 24dp top margins inside post, after the current message; type
        // 2 gets 12dp and 17dp at once; any other type or a null player hides the button.
        when (player?.getScreenType()) {
            1 -> {
                backView?.apply {
                    post {
                        setViewMargin(this, marginStart = 40f.dp, marginTop = 24f.dp)
                        visible()
                    }
                }
            }
            2 -> {
                backView?.apply {
                    setViewMargin(this, marginStart = 12f.dp, marginTop = 17f.dp)
                    visible()
                }
            }
            else -> {
                backView?.gone()
            }
        }
    }

    /**
     * Negative values such as the -1 default leave that margin unchanged; layoutParams must be
     * MarginLayoutParams, or the cast throws ClassCastException.
     */
    private fun setViewMargin(
        view: View,
        marginStart: Int = -1,
        marginTop: Int = -1
    ) {
        view.apply {
            val layoutParam = layoutParams as ViewGroup.MarginLayoutParams
            if (marginStart >= 0) {
                layoutParam.marginStart = marginStart
            }
            if (marginTop >= 0) {
                layoutParam.topMargin = marginTop
            }
            // Reassigning layoutParams makes the view request a layout, which applies the new
            // margins.
            layoutParams = layoutParam
        }
    }
}
