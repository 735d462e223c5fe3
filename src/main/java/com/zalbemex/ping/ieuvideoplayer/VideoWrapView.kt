/*
 * Shows one video in a FrameLayout, with a cover image and a play button over a player view that
 * is created on first use. startPlayback picks the URL. m3u8 or local URLs are used as given, and
 * others go through a local cache proxy. When no URL is available it refetches the resource, then
 * it either plays or only loads the source. The play button and the error event use the resource's
 * valid flag to refetch before playing again. Most other methods forward to the player or the
 * controller cover, which exist only after initPlayer.
 */
package com.zalbemex.ping.ieuvideoplayer

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.norrirel.videoplayer.api.DataSource
import com.norrirel.videoplayer.cover.StatusCover
import com.norrirel.videoplayer.cover.ToastMessages
import com.norrirel.videoplayer.ieu_player.IeuPlayer
import com.norrirel.videoplayer.ieu_player.OnPlayerEventListener
import com.zalbemex.ping.ieuvideoplayer.cache.NGVideoCacheManager
import com.zalbemex.ping.ieuvideoplayer.cover.BiubiuVideoControllerCoverNormal
import com.zalbemex.ping.ieuvideoplayer.cover.VideoGestureReporter
import com.zalbemex.ping.ieuvideoplayer.pojo.VideoDetail
import com.zalbemex.ping.videoplayer.pojo.VideoResource
import com.zalbemex.ping.ieuvideoplayer.vps.VideoVpsManager
import com.zalbemex.ping.image.util.ImageUtil
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener
import gesture.ReceiverGroup
import app.receiver.ReceiverGroupImpl
import app.session.SessionState
import com.zalbemex.boom.R

class VideoWrapView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet), OnPlayerEventListener {
    private lateinit var receiverGroup: ReceiverGroup
    /**
     * Created in initPlayer. showController, hideController and setUserFollow need initPlayer to
     * have run first.
     */
    private lateinit var controllerCover: BiubiuVideoControllerCoverNormal
    private lateinit var coverImage: ImageView
    private lateinit var playButton: View

    /**
     * Set only by initPlayer, which creates it once.
     */
    var player: IeuPlayer? = null
        private set
    private var detail: VideoDetail? = null
    /**
     * Params from the first initPlayer call. They go to the player and to the gesture reporter.
     */
    private var stateParams: Map<String, String>? = null

    init {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_video_wrap_image_cover, this, true)
        coverImage = root.findViewById(R.id.iv_cover_image)
        playButton = root.findViewById(R.id.btn_video_play)
        // With an invalid resource, the click refetches it and then restarts with autoplay and the
        // player's current looping. Otherwise it hides the cover and prepares the source that is
        // already set.
        playButton.setOnClickListener {
            detail?.let { detail ->
                if (detail.videoResource?.valid != true) {
                    fetchVideoResource(detail.videoResource, object : IResultListener {
                        override fun onResult(result: Bundle?) {
                            // detail is non-null here, and startPlayback ran initPlayer right
                            // after setting it, so player exists.
                            startPlayback(this@VideoWrapView.detail!!, true, player!!.isLooping, false)
                        }
                    })
                } else {
                    setCoverVisible(false)
                    player?.prepareAsync()
                }
            }
        }
    }

    override fun onPlayerEvent(event: String?, data: Bundle?) {
        if (event == "event_on_start") {
            setCoverVisible(false)
        } else if (event == "event_on_error") {
            // The next play-button click then refetches instead of reusing the failed URL.
            detail?.videoResource?.valid = false
        }
    }

    fun startPlayback(
        detail: VideoDetail,
        autoPlay: Boolean = false,
        isLooping: Boolean = false,
        isLocal: Boolean = false
    ) {
        val url = detail.videoResource?.videoUrl
        // A missing resource returns before detail or the cover are touched.
        if (detail.videoResource == null) return
        // 正在播放的已经是该视频了
        if (player?.getPlayerView()?.parent == this && isPlaying && !url.isNullOrEmpty()
            && this.detail?.aliyunVideoId == detail.aliyunVideoId
        ) {
            return
        }
        // If any check above fails, playback is set up again, even for the same video when it is
        // paused.
        this.detail = detail
        // The cover stays up until event_on_start hides it.
        setCoverVisible(!autoPlay)
        ImageUtil.loadImage(detail.coverUrl, coverImage)

        // 复用这里
        initPlayer(stateParams)

        // 将公共View add到当前
        val videoView = player?.getPlayerView()
        videoView?.let {
            // removeView first stops a second startPlayback from adding the view twice. Index 0
            // keeps it beneath the cover and the play button.
            removeView(videoView)
            addView(videoView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        var finalUrl: String? = detail.videoResource?.videoUrl
        // m3u8 streams and local files keep their URL. Other URLs are replaced by getProxyUrl's
        // result.
        if (detail.videoResource?.isM3u8() == true || isLocal) {
            // do nothing
        } else {
            // 存在并且非本地
            finalUrl = getProxyUrl(detail.videoResource)
        }

        if (finalUrl.isNullOrEmpty()) {
            // A missing url triggers a refetch, and the retry always autoplays. A refetch that
            // still brings no url stops here, so it does not refetch again and again.
            fetchVideoResource(detail.videoResource, object : IResultListener {
                override fun onResult(result: Bundle?) {
                    if (detail.videoResource?.videoUrl.isNullOrEmpty()) return
                    startPlayback(detail, true, isLooping, false)
                }
            })
        } else {
            val videoSource: DataSource = createDataSource(finalUrl, detail)
            player?.setLooping(isLooping)
            // Without autoPlay the source is only set, and the play button later calls
            // prepareAsync.
            if (autoPlay) {
                player?.setDataSourceAndPlay(videoSource)
            } else {
                player?.setDataSource(videoSource)
            }
        }
    }

    fun createDataSource(videoUrl: String, videoDetail: VideoDetail): DataSource {
        // The m3u8 check picks the factory, and vid and cover URL are attached to either kind.
        val videoSource = if (videoDetail.videoResource?.isM3u8() == true) {
            DataSource.fromM3u8Url(videoUrl)
        } else {
            DataSource.fromUrl(videoUrl)
        }
        videoSource.setVid(videoDetail.aliyunVideoId)
        videoSource.setCoverUrl(videoDetail.coverUrl)
        return videoSource
    }

    fun release() {
        player?.release()
        // This also removes the inflated cover image and the play button.
        removeAllViews()
    }

    fun fetchVideoResource(
        videoResource: VideoResource?,
        listener: IResultListener?
    ) {
        if (videoResource == null) {
            return
        }
        // The method returns without calling the listener when the resource is null or still
        // fresh. Fresh means valid, with a URL, and fetched under 900000 ms (15 minutes) ago.
        if (videoResource.valid && !TextUtils.isEmpty(videoResource.videoUrl)
            && (System.currentTimeMillis() - videoResource.cacheTime < 15 * 60 * 1000)
        ) {
            return
        }
        VideoVpsManager.obtain()!!
            .requestVideoResource(
                videoResource.aliyunVideoId,
                videoResource.definition,
                object : VideoVpsManager.ResultListener {
                    override fun onResult(result: VideoResource?) {
                        // retry counts only refetches of a resource that already had a URL.
                        if (!TextUtils.isEmpty(videoResource.videoUrl)) {
                            videoResource.retry = videoResource.retry + 1
                        }
                        // A null result clears the URL and marks the resource invalid, but the
                        // listener still runs, so callers must check the URL again, as
                        // startPlayback does.
                        videoResource.videoUrl = result?.videoUrl
                        videoResource.cacheTime = result?.cacheTime ?: 0L
                        videoResource.format = result?.format
                        videoResource.resolution = result?.resolution
                        videoResource.valid = result?.valid ?: false
                        listener?.onResult(Bundle.EMPTY)
                    }

                    // On error the listener is not called, so the pending retry does not run.
                    override fun onError(message: String?) {}
                })
    }

    val videoId: String?
        get() = detail?.aliyunVideoId

    fun getProxyUrl(videoResource: VideoResource?): String? {
        if (videoResource == null) {
            return null
        }
        // Null comes only from a null resource, or from an empty URL whose cacheTime is more than
        // 15 minutes old. An empty but recent URL still goes to the proxy.
        return if (TextUtils.isEmpty(videoResource.videoUrl)
            && System.currentTimeMillis() - videoResource.cacheTime > 15 * 60 * 1000
        ) {
            null
        } else {
            NGVideoCacheManager.INSTANCE.getProxy(context).getProxyUrl(videoResource.videoUrl)
        }
    }

    fun initPlayer(stateParams: Map<String, String>?) {
        // Later calls change nothing, even with different params; the first player and params
        // stay.
        if (player == null) {
            this.stateParams = stateParams
            // The shared hub is set up before the first player exists.
            QuaraNoPlayer.init()

            val context = context
            val externParams = this.stateParams

            player = IeuPlayer(context, null, externParams, false).apply {
                setScreenOnWhilePlaying(true)
            }
            receiverGroup = ReceiverGroupImpl()
            controllerCover = BiubiuVideoControllerCoverNormal(context)

            receiverGroup.apply {
                addReceiver("cover_controller", controllerCover)
                addReceiver(
                    "cover_gesture",
                    VideoGestureReporter(context, stateParams)
                )
                addReceiver("cover_state", StatusCover(context))
                addReceiver("cover_toast", ToastMessages(context))
            }
            player?.setReceiverGroup(receiverGroup)
            // Only these four events reach onPlayerEvent, which acts only on start and error.
            player?.addOnPlayerEventListener(
                arrayOf(
                    "event_on_start",
                    "event_on_error",
                    "event_on_complete",
                    "event_on_screen_change"
                ), this
            )
        }
    }

    fun setCoverVisible(visible: Boolean) {
        if (visible) {
            coverImage.visibility = VISIBLE
            playButton.visibility = VISIBLE
        } else {
            coverImage.visibility = GONE
            playButton.visibility = GONE
        }
    }

    val isPlaying: Boolean
        get() = player?.isPlaying() ?: false

    val isPaused: Boolean
        get() = player?.isPaused() ?: false

    fun pause(byUser: Boolean = false) {
        player?.pause(byUser)
    }

    fun play() {
        player?.start()
    }

    fun setVolumeMute(isMute: Boolean) {
        player?.setVolumeMute(isMute)
    }

    fun showController() {
        controllerCover.animateControllerBars(true)
    }

    fun hideController() {
        controllerCover.animateControllerBars(false)
    }

    fun resume() {
        player?.start()
    }

    fun supportsChangeDefinition(): Boolean {
        // False until initPlayer has created a player.
        return player != null && player?.supportChangeDefinition() == true
    }

    fun setUserFollow(userFollow: SessionState) {
        controllerCover.setUserFollow(userFollow)
    }
}
