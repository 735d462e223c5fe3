/*
 * Builds the player's tap-to-show control overlay on top of a shared base cover: a bottom bar with
 * play button, seek bar, times and screen switch, a top bar, two lock icons, slide-in speed and
 * definition panels, and a clock/network/battery strip. Player callbacks flow into updateView,
 * updateSeekBar and updatePlayerIcon, and user input flows back out through mPlayer calls and
 * notified events. The three screen modes (normal, landscape full screen, portrait fill) each
 * rewrite sizes, margins and visibility, and set the two enable flags. The show/hide and toggle
 * methods read those flags. The battery listener lives only between onCoverAdded and
 * onCoverRemoved.
 */
package com.norrirel.videoplayer.cover

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import com.norrirel.videoplayer.cover.util.dp
import com.norrirel.videoplayer.cover.util.gone
import com.norrirel.videoplayer.cover.util.goneIf
import com.norrirel.videoplayer.cover.util.isVisible
import com.norrirel.videoplayer.cover.util.visible
import com.norrirel.videoplayer.cover.widget.definition.DefinitionData
import com.norrirel.videoplayer.cover.widget.definition.IeuPlayerDefinitionPanelView
import com.norrirel.videoplayer.cover.widget.definition.IeuPlayerDefinitionSheetDlg
import com.norrirel.videoplayer.cover.widget.speedrate.IeuPlayerSpeedRatePanelView
import com.norrirel.videoplayer.cover.widget.speedrate.IeuPlayerSpeedRateSheetDlg
import com.norrirel.videoplayer.cover.widget.speedrate.SpeedRateData
import com.norrirel.videoplayer.receiver.BroadcastReceiverManager
import com.norrirel.videoplayer.util.NetworkUtils
import com.r2.diablo.arch.library.base.log.L

import java.lang.ref.WeakReference
import com.zalbemex.boom.R

/**
 * Delivers every click on the overlay's buttons to one onClick, which tells the views apart by
 * identity.
 */
open class VideoControllerCoverNormal(context: Context) : BaseVideoControllerCover(context), View.OnClickListener {

    private var mSysStatusLayout: View? = null
    private var mSysTimeTextView: TextView? = null
    private var mNetTypeText: TextView? = null
    private var mBatteryPercentText: TextView? = null
    private var mBatteryImageView: ImageView? = null

    private var mLeftLockIcon: ImageView? = null
    private var mRightLockIcon: ImageView? = null

    /**
     * Selected means the icon offers "play": requestPausePlay sets it after pausing, and
     * onStateIconClick clears it after starting.
     */
    private var mPlayerStateIcon: ImageView? = null

    private var mBackIcon: View? = null

    private var mTopContainer: View? = null
    private var mBottomContainer: View? = null

    //这个是真正的进度条控件
    private var mSeekBar: SeekBar? = null

    //非全屏时就显示在最底部
    private var mBottomSeekBar: SeekBar? = null
    private var mCurrTime: TextView? = null
    private var mTotalTime: TextView? = null
    private var mSwitchScreen: ImageView? = null
    private var mTimeFormat: String? = null
    /**
     * Last duration passed to updateView, so the total-time text is rewritten only when the
     * duration changes.
     */
    private var mDuration: Long = 0

    private var mSpeedRatePanelView: IeuPlayerSpeedRatePanelView? = null
    private var mDefinitionPanelView: IeuPlayerDefinitionPanelView? = null

    /**
     * Each panel keeps its running slide animator so a new show or hide can cancel it before
     * starting another.
     */
    private var mSpeedContainerObjectAnimator: ObjectAnimator? = null
    private var mDefinitionContainerObjectAnimator: ObjectAnimator? = null

    private var mSpeedRateTv: TextView? = null
    private var mDefinitionTv: TextView? = null

    private var mDefinitionRv: RecyclerView? = null

    private var mTopExpandContainer: FrameLayout? = null

    /**
     * The single alpha fade shared by the top and bottom containers; cancelAnimation clears its
     * listeners before a new one is built.
     */
    private var mValueAnimator: ValueAnimator? = null
    private var mBatteryUpdateListener: BatteryUpdateListener? = null
    /**
     * True only in normal mode, where the thin bottom bar stands in for the controls while they
     * are hidden; both full-screen modes set it false.
     */
    private var mBottomSeekBarEnable = true
    /**
     * True in both full-screen modes; while false the top container is kept gone, even during
     * fades.
     */
    private var mTopControllerEnable: Boolean = false

    private val mAnimationDuration: Long = 100

    /**
     * Moves the visible times and both bars while the user drags, but seeks the player only once,
     * when the finger lifts.
     */
    private val onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Progress set by code, as in setSeekBarProgress, also fires this callback; skipping
            // it keeps updateView from calling itself.
            if (!fromUser) {
                return
            }
            updateView(progress.toLong(), seekBar.max.toLong())
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            L.d("BaseVideoControllerCover onStopTrackingTouch  progress = ${seekBar.progress} max = ${seekBar.max}")
            mPlayer?.seekTo(seekBar.progress.toLong())
        }
    }

    override fun onCreateCoverView(context: Context): View {
        return View.inflate(context, R.layout.ieu_player_video_controller_cover_normal, null)
    }

    /**
     * Binds every view, applies the theme's seek bar drawables, and reads the current network
     * type. It then hooks up listeners and shows or hides the controller, before
     * changeCoverViewState applies the screen-mode layout.
     */
    override fun initViews(configure: ThemeConfigure?) {
        mBottomContainer = findViewById(R.id.cover_player_controller_bottom_container)
        mTopContainer = findViewById(R.id.cover_player_controller_top_container)
        mTopExpandContainer = findViewById(R.id.topExpandContainer)
        mBottomSeekBar = findViewById(R.id.cover_bottom_seek_bar)

        mPlayerStateIcon = findViewById(R.id.cover_player_controller_image_view_play_state)
        mSeekBar = findViewById(R.id.cover_player_controller_seek_bar)
        mCurrTime = findViewById(R.id.cover_player_controller_text_view_curr_time)
        mTotalTime = findViewById(R.id.cover_player_controller_text_view_total_time)
        mSwitchScreen = findViewById(R.id.cover_player_controller_image_view_switch_screen)
        mBackIcon = findViewById(R.id.cover_player_controller_image_view_back_icon)
        mLeftLockIcon = findViewById(R.id.cover_player_controller_left_lock)
        mRightLockIcon = findViewById(R.id.cover_player_controller_right_lock)

        mSpeedRatePanelView = findViewById(R.id.cover_player_controller_speed_rate_panel_view)
        mSpeedRateTv = findViewById(R.id.cover_player_controller_text_view_speed_rate)

        mDefinitionPanelView = findViewById(R.id.cover_player_controller_definition_panel_view)
        mDefinitionRv = findViewById(R.id.cover_player_controller_definition_rv)
        mDefinitionTv = findViewById(R.id.cover_player_controller_text_view_definition)

        mSysStatusLayout = findViewById(R.id.sys_status_layout)
        mSysTimeTextView = findViewById(R.id.sys_time_text)
        mNetTypeText = findViewById(R.id.net_type_text)
        mBatteryPercentText = findViewById(R.id.battery_percent_text)
        mBatteryImageView = findViewById(R.id.battery_img)

        // Hands the empty top expand container to subclasses, which can fill it through
        // onTopExpandContainerCreate.
        mTopExpandContainer?.run {
            onTopExpandContainerCreate(this)
        }

        configure?.run {
            mSeekBar?.progressDrawable = ContextCompat.getDrawable(context, progressDrawableRes)
            mSeekBar?.thumb = ContextCompat.getDrawable(context, progressThumbRes)
            // Offsets the themed thumb by 14dp so it can reach the ends of the track.
            mSeekBar?.thumbOffset = dp(14, context)
            mBottomSeekBar?.progressDrawable =
                ContextCompat.getDrawable(context, secondProgressDrawableRes)
        }

        mNetTypeText?.text = NetworkUtils.getNetTypeDesc(NetworkUtils.getNetworkState(context))

        initEvents()

        toggleController()

        changeCoverViewState()
    }

    private fun initEvents() {
        mPlayerStateIcon?.setOnClickListener(this)
        mSwitchScreen?.setOnClickListener(this)
        mBackIcon?.setOnClickListener(this)
        mDefinitionTv?.setOnClickListener(this)
        mSpeedRateTv?.setOnClickListener(this)
        mLeftLockIcon?.setOnClickListener(this)
        mRightLockIcon?.setOnClickListener(this)
        mSeekBar?.setOnSeekBarChangeListener(onSeekBarChangeListener)

        // A pick in the side panel sets the player rate, updates both rate views, and slides the
        // panel out. It then tells receivers, with "panel" as the source, so listeners can tell it
        // apart from the dialog path.
        mSpeedRatePanelView?.run {
            setOnItemClickListener(object : IeuPlayerSpeedRatePanelView.ItemClickListener {
                override fun onItemClick(view: View, data: SpeedRateData, position: Int) {
                    mPlayer?.setPlayRate(data.rate)
                    updateSpeedRateView(data.rate)
                    setSpeedRateContainerState(false)

                    val bundle = Bundle()
                    bundle.putFloat("player_rate", data.rate)
                    bundle.putString("extra", "panel")
                    notifyReceiverEvent("event_on_play_rate_change", bundle)
                }
            })
        }

        mDefinitionPanelView?.run {
            setOnItemClickListener(object : IeuPlayerDefinitionPanelView.Adapter.ItemClickListener {
                override fun onItemClick(
                    view: View,
                    definitionData: DefinitionData,
                    position: Int
                ) {
                    // Only the track switch is requested here; the label changes later, in
                    // onTrackChangedSuccess, once the player reports the switch.
                    mPlayer?.selectTrack(definitionData.index)
                    setDefinitionContainerState(false)
                }
            })
        }
    }

    override fun updateSpeedRateView(currentRate: Float) {
        mSpeedRatePanelView?.updateView(currentRate)
        mSpeedRateTv?.text = SpeedRateData.getSpeedRateDesc(currentRate)
    }

    /**
     * Fills the definition panel and label. Nothing changes for an empty or null list, a null
     * current track, or a player that does not report definition support.
     */
    override fun updateDefinitionView(
        trackInfoList: MutableList<out TrackInfo?>?,
        currentTrackInfo: TrackInfo?
    ) {
        super.updateDefinitionView(trackInfoList, currentTrackInfo)
        if (trackInfoList.isNullOrEmpty() || currentTrackInfo == null || mPlayer?.supportChangeDefinition() != true) {
            return
        }
        mDefinitionPanelView?.updateView(trackInfoList)
        mDefinitionPanelView?.setCurrentTrackInfo(currentTrackInfo)

        // Finds the entry whose index matches the current track and labels the button with it. The
        // return inside the inline forEach leaves the whole method at the first match.
        trackInfoList.forEach { item ->
            item?.run {
                if (item.index == currentTrackInfo.index) {
                    mDefinitionTv?.text = DefinitionData.transformDefinitionName(this)
                    return
                }
            }
        }
    }

    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        L.d("BaseVideoControllerCover onPlayerEvent event = $event")
        // Runs before the base class handles the event, so the time format exists before any
        // progress update that event may cause.
        setTimeFormat()
        super.onPlayerEvent(event, bundle)

    }

    override fun onTrackChangedSuccess(trackInfo: TrackInfo?) {
        super.onTrackChangedSuccess(trackInfo)
        if (trackInfo != null) {
            // Trims the name here, unlike the label set in updateDefinitionView.
            mDefinitionTv?.text = DefinitionData.transformDefinitionName(trackInfo).trim()
            mDefinitionPanelView?.setCurrentTrackInfo(trackInfo)
        }

    }

    override fun onTrackChangedFail(trackInfo: TrackInfo?) {
        super.onTrackChangedFail(trackInfo)
    }

    override fun updatePlayerIcon(state: Boolean) {
        super.updatePlayerIcon(state)
        mPlayerStateIcon?.isSelected = state
    }

    /**
     * Only the pause-play request is handled; whatever the base class returns is dropped, and null
     * is returned for every event.
     */
    override fun onPrivateEvent(eventCode: String, bundle: Bundle?): Bundle? {
        super.onPrivateEvent(eventCode, bundle)
        if (eventCode == "cover_event_request_pause_play") {
            requestPausePlay()
        }

        return null
    }

    override fun onClick(v: View) {
        if (v == mPlayerStateIcon) {
            onStateIconClick()
        } else if (v == mSwitchScreen) {
            onSwitchScreenClick()
        } else if (v == mBackIcon) {
            onBackPressClick()
        } else if (v == mDefinitionTv) {
            // Hides the controller at once, with no fade and autoHide true, then slides the chosen
            // panel in from the right.
            setControllerState(false, false, true)
            setDefinitionContainerState(true)
        } else if (v == mSpeedRateTv) {
            setControllerState(false, false, true)
            setSpeedRateContainerState(true)
        } else if (v == mLeftLockIcon || v == mRightLockIcon) {
            onLockClick()
        }
    }

    /**
     * A tap first closes whichever side panel is open and does nothing more. With no panel open,
     * it toggles the lock icons while locked, or the whole controller otherwise.
     */
    override fun onSingleTapConfirmed(event: MotionEvent) {
        super.onSingleTapConfirmed(event)
        if (!mGestureEnable) {
            return
        }
        //首先隐藏panel
        if (setDefinitionContainerState(false)) {
            return
        }
        if (setSpeedRateContainerState(false)) {
            return
        }

        if (mLocked) {
            toggleLock()
        } else {
            toggleController()
        }
    }

    /**
     * Opens the bottom-sheet rate picker, marked with the player's current rate, or 1 when there
     * is no player. A pick keeps the dialog open and refreshes it, unlike the side panel, which
     * closes.
     */
    fun showSpeedRateDialog() {
        val dlg = IeuPlayerSpeedRateSheetDlg.newInstance(context)
        dlg.setOnItemClickListener(object : IeuPlayerSpeedRateSheetDlg.ItemClickListener {
            override fun onItemClick(data: SpeedRateData) {
                dlg.updateView(data.rate)
                mPlayer?.setPlayRate(data.rate)
                updateSpeedRateView(data.rate)

                val bundle = Bundle()
                bundle.putFloat("player_rate", data.rate)
                bundle.putString("extra", "dialog")
                notifyReceiverEvent("event_on_play_rate_change", bundle)

            }
        })
        dlg.updateView(mPlayer?.getPlayRate() ?: 1f).show()
    }

    /**
     * Builds the definition sheet only when the player has media info with a track list. The
     * current track is marked after show() is called.
     */
    fun showDefinitionDialog() {
        L.d("BaseVideoControllerCover" + "showDefinitionDialog 清晰度数组 ${mPlayer?.getMediaInfo()?.getTrackInfos()?.size}")
        mPlayer?.getMediaInfo()?.run {
            this.getTrackInfos()?.run {
                val dlg = IeuPlayerDefinitionSheetDlg.newInstance(context)
                dlg.setOnItemClickListener(object : IeuPlayerDefinitionSheetDlg.ItemClickListener {
                    override fun onItemClick(data: DefinitionData) {
                        mPlayer?.selectTrack(data.index)
                    }
                })
                dlg.updateView(this).show()
                dlg.setCurrentTrackInfo(mPlayer?.getCurrentTrackInfo())
            }
        }
    }

    /**
     * Reads the icon's selected state to decide between start and pause, then flips the icon
     * itself rather than waiting for a player event.
     */
    private fun onStateIconClick() {
        val state = mPlayerStateIcon?.isSelected ?: false
        if (state) {
            //在播放完成时,需要“重新播放”
            if (mPlayer?.getState() == 6
                && mPlayer?.getCurrentPosition() == mPlayer?.getDuration()
            ) {
                mPlayer?.seekTo(0)
            } else if (mPlayer?.getState() == 0 || mPlayer?.getState() == 5) {
                mPlayer?.prepareAsync()
            }
            mPlayer?.start()
        } else {
            // Pauses with true, whereas requestPausePlay pauses with false.
            mPlayer?.pause(true)
        }
        mPlayerStateIcon?.run {
            isSelected = !state
        }
    }

    private fun onSwitchScreenClick() {
        mPlayer?.run {
            // Screen type 0 goes to full screen; any other value goes back to the default screen.
            if (mPlayer?.getScreenType() == 0) {
                mPlayer?.gotoFullScreen()
            } else {
                mPlayer?.gotoDefaultScreen()
            }
        }
    }

    private fun onBackPressClick() {
        mPlayer?.run {
            mPlayer?.gotoDefaultScreen()
        }
    }

    /**
     * Flips the lock and always shows the lock icons in the new state. The controller is shown
     * when unlocked and hidden when locked, and the lock icons are set to auto-hide after locking.
     * Others learn the new state through the "data_key_cover_lock" event.
     */
    private fun onLockClick() {
        mLocked = !mLocked
        setLockViewState(true, mLocked)
        setControllerState(!mLocked, autoHide = true)
        if (mLocked) {
            sendDelayHiddenLockMessage()
        }
        notifyEvent("data_key_cover_lock", mLocked)
    }

    /**
     * Used only while locked. It shows or hides the lock icons, and starts or stops their delayed
     * hide to match.
     */
    private fun toggleLock() {
        val isShow = !isLockShow()
        if (isShow) {
            sendDelayHiddenLockMessage()
        } else {
            removeDelayHiddenLockMessage()
        }
        setLockViewState(isShow, mLocked)
    }

    private fun isLockShow(): Boolean {
        // The right icon stands for both: in every visible state of setLockViewState it is shown,
        // while the left one shows only when locked.
        return mRightLockIcon?.isVisible() == true
    }

    /**
     * Both icons get the same lock or unlock image. When visible, the right icon always shows and
     * the left only when locked, so unlocking leaves a single icon.
     */
    override fun setLockViewState(visible: Boolean, locked: Boolean) {
        val resId = if (locked) {
            R.mipmap.ieu_player_icon_video_lock
        } else {
            R.mipmap.ieu_player_icon_video_unlock
        }

        val drawable = ContextCompat.getDrawable(context, resId)
        mRightLockIcon?.setImageDrawable(drawable)
        mLeftLockIcon?.setImageDrawable(drawable)

        if (visible) {
            mRightLockIcon?.visible()
            mLeftLockIcon?.goneIf(!locked)
        } else {
            mRightLockIcon?.gone()
            mLeftLockIcon?.gone()
        }
    }

    /**
     * Normal mode uses a 40dp bar with 12dp side padding and a 24dp play icon. It clears the lock
     * and turns on the bottom bar, turns off the top controller, hides the full-screen-only views,
     * and records through mGroupValue that no panel is shown.
     */
    override fun onCoverViewNormal() {
        super.onCoverViewNormal()

        mBottomContainer?.run {
            val paddingHorizontal = dp(12, context)
            setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

            val lp = layoutParams
            lp.height = dp(40, context)
            layoutParams = lp
        }

        mPlayerStateIcon?.run {
            val playerIconSize = dp(24, context)
            setViewWidthHeight(this, playerIconSize, playerIconSize)
        }

        mLocked = false
        mBottomSeekBarEnable = true
        mTopControllerEnable = false
        mTopContainer?.gone()
        mSpeedRatePanelView?.gone()
        mDefinitionTv?.gone()
        mSpeedRateTv?.gone()
        mDefinitionPanelView?.gone()

        mSwitchScreen?.visible()
        mLeftLockIcon?.gone()
        mRightLockIcon?.gone()

        mGroupValue?.run {
            put("data_key_panel_show", false, true)
        }
    }

    /**
     * Landscape full screen uses a 60dp bar and a 28dp play icon, with side padding and icon
     * margins taken from resources. It shows the top bar, rate label, status strip and lock icons,
     * and shows the definition label unless the player reports no support. Timers to hide the lock
     * and the controller are then started.
     */
    override fun onCoverViewFullScreenLand() {
        super.onCoverViewFullScreenLand()

        mBottomContainer?.run {
            val paddingHorizontalLeft = context.resources
                .getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_land).toInt()
            val paddingHorizontalRight = context.resources
                .getDimension(R.dimen.ieu_player_controller_margin_right_fullscreen_land).toInt()
            setPadding(paddingHorizontalLeft, 0, paddingHorizontalRight, 0)

            val lp = layoutParams
            lp.height = dp(60, context)
            layoutParams = lp

            visible()
        }

        val margin = context.resources
            .getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_land)
            .toInt()
        mBackIcon?.run {
            setViewMargin(this, margin)
        }

        mLeftLockIcon?.run {
            setViewMargin(this, margin)
            if (mLocked) {
                visible()
            } else {
                gone()
            }
        }

        mRightLockIcon?.run {
            setViewMargin(this, marginEnd = margin)
            visible()
        }

        mPlayerStateIcon?.run {
            val playerIconSize = dp(28, context)
            setViewWidthHeight(this, playerIconSize, playerIconSize)
        }
        mTopControllerEnable = true
        mBottomSeekBarEnable = false
        mTopContainer?.visible()
        mBottomSeekBar?.gone()
        mSpeedRateTv?.visible()
        mDefinitionTv?.run {
            // Only an explicit false hides it: with no player the comparison is false, so the
            // label stays visible.
            goneIf(mPlayer?.supportChangeDefinition() == false)
        }

        mRightLockIcon?.visible()
        mSwitchScreen?.gone()

        mSysStatusLayout?.visible()

        sendDelayHiddenLockMessage()
        sendDelayHiddenControllerMessage()
    }

    /**
     * Portrait fill adds bottom padding to the 40dp bar: 25dp with a navigation bar, else 15dp, so
     * the height is 65dp or 55dp. The left lock icon ends up gone either way, because the later
     * gone() overrides the locked check above.
     */
    override fun onCoverViewFillScreenPortrait() {
        super.onCoverViewFillScreenPortrait()
        mBottomContainer?.run {
            val paddingHorizontal = dp(12, context)
            val paddingBottom = dp(if (ActivitySystemUtils.hasNavigationBar(context)) 25 else 15, context)
            setPadding(paddingHorizontal, 0, paddingHorizontal, paddingBottom)

            val lp = layoutParams
            lp.height = dp(40, context) + paddingBottom
            layoutParams = lp
        }

        val margin = context.resources
            .getDimension(R.dimen.ieu_player_controller_margin_left_fullscreen_portrait)
            .toInt()
        mBackIcon?.run {
            setViewMargin(this, margin)
        }

        mLeftLockIcon?.run {
            setViewMargin(this, margin)
            if (mLocked) {
                visible()
            } else {
                gone()
            }
        }

        mRightLockIcon?.run {
            setViewMargin(this, marginEnd = margin)
            visible()
        }

        mPlayerStateIcon?.run {
            val playerIconSize = dp(24, context)
            setViewWidthHeight(this, playerIconSize, playerIconSize)
        }
        mBottomSeekBarEnable = false
        mTopControllerEnable = true
        mTopContainer?.visible()
        mSpeedRatePanelView?.gone()
        mDefinitionPanelView?.gone()
        mDefinitionTv?.gone()
        mSpeedRateTv?.gone()
        mSwitchScreen?.gone()
        mLeftLockIcon?.gone()
        mSysStatusLayout?.gone()
        mRightLockIcon?.visible()
    }

    /**
     * The -1 defaults mean "leave unchanged", so one margin can be set alone. The view's layout
     * params must be MarginLayoutParams or the cast throws.
     */
    private fun setViewMargin(view: View, marginStart: Int = -1, marginEnd: Int = -1) {
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        if (marginStart >= 0) {
            lp.marginStart = marginStart
        }
        if (marginEnd >= 0) {
            lp.marginEnd = marginEnd
        }
        view.layoutParams = lp
    }


    /**
     * Both sizes are raw pixels. Layout params are reassigned so the view lays out again.
     */
    private fun setViewWidthHeight(view: View, width: Int, height: Int) {
        val lp = view.layoutParams
        lp.width = width
        lp.height = height
        view.layoutParams = lp
    }


    /**
     * Marks the icon as "play" only when a player exists, since the whole block depends on
     * mPlayer.
     */
    private fun requestPausePlay() {
        mPlayer?.run {
            pause(false)
            mPlayerStateIcon?.isSelected = true
        }
    }

    /**
     * The format is chosen once, from the duration at the first player event, and then reused.
     * This needs a non-null mPlayer when first called.
     */
    private fun setTimeFormat() {
        if (mTimeFormat == null) {
            mTimeFormat = TimeUtil.getFormat(mPlayer!!.getDuration())
        }
    }

    private fun setBottomSeekBarState(isShowPlayerControlBar: Boolean) {
        mBottomSeekBar?.run {
            visibility = if (isShowPlayerControlBar) View.VISIBLE else View.GONE
        }
    }

    override fun onReceiverEvent(event: String, bundle: Bundle?) {
        L.d("BaseVideoControllerCover onReceiverEvent event = $event")
    }

    /**
     * While no format has been chosen the text is left unchanged; a null value is shown as 0.
     */
    private fun setTotalTime(duration: Long?) {
        mTimeFormat?.run {
            mTotalTime?.text = TimeUtil.getTime(this, duration ?: 0)
        }
    }

    private fun setCurrTime(curr: Long?) {
        mTimeFormat?.run {
            mCurrTime?.text = TimeUtil.getTime(this, curr ?: 0)
        }
    }

    /**
     * Fed by player progress and by user drags. Positions and durations are Longs cast to Int for
     * the SeekBars, so values above Int.MAX_VALUE do not fit.
     */
    override fun updateView(position: Long, duration: Long) {
        L.d("BaseVideoControllerCover updateProgressView  progress = $position duration = $duration")
        if (mDuration != duration) {
            mDuration = duration
            setTotalTime(duration)
        }
        setCurrTime(position)
        setSeekBarProgress(position, duration)
        updateBottomSeekBar(position.toInt(), duration.toInt())
    }

    /**
     * max is set before progress so that a progress above the old max is not clamped; the
     * secondary bar shows the base class's buffered position.
     */
    private fun setSeekBarProgress(progress: Long, duration: Long) {
        mSeekBar?.run {
            max = duration.toInt()
        }
        mSeekBar?.run {
            this.progress = progress.toInt()
        }
        mSeekBar?.run {
            secondaryProgress = mBufferedPosition
        }
    }

    /**
     * Returns false, and does nothing, when asked to hide a panel that is already gone. Otherwise
     * it cancels any running slide and starts a new one, and returns true so taps can be consumed.
     */
    private fun setDefinitionContainerState(isShow: Boolean): Boolean {
        if (!isShow && mDefinitionPanelView?.visibility == View.GONE) {
            return false
        }

        mDefinitionPanelView?.run {
            mDefinitionContainerObjectAnimator?.cancel()
            mDefinitionContainerObjectAnimator = doLandscapeRightPanelAnim(this, isShow)
        }
        return true
    }

    private fun setSpeedRateContainerState(isShow: Boolean): Boolean {
        if (!isShow && mSpeedRatePanelView?.visibility == View.GONE) {
            return false
        }
        mSpeedRatePanelView?.run {
            mSpeedContainerObjectAnimator?.cancel()
            mSpeedContainerObjectAnimator = doLandscapeRightPanelAnim(this, isShow)
        }
        return true
    }

    /**
     * Slides a side panel by translationX over 250ms. Showing goes from the panel width to 0, and
     * hiding from 0 to the width; for example, a 300px panel enters from 300 to 0. The view is
     * made visible when the slide starts and gone only when a hide ends, and mGroupValue records
     * the panel state at both points.
     */
    private fun doLandscapeRightPanelAnim(view: View, isShow: Boolean): ObjectAnimator {
        var startX = 0f
        var endX = 0f
        val containerWidth = context.resources.getDimension(
            R.dimen.ieu_player_controller_right_panel_width
        )

        if (isShow) {
            startX = containerWidth
        } else {
            endX = containerWidth
        }

        L.d("BaseVideoControllerCover doLandscapeRightPanelAnim isShow=$isShow startX=$startX endX=$endX")
        val transXAnim = ObjectAnimator.ofFloat(view, "translationX", startX, endX)
        transXAnim.duration = 250
        transXAnim.interpolator = LinearInterpolator()
        transXAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (!view.isVisible()) {
                    view.visible()
                    mGroupValue?.run {
                        put("data_key_panel_show", true, true)
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!isShow) {
                    view.gone()
                    mGroupValue?.run {
                        put("data_key_panel_show", false, true)
                    }
                }
            }
        })
        transXAnim.start()
        return transXAnim
    }

    /**
     * Stops any running fade before changing state. It fades only when the bottom container is not
     * already in the target state, and otherwise switches instantly. The thin bottom bar then
     * shows only while enabled and the controls are hidden.
     */
    private fun setControllerContainerState(
        isShowPlayerControlBar: Boolean,
        isAim: Boolean
    ) {
        L.d("BaseVideoControllerCover setControllerContainerState $isShowPlayerControlBar <> $isAim")
        cancelAnimation()
        if (isAim) {
            if (controllerCanAnim(isShowPlayerControlBar)) {
                onControllerContainerStateAnim(isShowPlayerControlBar)
            }
        } else {
            onControllerContainerStateNoAnim(isShowPlayerControlBar)
        }

        setBottomSeekBarState(mBottomSeekBarEnable && !isShowPlayerControlBar)

        // Showing the controls refreshes the clock text. Hiding them in landscape full screen also
        // hides the system bars, which needs an Activity context.
        if (isShowPlayerControlBar) {
            mSysTimeTextView?.run {
                text = TimeUtil.getCurrentSystemTime()
            }
        } else if (isLandscapeFullScreen() && context is Activity) {
            ActivitySystemUtils.hideStatusBarAndNav(context as Activity)
        }
    }

    /**
     * Switches instantly and resets alpha to 1 so a half-finished fade leaves no see-through bar.
     * The top container and the right lock icon follow the same show flag, gated by
     * mTopControllerEnable and by full screen.
     */
    private fun onControllerContainerStateNoAnim(isShowPlayerControlBar: Boolean) {
        if (isShowPlayerControlBar) {
            mBottomContainer?.run {
                alpha = 1f
            }
            mBottomContainer?.visible()
        } else {
            mBottomContainer?.gone()
        }

        if (mTopControllerEnable && isShowPlayerControlBar) {
            mTopContainer?.run {
                alpha = 1f
            }
            mTopContainer?.visible()
        } else {
            mTopContainer?.gone()
        }

        if (isFullScreen() && isShowPlayerControlBar) {
            mBottomContainer?.run {
                alpha = 1f
            }
            mRightLockIcon?.visible()
        } else {
            mRightLockIcon?.gone()
        }

        if (mBottomSeekBarEnable && !isShowPlayerControlBar) {
            setBottomSeekBarState(true)
        } else {
            setBottomSeekBarState(false)
        }
    }

    /**
     * Example: a show request while the bottom container is already visible returns false, so no
     * fade runs. Only the shared setup in setControllerContainerState is then applied.
     */
    private fun controllerCanAnim(isShowPlayerControlBar: Boolean): Boolean {
        if (isShowPlayerControlBar) {
            if (mBottomContainer?.visibility == View.VISIBLE) {
                return false
            }
        } else {
            if (mBottomContainer?.visibility == View.GONE) {
                return false
            }
        }
        return true
    }

    /**
     * Fades both containers' alpha over mAnimationDuration (100ms): 0 to 1 to show, 1 to 0 to
     * hide. Views are made visible as a show starts and gone as a hide ends, so each stays visible
     * for the whole fade.
     */
    private fun onControllerContainerStateAnim(isShowPlayerControlBar: Boolean) {

        if (!mTopControllerEnable) {
            mTopContainer?.gone()
        }

        mValueAnimator = ValueAnimator.ofFloat(
            if (isShowPlayerControlBar) 0f else 1f,
            if (isShowPlayerControlBar) 1f else 0f
        )
            .setDuration(mAnimationDuration)

        mValueAnimator?.run {
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(anim: ValueAnimator) {
                    val alpha = anim.animatedValue as Float
                    if (mTopControllerEnable) {
                        mTopContainer?.run { this.alpha = alpha }
                    }
                    mBottomContainer?.run { this.alpha = alpha }
                }
            })
        }


        mValueAnimator?.run {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (isShowPlayerControlBar) {
                        mBottomContainer?.visible()
                        if (mTopControllerEnable) {
                            mTopContainer?.visible()
                        }
                        // While locked, the fade leaves the lock icon alone, since toggleLock and
                        // the delayed lock timer own it then.
                        if (!mLocked && isFullScreen()) {
                            mRightLockIcon?.visible()
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!isShowPlayerControlBar) {
                        mBottomContainer?.visibility = View.GONE
                        if (mTopControllerEnable) {
                            mTopContainer?.visibility = View.GONE
                        }
                        if (!mLocked && isFullScreen()) {
                            mRightLockIcon?.gone()
                        }
                    }
                }
            })
        }

        mValueAnimator?.start()
    }

    /**
     * Listeners are removed as well, because cancel() still calls onAnimationEnd. Without removing
     * them, a cancelled hide could set the views gone after a new show had begun.
     */
    private fun cancelAnimation() {
        mValueAnimator?.cancel()
        mValueAnimator?.removeAllListeners()
        mValueAnimator?.removeAllUpdateListeners()
    }

    override fun toggleController(autoHide: Boolean) {
        // The bottom container's visibility alone decides whether the controller counts as shown.
        val isShow = !isControllerShow()
        setControllerState(isShow, autoHide)
    }

    private fun isControllerShow(): Boolean {
        return mBottomContainer?.visibility == View.VISIBLE
    }

    /**
     * Only a show with autoHide starts the delayed-hide timer. Every other call clears it, so a
     * pending hide cannot undo a later manual change.
     */
    override fun setControllerState(
        isShowPlayerControlBar: Boolean,
        isAnim: Boolean,
        autoHide: Boolean
    ) {
        if (autoHide && isShowPlayerControlBar) {
            sendDelayHiddenControllerMessage()
        } else {
            removeDelayHiddenControllerMessage()
        }
        setControllerContainerState(isShowPlayerControlBar, isAnim)
    }

    /**
     * Same order as setSeekBarProgress: max first, then progress, then the buffered position.
     */
    override fun updateSeekBar(curr: Int, duration: Int) {
        mSeekBar?.run {
            max = duration
        }
        mSeekBar?.run {
            progress = curr
        }
        mSeekBar?.run {
            secondaryProgress = mBufferedPosition
        }
    }

    override fun updateBottomSeekBar(curr: Int, duration: Int) {
        mBottomSeekBar?.run {
            max = duration
        }
        mBottomSeekBar?.run {
            progress = curr
        }
        mBottomSeekBar?.run {
            secondaryProgress = mBufferedPosition
        }
    }

    /**
     * Only "network_state" is handled, and its value is cast to Int, so any other value type
     * throws.
     */
    override fun onProducerData(key: String, value: Any?) {
        if (key == "network_state") {
            val networkStats: Int = value as Int
            mNetTypeText?.run {
                text = NetworkUtils.getNetTypeDesc(networkStats)
            }
        }
    }

    override fun onCoverAdded() {
        super.onCoverAdded()
        registerBatteryReceiver()
    }

    override fun onCoverRemoved() {
        super.onCoverRemoved()
        unregisterBatteryReceiver()
    }

    /**
     * Removing first means a repeated add leaves only one listener registered with the manager.
     */
    private fun registerBatteryReceiver() {
        unregisterBatteryReceiver()
        BatteryUpdateListener(
            mBatteryImageView,
            mBatteryPercentText
        ).let { listener ->
            BroadcastReceiverManager.addBatteryUpdateListener(listener)
            mBatteryUpdateListener = listener
        }

    }

    private fun unregisterBatteryReceiver() {
        mBatteryUpdateListener?.run {
            BroadcastReceiverManager.removeBatteryUpdateListener(this)
        }
        mBatteryUpdateListener = null
    }

    protected open fun onTopExpandContainerCreate(parent: FrameLayout) {

    }

    /**
     * Receives battery changes from the shared manager and draws them into the status strip. It
     * holds the views weakly, so they can be collected while the manager still holds it; it stores
     * nothing if either view is null.
     */
    private class BatteryUpdateListener(
        pow: ImageView?,
        percentText: TextView?
    ) :
        BroadcastReceiverManager.IBatteryStatusChangedListener {
        private var mBatteryImgRef: WeakReference<ImageView>? = null
        private var mBatteryTextRef: WeakReference<TextView>? = null
        private var mBatteryPercent = 0
        private var isCharging = false

        init {
            if (pow != null && percentText != null) {
                mBatteryImgRef = WeakReference(pow)
                mBatteryTextRef = WeakReference(percentText)
            }
        }

        override fun onBatteryChanged(percent: Int, isCharge: Boolean) {
            mBatteryPercent = percent
            isCharging = isCharge
            updateBatteryInfo()
        }

        /**
         * While charging it shows a fixed image. Otherwise it loads the battery image and sets the
         * fill level of its clip layer, found through the layer id.
         */
        private fun updateBatteryInfo() {
            mBatteryTextRef?.get()?.run {
                this.text = "$mBatteryPercent%"
            }
            mBatteryImgRef?.get()?.run {
                if (isCharging) {
                    this.setImageResource(R.drawable.ieu_player_icon_battery_charging)
                } else {
                    this.setImageResource(R.drawable.ieu_player_battery_img)
                    var drawable = this.drawable
                    if (drawable is LayerDrawable) {
                        drawable = drawable.findDrawableByLayerId(R.id.clip_drawable)
                        if (drawable is ClipDrawable) {
                            drawable.level = calculateBatteryLevel(context, mBatteryPercent)
                        }
                    }
                }
            }
        }

        /**
         * Maps percent to a ClipDrawable level in 0..10000: a 1.5dp base plus a share of 16dp,
         * over a 22dp width, all in integer math. If dp returns 3, 32 and 44, then 50% gives (3 +
         * 16) * 10000 / 44 = 4318.
         */
        private fun calculateBatteryLevel(context: Context, progress: Int): Int {
            return ((dp(1.5f, context) + dp(16f, context) * progress / 100) * 10000 / dp(
                22f,
                context
            ))
        }
    }

}
