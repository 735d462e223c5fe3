/*
 * Implements the standard player control overlay: it wires the play, screen, back, quality, speed
 * and lock controls, fades or toggles the top and bottom bars, slides the right-hand quality and
 * speed panels in and out, and keeps the time texts, progress bars, network label and battery icon
 * up to date. Player callbacks from the base cover push state into these views, and clicks and
 * taps push commands back to getPlayer(). The view fields are assigned once in initViews, and
 * every later method treats a null field as "skip this view". Three flags (topPanelShown,
 * controlBarShown, isLocked) are reset by the normal, full and tiny screen handlers and decide
 * which containers the show and hide paths may touch. The animators for the bars and panels are
 * cancelled before a replacement starts, so at most one of each kind runs.
 */
package com.norrirel.videoplayer.cover

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.config.ThemeConfigure
import com.norrirel.videoplayer.cover.util.ActivitySystemUtils
import com.norrirel.videoplayer.cover.util.TimeUtil
import com.norrirel.videoplayer.cover.widget.definition.DefinitionData
import com.norrirel.videoplayer.cover.widget.definition.IeuPlayerDefinitionPanelView
import com.norrirel.videoplayer.cover.widget.definition.IeuPlayerDefinitionSheetDlg
import com.norrirel.videoplayer.cover.widget.speedrate.IeuPlayerSpeedRatePanelView
import com.norrirel.videoplayer.cover.widget.speedrate.IeuPlayerSpeedRateSheetDlg
import com.norrirel.videoplayer.cover.widget.speedrate.SpeedRateData
import com.norrirel.videoplayer.receiver.BroadcastReceiverManager
import logging.Logger
import com.norrirel.videoplayer.util.NetworkUtils
import visibility.ViewVisibilityChecker
import java.lang.ref.WeakReference
import com.zalbemex.boom.R

/**
 * Handles every click in the layout in onClick by comparing the view's identity, instead of using
 * one listener per view.
 */
open class NormalVideoControllerCover(context: Context) : BaseVideoControllerCover(context), View.OnClickListener {

    /**
     * The main control bar. Its visibility is the single source for whether the controls count as
     * shown: toggleController reads it, and canChangeControllerState uses it to decide whether an
     * animated change is needed.
     */
    protected var bottomContainer: View? =
        null //底部容器

    protected var topContainer: View? =
        null      //顶部容器

    /**
     * Handed to onTopExpandContainerReady once, during initViews, so a subclass can add its own
     * views to the top bar.
     */
    protected var topExpandContainer: FrameLayout? = null

    /**
     * Thin progress bar shown only while the control bar is hidden and controlBarShown is true. It
     * mirrors the same position and duration values as progressSeekBar.
     */
    protected var bottomSeekBar: SeekBar? = null     //底部进度条
    protected var playStateImage: ImageView? = null  //播放 暂停

    protected var progressSeekBar: SeekBar? = null     //显示进度

    protected var currTimeText: TextView? = null   //显示当前播放进度
    protected var totalTimeText: TextView? = null   //显示视频总时长
    protected var switchScreenImage: ImageView? = null       //全屏按钮
    protected var backIcon: View? = null           //返回按钮

    protected var leftLockImage: ImageView? = null  // 左侧锁屏按钮
    protected var rightLockImage: ImageView? =
        null // 右侧锁屏按钮

    protected var speedRatePanelView: IeuPlayerSpeedRatePanelView? = null
    protected var speedRateText: TextView? = null

    protected var definitionPanelView: IeuPlayerDefinitionPanelView? = null
    protected var definitionRecyclerView: RecyclerView? = null
    protected var definitionText: TextView? = null

    /**
     * Gates every show and fade of topContainer. onFullScreen and onTinyScreen set it to true and
     * onNormalScreen sets it to false, so in the normal screen the top bar stays hidden whatever
     * the control state is.
     */
    protected var topPanelShown: Boolean = false// 是否显示顶部容器
    /**
     * True only in the normal screen; the full and tiny screen handlers clear it, so there the
     * thin bottom bar never appears when the controls hide.
     */
    protected var controlBarShown: Boolean = true// 隐藏控制条时是否显示底部小进度条

    // 状态栏布局
    protected var statusBarLayout: View? = null
    protected var sysTimeText: TextView? = null
    protected var netTypeText: TextView? = null
    protected var batteryPercentText: TextView? = null
    protected var batteryImage: ImageView? = null

    /**
     * The last duration passed to onProgressUpdate. The total-time text is rebuilt only when the
     * duration differs from it, and its start value of 0 makes the first non-zero duration trigger
     * a rebuild.
     */
    protected var lastDuration: Long = 0

    /**
     * The listener that is currently registered with BroadcastReceiverManager, kept so that
     * onDetach and a repeated onAttach can remove exactly that one.
     */
    private var batteryReceiver: BatteryLevelReceiver? = null

    /**
     * Set once, on the first player event, from the player's duration, and never cleared in this
     * class. Until it is set, both time texts stay unchanged because their update methods return
     * early.
     */
    private var durationText: String? = null

    /**
     * Length in milliseconds of the control-bar fade; the side panels use a fixed 250 ms slide
     * instead.
     */
    protected val animDuration: Long = 100

    /**
     * The running control-bar fade. cancelProgressAnimator stops it and removes its listeners
     * before every new state change.
     */
    protected var progressAnimator: ValueAnimator? = null
    /**
     * Each panel keeps its own slide animator, so opening one panel cancels only that panel's
     * earlier slide.
     */
    protected var speedRateAnimator: ObjectAnimator? = null
    protected var definitionAnimator: ObjectAnimator? = null

    override fun onCreateView(context: Context): View {
        return View.inflate(context, R.layout.ieu_player_video_controller_cover_normal, null)
    }

    /**
     * Assigns all view fields before the calls at the end, because toggleController and
     * dispatchScreenChange reach the methods below that read those fields. A field whose id is
     * missing from the layout simply stays null and is skipped everywhere.
     */
    override fun initViews(configure: ThemeConfigure?) {
        bottomContainer =
            findViewById(R.id.cover_player_controller_bottom_container)
        topContainer =
            findViewById(R.id.cover_player_controller_top_container)

        topExpandContainer = findViewById(R.id.topExpandContainer)

        bottomSeekBar =
            findViewById(R.id.cover_bottom_seek_bar)
        playStateImage =
            findViewById(R.id.cover_player_controller_image_view_play_state)
        progressSeekBar =
            findViewById(R.id.cover_player_controller_seek_bar)
        currTimeText =
            findViewById(R.id.cover_player_controller_text_view_curr_time)
        totalTimeText =
            findViewById(R.id.cover_player_controller_text_view_total_time)
        switchScreenImage =
            findViewById(R.id.cover_player_controller_image_view_switch_screen)
        backIcon =
            findViewById(R.id.cover_player_controller_image_view_back_icon)

        leftLockImage =
            findViewById(R.id.cover_player_controller_left_lock)
        rightLockImage =
            findViewById(R.id.cover_player_controller_right_lock)

        speedRatePanelView =
            findViewById(R.id.cover_player_controller_speed_rate_panel_view)
        speedRateText =
            findViewById(R.id.cover_player_controller_text_view_speed_rate)

        definitionPanelView =
            findViewById(R.id.cover_player_controller_definition_panel_view)
        definitionRecyclerView =
            findViewById(R.id.cover_player_controller_definition_rv)
        definitionText =
            findViewById(R.id.cover_player_controller_text_view_definition)

        statusBarLayout = findViewById(R.id.sys_status_layout)
        sysTimeText =
            findViewById(R.id.sys_time_text)
        netTypeText =
            findViewById(R.id.net_type_text)
        batteryPercentText =
            findViewById(R.id.battery_percent_text)
        batteryImage =
            findViewById(R.id.battery_img)

        // 暴露给子类 添加自己的视图
        topExpandContainer?.let {
            onTopExpandContainerReady(it)
        }

        // Without a theme the seek bars keep the drawables from the layout; with one, both bars
        // take its drawables and the main bar's thumb gets a 14 dp offset.
        if (configure != null) {
            progressSeekBar?.progressDrawable =
                ContextCompat.getDrawable(context, configure.progressDrawableRes)
            progressSeekBar?.thumb = ContextCompat.getDrawable(context, configure.progressThumbRes)
            progressSeekBar?.thumbOffset = ViewVisibilityChecker.dpToPx(14, context)
            bottomSeekBar?.progressDrawable =
                ContextCompat.getDrawable(context, configure.secondProgressDrawableRes)
        }

        // Sets the network label once from the current network state; later changes arrive through
        // onExtraData with the "network_state" key.
        netTypeText?.text = NetworkUtils.getNetworkTypeText(NetworkUtils.getNetworkState(context))
        bindListeners()
        // Flips the controls relative to the visibility the inflated bottom bar starts with, and
        // then applies the current screen mode's layout.
        toggleController()
        dispatchScreenChange()
    }


    /**
     * Empty by default; it runs once per initViews and only when the layout provides
     * topExpandContainer.
     */
    protected open fun onTopExpandContainerReady(parent: FrameLayout) {
        // 提供给子类 用于添加自定义View
    }

    private fun bindListeners() {
        this.playStateImage?.setOnClickListener(this)
        this.switchScreenImage?.setOnClickListener(this)
        this.backIcon?.setOnClickListener(this)
        this.definitionText?.setOnClickListener(this)
        this.speedRateText?.setOnClickListener(this)
        this.leftLockImage?.setOnClickListener(this)
        this.rightLockImage?.setOnClickListener(this)
        this.progressSeekBar?.setOnSeekBarChangeListener(seekBarListener)

        // Applies the speed to the player, syncs the panel highlight and speed label through
        // onPlayRateChanged, slides the panel out, and then broadcasts the new speed.
        this.speedRatePanelView?.setOnItemClickListener(object :
            IeuPlayerSpeedRatePanelView.OnItemClickListener {
            override fun onItemClick(
                view: View,
                data: SpeedRateData,
                position: Int
            ) {
                getPlayer()?.setPlayRate(data.rate)
                this@NormalVideoControllerCover.onPlayRateChanged(data.rate) //同步倍速选择项高亮
                toggleSpeedRatePanel(false)
                val speedBundle = Bundle()
                speedBundle.putFloat("player_rate", data.rate)
                // The "extra" value tells listeners of event_on_play_rate_change whether the side
                // panel or the bottom-sheet dialog made the change.
                speedBundle.putString("extra", "panel")
                sendEvent("event_on_play_rate_change", speedBundle)
            }
        })

        // Only asks the player to switch tracks and closes the panel. The label and highlight
        // update later, in onTrackChangeSuccess, once the switch has succeeded.
        definitionPanelView?.setOnItemClickListener(object :
            IeuPlayerDefinitionPanelView.Adapter.OnItemClickListener {

            override fun onItemClick(
                view: View,
                definitionData: DefinitionData,
                position: Int
            ) {
                getPlayer()?.selectTrack(definitionData.trackInfo)
                toggleDefinitionPanel(false)
            }

        })

    }

    /**
     * 显示清晰度选择弹窗
     */
    fun showDefinitionDialog() {
        Logger.d("BaseVideoControllerCover" + "showDefinitionDialog 清晰度数组 " + getPlayer()?.mediaInfo?.trackInfos?.size)
        // Returns without showing anything when there is no player, no media info or no track
        // list.
        val source = getPlayer()?.mediaInfo ?: return
        val tracks = source.trackInfos ?: return

        val dlg = IeuPlayerDefinitionSheetDlg.create(context)
        dlg.setOnItemClickListener(object : IeuPlayerDefinitionSheetDlg.OnItemClickListener {
            override fun onItemClick(data: DefinitionData) {
                getPlayer()?.selectTrack(data.trackInfo)
            }
        })
        // The current track is marked only after the dialog has been filled and shown.
        dlg.updateView(tracks).show()
        dlg.setCurrentTrackInfo(getPlayer()?.currentTrackInfo)
    }

    /**
     * 显示倍速选择弹窗
     */
    fun showSpeedRateDialog() {
        val dlg = IeuPlayerSpeedRateSheetDlg.create(context)
        dlg.setOnItemClickListener(object : IeuPlayerSpeedRateSheetDlg.OnItemClickListener {
            override fun onItemClick(data: SpeedRateData) {
                dlg.updateView(data.rate) // 更新弹窗中的倍速选择列表 item高亮
                getPlayer()?.setPlayRate(data.rate)
                this@NormalVideoControllerCover.onPlayRateChanged(data.rate) //同步倍速选择项高亮
                val speedBundle = Bundle()
                speedBundle.putFloat("player_rate", data.rate)
                speedBundle.putString("extra", "dialog")
                sendEvent("event_on_play_rate_change", speedBundle)
            }
        })
        // Highlights the player's current speed, or 1.0 when there is no player.
        dlg.updateView(getPlayer()?.playRate ?: 1.0f).show()
    }

    /**
     * Applies the shown or hidden state at once, without animation. The top bar needs both
     * topPanelShown and a show request, and the right lock icon needs the full or tiny screen and
     * a show request.
     */
    private fun applyControllerVisibility(isShowPlayerControlBar: Boolean) {
        if (isShowPlayerControlBar) {
            // Restores full alpha, because a previous fade-out leaves the containers' alpha at 0.
            bottomContainer?.alpha = 1f
            bottomContainer?.let { ViewVisibilityChecker.show(it) }
        } else {
            bottomContainer?.let { ViewVisibilityChecker.hide(it) }
        }

        if (topPanelShown && isShowPlayerControlBar) {
            topContainer?.alpha = 1f
            topContainer?.let { ViewVisibilityChecker.show(it) }
        } else {
            topContainer?.let { ViewVisibilityChecker.hide(it) }
        }

        if (isScreenFullOrTiny() && isShowPlayerControlBar) {
            bottomContainer?.alpha = 1f
            rightLockImage?.let { ViewVisibilityChecker.show(it) }
        } else {
            rightLockImage?.let { ViewVisibilityChecker.hide(it) }
        }
        // The thin bar is the reverse of the control bar. For example, in the normal screen
        // (controlBarShown true), hiding the controls shows it and showing them hides it.
        setBottomSeekBarVisible(controlBarShown && !isShowPlayerControlBar)
    }

    /**
     * Fades the containers between alpha 0 and 1 over animDuration. Visibility changes happen at
     * the edges: views are made visible when a show starts and set to GONE when a hide ends, so
     * the fade itself stays visible.
     */
    fun animateControllerBars(show: Boolean) {
        // Without topPanelShown the top bar is hidden at once and left out of the fade.
        if (!topPanelShown) topContainer?.let { ViewVisibilityChecker.hide(it) }
        // Show runs the value from 0 to 1 and hide from 1 to 0; each update writes the value
        // straight into alpha.
        progressAnimator = ValueAnimator
            .ofFloat(if (show) 0f else 1f, if (show) 1f else 0f)
            .setDuration(animDuration).also { animator ->

                animator.addUpdateListener {
                    val value = it.animatedValue as Float

                    if (topPanelShown) {
                        topContainer?.alpha = value
                    }

                    bottomContainer?.alpha = value
                }

                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        if (!show) {
                            bottomContainer?.visibility = View.GONE
                            if (topPanelShown) {
                                topContainer?.visibility = View.GONE
                            }
                            // While locked, the right lock icon is left as it is. Otherwise, in
                            // the full or tiny screen it follows the bars.
                            if (!isLocked && isScreenFullOrTiny()) {
                                rightLockImage?.let { ViewVisibilityChecker.hide(it) }
                            }
                        }
                    }

                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        if (show) {
                            bottomContainer?.let { ViewVisibilityChecker.show(it) }
                            if (topPanelShown) {
                                topContainer?.let { ViewVisibilityChecker.show(it) }
                            }
                            if (!isLocked && isScreenFullOrTiny()) {
                                rightLockImage?.let { ViewVisibilityChecker.show(it) }
                            }
                        }
                    }
                })
                animator.start()
            }
    }

    /**
     * The shared entry for every control show or hide. The animated path runs only when the bottom
     * bar is not already in the requested state, while the direct path always applies the state.
     */
    @SuppressLint("ObjectAnimatorBinding")
    protected fun setControllerContainerState(
        isShowPlayerControlBar: Boolean, isAim: Boolean
    ) {
        Logger.d("BaseVideoControllerCover setControllerContainerState $isShowPlayerControlBar <> $isAim")
        // Android calls onAnimationEnd from cancel(), and this happens before the listeners are
        // removed. So a fade-out that is cut short still sets the containers to GONE before the
        // new state is checked.
        cancelProgressAnimator()
        if (isAim) {
            if (canChangeControllerState(isShowPlayerControlBar)) {
                animateControllerBars(isShowPlayerControlBar)
            }
        } else {
            applyControllerVisibility(isShowPlayerControlBar)
        }

        // Runs on the animated path as well, where applyControllerVisibility is not called.
        setBottomSeekBarVisible(controlBarShown && !isShowPlayerControlBar)
        // Refreshes the status-bar clock each time the controls show; it is not updated between
        // shows.
        if (isShowPlayerControlBar) {
            sysTimeText?.text = TimeUtil.getCurrentSystemTime()
        } else {
            // System bars are hidden again only when the controls hide in full screen and the
            // context is an Activity.
            if (isFullScreen()) {
                val currentContext = context
                if (currentContext is Activity) {
                    ActivitySystemUtils.hideStatusBarAndNav(currentContext)
                }
            }
        }
    }

    /**
     * Returns true when the right lock icon is visible, and false when it is hidden or the field
     * is null.
     */
    private fun isRightLockSelected(): Boolean {
        return rightLockImage?.let { ViewVisibilityChecker.isVisible(it) } == true
    }

    /**
     * Listeners are removed only after cancel(), so the cancelled animator's end callback still
     * runs once.
     */
    private fun cancelProgressAnimator() {
        progressAnimator?.cancel()
        progressAnimator?.removeAllListeners()
        progressAnimator?.removeAllUpdateListeners()
    }

    /**
     * 是否允许切换控制条状态
     */
    private fun canChangeControllerState(isShowPlayerControlBar: Boolean): Boolean {
        // Allows showing only when the bottom bar is not VISIBLE, and hiding only when it is not
        // GONE. A null bar passes both checks, because null differs from both constants.
        return when (isShowPlayerControlBar) {
            true -> bottomContainer?.visibility != View.VISIBLE
            else -> bottomContainer?.visibility != View.GONE
        }
    }

    /**
     * The parameter is the thin bar's own visibility: true makes it VISIBLE and false makes it
     * GONE.
     */
    private fun setBottomSeekBarVisible(isShowPlayerControlBar: Boolean) {
        bottomSeekBar?.let {
            it.visibility =
                if (isShowPlayerControlBar) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * Used while locked: each tap flips the lock icons. Showing them schedules their auto-hide,
     * and hiding them cancels that timer.
     */
    private fun toggleControllerBar() {
        val show = !isRightLockSelected()
        if (show) delayHideLock() else cancelLockHide()
        updateLockState(show, isLocked)
    }

    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        Logger.d("BaseVideoControllerCover onPlayerEvent event = $event")
        // Runs on every player event before the base handling, so the duration text gets filled in
        // at the first event after a player is set.
        ensureDuration()  // 检测获取总播放时长
        super.onPlayerEvent(event, bundle)
    }

    /**
     * Only the first call with durationText still null reads the player; later calls do nothing.
     */
    private fun ensureDuration() {
        if (durationText == null) {
            durationText = TimeUtil.getFormat(getPlayer()!!.duration)
        }
    }

    override fun onPauseStateChanged(state: Boolean) {
        super.onPauseStateChanged(state)
        // The selected state marks paused, and togglePlayPause reads it back the same way.
        playStateImage?.isSelected = state
    }

    override fun onTrackChangeStart(trackInfo: TrackInfo?) {
        super.onTrackChangeStart(trackInfo)
    }

    override fun onTrackChangeSuccess(trackInfo: TrackInfo?) {
        super.onTrackChangeSuccess(trackInfo)
        // A null track leaves the label and the panel highlight unchanged.
        if (trackInfo != null) {
            definitionText?.text = DefinitionData.transformDefinitionName(trackInfo).trim()
            definitionPanelView?.setCurrentTrackInfo(trackInfo)
        }
    }

    /**
     * Always returns null, whatever the event; only the pause request is acted on.
     */
    override fun onPrivateEvent(eventCode: String, bundle: Bundle?): Bundle? {
        super.onPrivateEvent(eventCode, bundle)
        if (eventCode == "cover_event_request_pause_play") {
            pausePlayer()
        }
        return null
    }

    private fun pausePlayer() {
        // The let block yields true only when a player exists, so the icon shows paused only when
        // pause was actually requested.
        if (getPlayer()?.let { it.pause(false); true } == true) {
            playStateImage?.isSelected = true
        }
    }

    override fun onTracksReady(
        trackInfoList: List<TrackInfo>?,
        currentTrackInfo: TrackInfo?
    ) {
        super.onTracksReady(trackInfoList, currentTrackInfo)
        // The panel keeps its old data when the list is empty or null, when no current track is
        // given, or when the player is missing or does not support changing definition.
        if (trackInfoList.isNullOrEmpty()) return
        if (currentTrackInfo == null) return

        if (getPlayer()?.supportChangeDefinition() != true) {
            return
        }

        // 更新 IeuPlayerDefinitionPanelView 面板数据
        definitionPanelView?.updateData(trackInfoList)
        definitionPanelView?.setCurrentTrackInfo(currentTrackInfo)

        // 更新当前显示的清晰度文本
        val currentItem =
            trackInfoList.firstOrNull { it.index == currentTrackInfo.index }
        // The current entry is matched by index rather than by identity; if no entry has that
        // index, the label keeps its previous text.
        if (currentItem != null) {
            definitionText?.text = DefinitionData.transformDefinitionName(currentItem)
        }
    }

    /**
     * Receives both real playback progress and the live drag values from seekBarListener, so the
     * texts and both bars follow the thumb while the user drags.
     */
    override fun onProgressUpdate(position: Long, duration: Long) {
        Logger.d("BaseVideoControllerCover updateProgressView  progress = $position duration = $duration")
        // Example: calls with durations 0, 0, 90000 rebuild the total time only on the third call,
        // because lastDuration starts at 0.
        if (lastDuration != duration) {
            lastDuration = duration
            updateTotalTime(duration)
        }
        updateCurrTime(position)
        updateSeekBar(position, duration)
        // toInt() keeps only the low 32 bits, so values above Int.MAX_VALUE wrap around;
        // updateSeekBar narrows the same way.
        updateBottomSeekBar(position.toInt(), duration.toInt())
    }

    /**
     * Keeps the panel highlight and the speed label in step; both the panel and the dialog click
     * paths call it.
     */
    override fun onPlayRateChanged(currentRate: Float) {
        speedRatePanelView?.updateCurrentRate(currentRate)
        speedRateText?.text = SpeedRateData.getSpeedRateDesc(currentRate)
    }

    override fun onReceiverEvent(event: String, bundle: Bundle?) {
        Logger.d("BaseVideoControllerCover onReceiverEvent event = $event")
    }

    override fun onExtraData(key: String, value: Any?) {
        // Only the "network_state" key is handled. Its value must be an Int, because a null or any
        // other type makes the cast throw.
        if (key == "network_state") {
            val networkStateCode: Int = value as Int
            netTypeText?.text = NetworkUtils.getNetworkTypeText(networkStateCode)
        }
    }

    override fun onSingleTapConfirmed(event: MotionEvent) {
        super.onSingleTapConfirmed(event)
        // Returns at once unless isHidden is true.
        if (!isHidden) return
        // Each panel check consumes the tap when it starts a slide-out, so a tap on the video
        // first closes an open panel, definition before speed. Only a tap with neither panel open
        // toggles the lock icons (while locked) or the controls.
        if (toggleDefinitionPanel(false)) return
        if (toggleSpeedRatePanel(false)) return
        if (isLocked) {
            toggleControllerBar()
        } else {
            toggleController()
        }
    }

    /**
     * The battery listener is registered in onAttach and removed here.
     */
    override fun onDetach() {
        super.onDetach()
        releaseBatteryReceiver()
    }

    /**
     * 更新总时长
     */
    private fun updateTotalTime(duration: Long?) {
        // Both time texts pass the cached total-duration text along with the value to
        // TimeUtil.getTime, and a null value is treated as 0.
        val text = durationText ?: return
        totalTimeText?.text = TimeUtil.getTime(text, duration ?: 0L)
    }

    /**
     * 更新当前播放时间
     */
    private fun updateCurrTime(curr: Long?) {
        val cur = durationText ?: return
        currTimeText?.text = TimeUtil.getTime(cur, curr ?: 0L)
    }

    /**
     * 更新进度
     */
    private fun updateSeekBar(position: Long, duration: Long) {
        // The max is set before the progress, so the new position is measured against the new
        // duration. Setting progress from code reports fromUser false to seekBarListener.
        progressSeekBar?.max = duration.toInt()
        progressSeekBar?.progress = position.toInt()
        progressSeekBar?.secondaryProgress = videoRotation
    }

    /**
     * 更新底部小进度条
     */
    protected open fun updateBottomSeekBar(curr: Int, duration: Int) {
        // Takes values that were already narrowed to Int by onProgressUpdate; subclasses may
        // override it.
        bottomSeekBar?.max = duration
        bottomSeekBar?.progress = curr
        bottomSeekBar?.secondaryProgress = videoRotation
    }

    /**
     * Shows the controls when the bottom bar is not VISIBLE (or is null) and hides them otherwise.
     */
    override fun toggleController(autoHide: Boolean) {
        setControllerState(!isBottomContainerVisible(), autoHide)
    }

    override fun setControllerState(
        isShowPlayerControlBar: Boolean,
        isAnim: Boolean,
        autoHide: Boolean
    ) {
        // The hide timer is scheduled only when showing with autoHide; any hide, or a show without
        // autoHide, cancels a pending timer.
        if (autoHide && isShowPlayerControlBar) {
            delayHideController()
        } else {
            cancelHideTimer()
        }
        setControllerContainerState(isShowPlayerControlBar, isAnim)
    }

    private fun isBottomContainerVisible(): Boolean {
        // A null bar counts as not visible.
        return when (bottomContainer) {
            null -> false
            else -> bottomContainer?.visibility == View.VISIBLE
        }
    }

    private fun gotoDefaultScreenAction() {
        getPlayer()?.gotoDefaultScreen()
    }

    ///////////////////////////////////////////////////////////////////////////
    // PanelView
    ///////////////////////////////////////////////////////////////////////////


    /**
     * 切换清晰度面板显隐
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun toggleDefinitionPanel(isShow: Boolean): Boolean {
        // A hide request for a panel that is already GONE returns false, so the tap handler can go
        // on to the next check.
        if (!isShow && definitionPanelView?.visibility == View.GONE) {
            return false
        }
        // The old slide is cancelled first; its end callback, fired by cancel(), runs before the
        // new slide starts, so a cut-short slide-out cannot hide the panel after the new slide-in
        // has made it visible.
        definitionPanelView?.let {
            definitionAnimator?.cancel()
            definitionAnimator = animatePanel(it, isShow)
        }
        // Returns true whenever a slide was requested, including a show request.
        return true
    }

    /**
     * 切换倍速面板显隐
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun toggleSpeedRatePanel(isShow: Boolean): Boolean {
        if (!isShow && speedRatePanelView?.visibility == View.GONE) {
            return false
        }

        speedRatePanelView?.let {
            speedRateAnimator?.cancel()
            speedRateAnimator = animatePanel(it, isShow)
        }
        return true
    }

    /**
     * Slides along translationX by the right-panel width: a show goes from that width to 0 and a
     * hide goes from 0 to that width. The panel's layout position is not changed.
     */
    private fun animatePanel(view: View, show: Boolean): ObjectAnimator {
        val startX: Float
        val endX: Float
        val width =
            context.resources.getDimension(R.dimen.ieu_player_controller_right_panel_width)
        if (show) {
            startX = width; endX = 0f
        } else {
            startX = 0f; endX = width
        }

        Logger.d("BaseVideoControllerCover doLandscapeRightPanelAnim isShow=$show startX=$startX endX=$endX")

        val anim = ObjectAnimator.ofFloat(view, "translationX", startX, endX)

        anim.duration = 250
        anim.interpolator = LinearInterpolator()

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Visibility and the "data_key_panel_show" value are set only when the panel was
                // not already visible, so reopening a panel that is still visible does not publish
                // again.
                if (!ViewVisibilityChecker.isVisible(view)) {
                    ViewVisibilityChecker.show(view)
                    getGroupValue()?.putValue(
                        "data_key_panel_show", true, true
                    )
                }
            }

            // Only a slide-out hides the panel and publishes false, and only when it ends (or is
            // cancelled).
            override fun onAnimationEnd(animation: Animator) {
                if (!show) {
                    ViewVisibilityChecker.hide(view)
                    getGroupValue()?.putValue(
                        "data_key_panel_show", false, true
                    )
                }
            }
        })
        anim.start()
        return anim
    }

    /**
     * Normal screen: the bar is 40 dp high with 12 dp side padding and a 24 dp play icon. The lock
     * is cleared, the top bar, panels and their labels are hidden, and the full-screen button is
     * the only screen control shown.
     */
    override fun onNormalScreen() {
        super.onNormalScreen()
        bottomContainer?.let {
            val hor = ViewVisibilityChecker.dpToPx(12, it.context)
            it.setPadding(hor, 0, hor, 0)
            val layoutParams = it.layoutParams
            layoutParams.height =
                ViewVisibilityChecker.dpToPx(40, it.context)
            it.layoutParams = layoutParams
        }
        playStateImage?.let {
            val size = ViewVisibilityChecker.dpToPx(24, it.context)
            setViewSize(it, size, size)
        }

        isLocked = false
        controlBarShown = true
        topPanelShown = false

        topContainer?.let { ViewVisibilityChecker.hide(it) }
        speedRatePanelView?.let { ViewVisibilityChecker.hide(it) }

        definitionText?.let { ViewVisibilityChecker.hide(it) }
        speedRateText?.let { ViewVisibilityChecker.hide(it) }
        definitionPanelView?.let { ViewVisibilityChecker.hide(it) }

        switchScreenImage?.let { ViewVisibilityChecker.show(it) }
        leftLockImage?.let { ViewVisibilityChecker.hide(it) }
        rightLockImage?.let { ViewVisibilityChecker.hide(it) }

        // Tells the group that no panel is open, because both panels were hidden directly here
        // without the slide that would normally publish it.
        getGroupValue()?.putValue("data_key_panel_show", false, true)

    }

    override fun onFullScreen() {
        super.onFullScreen()
        // Full screen: side padding comes from the landscape dimensions, and the bar height is 60
        // dp. The variable hor is reused for the height after the padding has been set.
        bottomContainer?.let {
            var hor = it.context.resources.getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_land)
                .toInt()
            it.setPadding(
                hor, 0,
                it.context.resources.getDimension(R.dimen.ieu_player_controller_margin_right_fullscreen_land)
                    .toInt(),
                0
            )
            // For example, at a density where 1 dp is 3 px, the bar becomes 180 px high.
            hor = ViewVisibilityChecker.dpToPx(60, it.context)
            val layoutParams = it.layoutParams
            layoutParams.height = hor
            it.layoutParams = layoutParams
            ViewVisibilityChecker.show(it)
        }
        // 获取左外边距
        val marginStart =
            context.resources.getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_land)
                .toInt()
        // The back icon and the left lock share the landscape start margin, and the right lock
        // uses the same value as its end margin.
        backIcon?.let {
            applyMargins(it, marginStart)
        }

        // 两侧的锁图标 同步处理
        leftLockImage?.let {
            applyMargins(it, marginStart)
            if (isLocked) ViewVisibilityChecker.show(it)
            else ViewVisibilityChecker.hide(it)
        }

        // The right lock is always shown in this mode, and the left one only while locked.
        rightLockImage?.let {
            applyMargins(it, marginEnd = marginStart)
            ViewVisibilityChecker.show(it)
        }

        playStateImage?.let {
            val size = ViewVisibilityChecker.dpToPx(28, it.context)
            setViewSize(it, size, size)
        }
        // These flags switch the show and hide paths to full-screen behaviour: the top bar takes
        // part and the thin bottom bar never shows.
        this@NormalVideoControllerCover.topPanelShown = true
        this@NormalVideoControllerCover.controlBarShown = false

        topContainer?.let { ViewVisibilityChecker.show(it) }
        bottomSeekBar?.let { ViewVisibilityChecker.hide(it) }
        speedRateText?.let { ViewVisibilityChecker.show(it) }

        // The definition label is hidden only when the player reports false; with no player the
        // comparison is false, so the label stays visible.
        definitionText?.let {
            ViewVisibilityChecker.setGone(
                it,
                getPlayer()?.supportChangeDefinition() == false
            )
        }

        rightLockImage?.let { ViewVisibilityChecker.show(it) }
        switchScreenImage?.let { ViewVisibilityChecker.hide(it) }
        statusBarLayout?.let { ViewVisibilityChecker.show(it) }
        // Both auto-hide timers start on entering full screen, so the lock icon and the controls
        // hide by themselves.
        delayHideLock()
        delayHideController()

    }

    /**
     * Tiny screen: the bottom padding makes room for a navigation bar, 25 dp when one is present
     * and 15 dp otherwise, and is added to the 40 dp height. For example, at 2 px per dp with a
     * navigation bar, this gives 50 px of padding and 130 px of height.
     */
    override fun onTinyScreen() {
        super.onTinyScreen()
        bottomContainer?.let {
            val hor = ViewVisibilityChecker.dpToPx(12, it.context)
            val ver =
                ViewVisibilityChecker.dpToPx(
                    if (ActivitySystemUtils.hasNavigationBar(it.context)) 25 else 15,
                    it.context
                )
            it.setPadding(hor, 0, hor, ver)
            val layoutParams = it.layoutParams
            layoutParams.height =
                ViewVisibilityChecker.dpToPx(40, it.context) + ver
            it.layoutParams = layoutParams
        }
        // Tiny screen uses the portrait start margin for the back icon and the lock icons.
        val marginStart =
            context.resources.getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_portrait)
                .toInt()
        backIcon?.let {
            applyMargins(it, marginStart)
        }

        // 两侧的锁图标 同步处理
        leftLockImage?.let {
            applyMargins(it, marginStart)
            if (isLocked) ViewVisibilityChecker.show(it)
            else ViewVisibilityChecker.hide(it)
        }
        rightLockImage?.let {
            applyMargins(it, marginEnd = marginStart)
            ViewVisibilityChecker.show(it)
        }

        playStateImage?.let {
            val size = ViewVisibilityChecker.dpToPx(24, it.context)
            setViewSize(it, size, size)
        }

        // Same flags as full screen, but the status bar, the speed and definition labels and both
        // panels are hidden here.
        controlBarShown = false
        topPanelShown = true

        topContainer?.let { ViewVisibilityChecker.show(it) }
        speedRatePanelView?.let { ViewVisibilityChecker.hide(it) }
        definitionPanelView?.let { ViewVisibilityChecker.hide(it) }

        definitionText?.let { ViewVisibilityChecker.hide(it) }
        speedRateText?.let { ViewVisibilityChecker.hide(it) }

        switchScreenImage?.let { ViewVisibilityChecker.hide(it) }
        leftLockImage?.let { ViewVisibilityChecker.hide(it) }
        statusBarLayout?.let { ViewVisibilityChecker.hide(it) }
        rightLockImage?.let { ViewVisibilityChecker.show(it) }

    }

    /**
     * Replaces both dimensions of the existing layout params and reassigns them, so that the view
     * lays itself out again.
     */
    private fun setViewSize(view: View, width: Int, height: Int) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    /**
     * A negative value (-1 by default) leaves that margin unchanged. The cast throws if the view's
     * parent does not use MarginLayoutParams.
     */
    protected fun applyMargins(view: View, marginStart: Int = -1, marginEnd: Int = -1) {
        val layoutParams = view.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        if (marginStart >= 0) marginLayoutParams.marginStart = marginStart
        if (marginEnd >= 0) marginLayoutParams.marginEnd = marginEnd
        view.layoutParams = marginLayoutParams
    }

    /**
     * Paired with onDetach. Registering first releases any earlier listener, so a second attach
     * does not leave two listeners.
     */
    override fun onAttach() {
        super.onAttach()
        registerBatteryReceiver()
    }

    ///////////////////////////////////////////////////////////////////////////
    // battery
    ///////////////////////////////////////////////////////////////////////////

    private fun releaseBatteryReceiver() {
        batteryReceiver?.let {
            BroadcastReceiverManager.removeBatteryListener(it)
        }
        batteryReceiver = null
    }

    private fun registerBatteryReceiver() {
        releaseBatteryReceiver()
        val receiver =
            BatteryLevelReceiver(
                batteryImage, batteryPercentText
            )
        BroadcastReceiverManager.addBatteryListener(receiver)
        batteryReceiver = receiver
    }

    /**
     * Holds the views weakly, so the manager's reference to this listener does not by itself keep
     * the views alive.
     */
    private class BatteryLevelReceiver(
        pow: ImageView?,
        percentText: TextView?
    ) : BroadcastReceiverManager.BatteryListener {

        private var powerImageRef: WeakReference<ImageView>? = null
        private var percentTextRef: WeakReference<TextView>? = null

        init {
            // The references are set only when both views exist; otherwise refreshBatteryView
            // finds null references and does nothing.
            if (pow != null && percentText != null) {
                powerImageRef = WeakReference(pow)
                percentTextRef = WeakReference(percentText)
            }
        }

        private var percent = 0
        private var isCharging = false

        /**
         * Stores the latest values so that refreshBatteryView always draws from the last reported
         * state.
         */
        override fun onBatteryChanged(percent: Int, isCharge: Boolean) {
            this.percent = percent
            isCharging = isCharge
            refreshBatteryView()
        }

        @SuppressLint("SetTextI18n")
        private fun refreshBatteryView() {

            // Each view is updated separately; if a view has been collected, that part is skipped.
            if (percentTextRef != null) {
                val textView = percentTextRef!!.get()
                if (textView != null) {
                    textView.text = "$percent%"
                }
            }

            if (powerImageRef != null) {
                val imageView = powerImageRef!!.get()
                if (imageView != null) {
                    // While charging, a fixed charging icon replaces the level drawing; otherwise
                    // the layered battery image is set again and its clip layer is sized.
                    if (isCharging) {
                        imageView.setImageResource(R.drawable.ieu_player_icon_battery_charging)
                    } else {
                        imageView.setImageResource(R.drawable.ieu_player_battery_img)
                        val drawable = imageView.drawable
                        // 更新电量
                        if (drawable is LayerDrawable) {
                            val clip = drawable.findDrawableByLayerId(R.id.clip_drawable)
                            if (clip is ClipDrawable) {
                                val max = computeBatteryLevel(imageView.context, percent)
                                clip.level = max
                            }
                        }
                    }
                }
            }
        }

        /**
         * Maps a percentage onto the ClipDrawable level scale (0 to 10000) of a 22 dp wide
         * drawable, with a 16 dp fill area plus 1.5 dp of padding, all in whole pixels. For
         * example, at 2 px per dp and 50%: 32*50/100 = 16, plus 3 = 19, and 19*10000/44 = 4318.
         * 100% gives 7954 and 0% gives 681.
         */
        private fun computeBatteryLevel(context: Context, progress: Int): Int {
            val paddingPx = ViewVisibilityChecker.dpToPx(1.5f, context)
            val availableWidth =
                ViewVisibilityChecker.dpToPx(16.0f, context) * progress / 100 + paddingPx
            val fullDrawableWidth = ViewVisibilityChecker.dpToPx(22.0f, context)
            return availableWidth * 10000 / fullDrawableWidth
        }
    }

    /**
     * Matches the clicked view by identity with each field; a click from any other view is
     * ignored.
     */
    override fun onClick(v: View) {
        if (v === playStateImage) { //播放/暂停按钮
            togglePlayPause()
        } else if (v === switchScreenImage) { //全屏/小屏
            toggleScreenType()
        } else if (v === backIcon) { //返回按钮
            gotoDefaultScreenAction()
        } else if (v === definitionText) { //清晰度
            // Hides the controls at once, which also cancels the hide timer, before the panel
            // slides in over the video.
            setControllerState(false, false, true)
            toggleDefinitionPanel(true)
        } else if (v === speedRateText) { //倍速
            setControllerState(false, false, true)
            toggleSpeedRatePanel(true)
        } else if (v === leftLockImage || v === rightLockImage) { //两侧的锁屏按钮
            toggleLock()
        }
    }

    /**
     * The selected state of the play icon is the only record of paused here; it is flipped at the
     * end whether or not a player exists.
     */
    private fun togglePlayPause() {
        val isPaused: Boolean = playStateImage?.isSelected ?: false // true=paused
        if (isPaused) {
            // Restarts from 0 when the player state is 6 and the position equals the duration;
            // otherwise, states 0 and 5 are prepared again before start() is called.
            if (getPlayer()?.let { it.state == 6 && it.currentPosition == it.duration } == true) {
                getPlayer()?.seekTo(0)
            } else {
                val state = getPlayer()?.state
                if (state == 0 || state == 5) {
                    getPlayer()?.prepareAsync()
                }
            }
            getPlayer()?.start()
        } else {
            // The pause call passes true here, while a pause requested through a private event
            // passes false.
            getPlayer()?.let { it.pause(true) }
        }
        playStateImage?.isSelected = !isPaused
    }

    private fun toggleScreenType() {
        getPlayer()?.let {
            // A screen type of 0 switches to full screen; any other value returns to the default
            // screen.
            if (it.getScreenType() == 0) it.gotoFullScreen() else it.gotoDefaultScreen()
        }
    }

    /**
     * Locking shows the lock icons, hides the controls and schedules the icons' own hide.
     * Unlocking shows the controls with auto-hide. The new state is then published under
     * "data_key_cover_lock".
     */
    private fun toggleLock() {
        // The lock flag flips first, so every later isLocked reads the new value.
        isLocked = !isLocked
        updateLockState(true, isLocked)
        // After the flip, !isLocked is true when unlocking, so the controls come back with
        // auto-hide; when locking it is false, which hides them and cancels the timer.
        setControllerState(!isLocked, autoHide = true)
        if (isLocked) delayHideLock()
        updateData("data_key_cover_lock", isLocked)
    }

    /**
     * Both icons always get the same drawable for the given lock state. When visible, the right
     * icon always shows and the left one shows only while locked.
     */
    override fun updateLockState(visible: Boolean, locked: Boolean) {

        // 左右两侧锁屏按钮处理
        val lockIcon =
            when (locked) {
                true -> ContextCompat.getDrawable(
                    context,
                    R.mipmap.ieu_player_icon_video_lock
                )

                else -> ContextCompat.getDrawable(
                    context,
                    R.mipmap.ieu_player_icon_video_unlock
                )
            }

        rightLockImage?.setImageDrawable(lockIcon)
        leftLockImage?.setImageDrawable(lockIcon)

        if (visible) {
            rightLockImage?.let { ViewVisibilityChecker.show(it) }
            leftLockImage?.let { ViewVisibilityChecker.setGone(it, !locked) }
        } else {
            rightLockImage?.let { ViewVisibilityChecker.hide(it) }
            leftLockImage?.let { ViewVisibilityChecker.hide(it) }
        }
    }

    // 更新seekbar进度
    private val seekBarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Only user drags update the texts and bars; the programmatic setProgress in
            // updateSeekBar reports fromUser false and stops here, which keeps the two from
            // calling each other in a loop.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                onProgressUpdate(progress.toLong(), seekBar.max.toLong())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The player seeks only once, when the drag ends, to the bar's final progress; the
                // intermediate values only update the texts and bars.
                Logger.d("BaseVideoControllerCover onStopTrackingTouch  progress = " + seekBar.progress + " max = " + seekBar.max)
                //拖动进度条后进行 视频播放定位
                getPlayer()?.let { it.seekTo(seekBar.progress.toLong()) }
            }

        }

}
