/*
 * Shows short in-player notices in a container that holds at most two at once. Player events,
 * network state changes, private cover events and action-button clicks each build a ToastMsg and
 * push it into a bounded queue. checkToastShow drains that queue one message at a time, no faster
 * than one every 500 ms. When a throttled check cannot show anything, it schedules a delayed
 * recheck on a main-thread Handler. Each shown IeuPlayerToastLayout reports its dismissal back
 * here, which frees a slot and triggers the next check.
 */
package com.norrirel.videoplayer.cover

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.view.View
import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.config.IeuPlayerGlobalConfig
import com.norrirel.videoplayer.config.ThemeConfigure
import com.norrirel.videoplayer.cover.base.BaseCover
import com.norrirel.videoplayer.cover.widget.IeuPlayerToastLayout
import com.norrirel.videoplayer.cover.widget.definition.DefinitionData
import com.norrirel.videoplayer.util.NetworkUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.LinkedBlockingQueue
import com.zalbemex.boom.R

class VideoToastCover(context: Context) : BaseCover(context), IeuPlayerToastLayout.IeuPlayerToastLayoutListener {

	private var mToastContainer: LinearLayout? = null

	// 消息队列
	private val mMessageQueue: LinkedBlockingQueue<ToastMsg?> = LinkedBlockingQueue(8)
	/**
	 * Bound to the main looper, so delayed rechecks run on the UI thread that owns
	 * mToastContainer; returning false leaves the message unconsumed.
	 */
	private val mHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
		if (msg != null && msg.what == MSG_WHAT_CHECK_TOAST) {
			checkToastShow()
		}
		false
	})
	// 上次Toast显示时间
	private var mLastToastShowTime = 0L
	/**
	 * Built once in initViews and attached only when a toast is added to a non-empty container.
	 */
	private var mLayoutTransition: LayoutTransition? = null

	override fun onCreateCoverView(context: Context): View {
		return View.inflate(context, R.layout.ieu_player_layout_toast_view, null)
	}

	override fun initViews(themeConfigure: ThemeConfigure?) {
		mToastContainer = findViewById(R.id.toast_container)
		initLayoutTransition()
	}

	private fun initLayoutTransition() {
		// Explicitly sets the default appear, disappear and change animators, then staggers the
		// change animations by 30 ms so sibling toasts shift in sequence.
		val defaultTransition = LayoutTransition()
		// 'mToastContainer' 容器添加/移除 IeuPlayerToastLayout 时Toast出现/消失动画
		defaultTransition.setAnimator(LayoutTransition.APPEARING, defaultTransition.getAnimator(LayoutTransition.APPEARING))
		defaultTransition.setAnimator(LayoutTransition.DISAPPEARING, defaultTransition.getAnimator(LayoutTransition.DISAPPEARING))
		defaultTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, defaultTransition.getAnimator(LayoutTransition.CHANGE_APPEARING))
		defaultTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, defaultTransition.getAnimator(LayoutTransition.CHANGE_DISAPPEARING))
		defaultTransition.setStagger(LayoutTransition.CHANGE_APPEARING, 30L)
		defaultTransition.setStagger(LayoutTransition.CHANGE_DISAPPEARING, 30L)
		mLayoutTransition = defaultTransition
	}

	override fun onObserverEvents(): HashSet<String>? {
		return hashSetOf(
			"media_other",
			"event_on_info",
			"event_on_track_changed_start",
			"event_on_track_changed_success",
			"event_on_track_changed_fail",
			"event_on_play_rate_change"
		)
	}

	override fun onPlayerEvent(eventCode: String, bundle: Bundle?) {
		when (eventCode) {
			"event_on_track_changed_success" -> {
				// A missing bundle or missing track_info skips the toast entirely.
				val trackInfo = bundle?.getParcelable<TrackInfo>("track_info")
				trackInfo?.let { addTrackChangeSuccessMsgToast(it) }
			}
			"event_on_track_changed_fail" -> {
				val trackInfo = bundle?.getParcelable<TrackInfo>("track_info")
				trackInfo?.let { addTrackChangeFailMsgToast(it) }
			}
			"event_on_track_changed_start" -> {
				val trackInfo = bundle?.getParcelable<TrackInfo>("track_info")
				trackInfo?.let { addTrackChangeStartMsgToast(it) }
			}
			"event_on_info" -> {
				val event = bundle?.getInt("what", 0)
				// Only info code 3 is considered, and the notice appears only when the device is
				// currently on a mobile network.
				if (event == 3) {
					if (NetworkUtils.isMobileNet(context)) {
						addMobileNetMsgToast()
					}
				}
			}
			"media_other" -> {
				val eventType = bundle?.getString("what")
				if ("restore_position" == eventType) {
					val pos = bundle?.getLong("extra") ?: 0L
					// A restored position of zero or less, or a missing bundle, shows nothing.
					if (pos > 0) {
						addRestorePositionMsgToast()
					}
				}
			}
		}
	}

	override fun onReceiverEvent(eventCode: String, bundle: Bundle?) {
		when (eventCode) {
			"event_on_play_rate_change" -> {
				val params = bundle?.getString("extra", "")
				// Only rate changes whose extra is "panel" or "dialog" produce a toast; other
				// sources are ignored.
				if ("panel" == params || "dialog" == params) {
					val speed = bundle?.getFloat("player_rate", 1f)
					speed?.let { addSpeedRateUpdateMsgToast(it) }
				}
			}
		}
	}

	override fun onPrivateEvent(eventCode: String, bundle: Bundle?): Bundle? {
		when (eventCode) {
			"cover_event_no_network" -> {
				addNoNetworkMsgToast()
			}
		}
		return null
	}

	override fun onCoverRemoved() {
		super.onCoverRemoved()
		// Clearing the queue, the pending delayed checks and the views together ensures no
		// scheduled check re-adds a toast after the cover is gone.
		mMessageQueue.clear()
		mHandler.removeCallbacksAndMessages(null)
		mToastContainer?.removeAllViews()
	}

	override fun onProducerData(key: String, value: Any?) {
		if ("network_state" == key) {
			val networkState = value as Int
			// The mobile-network check comes first; a state of -1 shows the no-network notice
			// instead, and mobile data with auto-play enabled shows nothing.
			if (NetworkUtils.isMobileNet(networkState) && !isMobileNetAutoPlay()) {
				addMobileNetMsgToast()
			} else if (networkState == -1) {
				addNoNetworkMsgToast()
			}
		}
	}

	private fun isMobileNetAutoPlay(): Boolean {
		// Treated as false when no biz adapter is configured.
		return IeuPlayerGlobalConfig.playerBizAdapter?.isMobileNetAutoPlay() ?: false
	}

	/**
	 * 播放位置恢复提醒
	 */
	private fun addRestorePositionMsgToast() {
		addToastMsgToQueue(ToastMsg.MESSAGE_TYPE_NORMAL, context.resources.getString(R.string.ieu_player_restore_position), null)
	}

	/**
	 * 移动网络Toast提示
	 */
	private fun addMobileNetMsgToast() {
		mPlayer?.let { player ->
			var msgContent = "正在使用移动网络，请注意流量消耗"
			val currentTrackInfo = player.currentTrackInfo
			currentTrackInfo?.let { trackInfo ->
				val playSeconds = (player.duration / 1000L)
				val androidPlayCost = trackInfo.videoBitrate * playSeconds
				// Values of 1024 or less keep the generic warning text.
				if (androidPlayCost > 1024) {
					val formatTips = context.resources.getString(R.string.ieu_player_mobile_net_auto_play)
					msgContent = String.format(formatTips, formatSize(androidPlayCost.toDouble()))
				}
			}
			var actionText: String? = null
			// The close button text is attached only when the adapter asks for it; without it the
			// toast has no action.
			IeuPlayerGlobalConfig.playerBizAdapter?.let { playerBiz ->
				if (playerBiz.isMobileNetToastShowCloseButton()) {
					actionText = context.resources.getString(R.string.ieu_player_close_auto_play)
				}
			}
			// Nothing is queued when mPlayer is null.
			addToastMsgToQueue(ToastMsg.MESSAGE_TYPE_MOBILE_NET, msgContent, actionText)
		}
	}

	private fun addNoNetworkMsgToast() {
		addToastMsgToQueue(ToastMsg.MESSAGE_TYPE_NORMAL, context.resources.getString(R.string.ieu_player_no_network), null)
	}

	private fun addTrackChangeStartMsgToast(trackInfo: TrackInfo) {
		val toastMsg = ToastMsg().apply {
			messageType = ToastMsg.MESSAGE_TYPE_TRACK_CHANGE_START
			messageContent = context.resources.getString(R.string.ieu_player_track_change_start)
			msgDelay = ToastMsg.TOAST_SHOW_DURATION_2
		}
		addToastMsgToQueue(toastMsg)
	}

	private fun addTrackChangeSuccessMsgToast(trackInfo: TrackInfo) {
		val toastMsg = ToastMsg().apply {
			messageType = ToastMsg.MESSAGE_TYPE_TRACK_CHANGE_RESULT
			messageContent = String.format(context.resources.getString(R.string.ieu_player_track_change_success), DefinitionData.transformDefinitionName(trackInfo))
			msgDelay = ToastMsg.TOAST_SHOW_DURATION_2
		}
		addToastMsgToQueue(toastMsg)
	}

	private fun addTrackChangeFailMsgToast(trackInfo: TrackInfo) {
		val toastMsg = ToastMsg().apply {
			messageType = ToastMsg.MESSAGE_TYPE_TRACK_CHANGE_RESULT
			messageContent = String.format(context.resources.getString(R.string.ieu_player_track_change_fail), DefinitionData.transformDefinitionName(trackInfo))
			msgDelay = ToastMsg.TOAST_SHOW_DURATION_2
		}
		addToastMsgToQueue(toastMsg)
	}

	private fun addSpeedRateUpdateMsgToast(speed: Float) {
		val toastMsg = ToastMsg().apply {
			messageType = ToastMsg.MESSAGE_TYPE_NORMAL
			messageContent = String.format(context.resources.getString(R.string.ieu_player_speed_rate_tips), speed)
			msgDelay = ToastMsg.TOAST_SHOW_DURATION_2
		}
		addToastMsgToQueue(toastMsg)
	}

	private fun addToastMsgToQueue(msgType: Int, msgText: String?, actionText: String?) {
		// The qualified call selects the ToastMsg overload, so messages built from type, text and
		// action keep the default 5000 ms display time.
		this@VideoToastCover.addToastMsgToQueue(ToastMsg(msgType, msgText, actionText))
	}

	private fun addToastMsgToQueue(toastMsg: ToastMsg) {
		// The message is offered before checking, so the check sees it even when it arrives while
		// the container is full.
		mMessageQueue.offer(toastMsg)
		checkToastShow()
	}

	private fun checkToastShow() {
		val toastContainer = mToastContainer ?: return
		val childCount = toastContainer.childCount
		// Two visible toasts block new ones; a later dismissal calls this method again to refill
		// the slot.
		if (childCount >= MAX_TOAST_COUNT) {
			return
		}
		if (mMessageQueue.size > 0) {
			val currTime = System.currentTimeMillis()
			// Within 500 ms of the last toast, any earlier pending check is replaced by a single
			// one 500 ms from now.
			if (currTime - mLastToastShowTime < TOAST_CHECK_DELAY) {
				// 此时Toast检测检测不满足条件时，尝试拉起延时检测，保证消息滞留会重新检测
				mHandler.removeMessages(MSG_WHAT_CHECK_TOAST)
				mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHECK_TOAST, TOAST_CHECK_DELAY)
			} else {
				val toastMsg = mMessageQueue.poll()
				if (toastMsg != null) {
					val toastLayout = IeuPlayerToastLayout(context)
					toastLayout.setIeuPlayerToastLayoutListener(this)
					// The first toast into an empty container is added without animation; later
					// ones animate alongside the existing toast.
					if (childCount > 0) {
						toastContainer.layoutTransition = mLayoutTransition
					} else {
						toastContainer.layoutTransition = null
					}
					toastContainer.addView(toastLayout)
					toastLayout.showToastMsg(toastMsg)
					// The timestamp is updated only when a toast is actually shown, so the 500 ms
					// spacing is measured between displays.
					mLastToastShowTime = currTime
				}
			}
		}
	}

	private fun onToastRemove(toastMsg: ToastMsg?) {
		// Runs before the result toast's own layout is removed, so the matching start toast
		// disappears together with it.
		if (toastMsg != null && toastMsg.messageType == ToastMsg.MESSAGE_TYPE_TRACK_CHANGE_RESULT) {
			// 切换清晰度结果Toast移除时，一并移除"正在切换清晰度"Toast
			val toastContainer = mToastContainer ?: return
			val childCount = toastContainer.childCount
			for (i in 0 until childCount) {
				val childView = toastContainer.getChildAt(i)
				// Assumes every child of the container is an IeuPlayerToastLayout, which holds
				// because checkToastShow is the only code here that adds views.
				val toastLayout = childView as IeuPlayerToastLayout
				val currentToastMsg = toastLayout.getToastMsg()
				if (currentToastMsg != null && currentToastMsg.messageType == ToastMsg.MESSAGE_TYPE_TRACK_CHANGE_START) {
					mToastContainer?.removeView(childView)
					// Only the first start toast found is removed.
					break
				}
			}
		}
	}

	override fun onToastLayoutDismiss(toastMsg: ToastMsg?, layout: IeuPlayerToastLayout) {
		onToastRemove(toastMsg)
		mToastContainer?.removeView(layout)
		// Removal happens first, so the freed slot is visible to checkToastShow.
		checkToastShow()
	}

	override fun onActionButtonClick(msgType: Int, layout: IeuPlayerToastLayout) {
		if (msgType == ToastMsg.MESSAGE_TYPE_MOBILE_NET) {
			// Playback is paused and auto-play on mobile data is switched off before the toast is
			// dismissed.
			mPlayer?.pause(false)
			val closeMobileNetResult: Boolean? = IeuPlayerGlobalConfig.playerBizAdapter?.closeMobileNetAutoPlay()
			val autoPlaySetMsg: String? = IeuPlayerGlobalConfig.playerBizAdapter?.getAutoPlaySettingPageDesc()
			layout.dismissToast()
			// The follow-up hint is queued only when closing succeeded and the adapter supplied
			// non-empty text.
			if (closeMobileNetResult == true && !autoPlaySetMsg.isNullOrEmpty()) {
				addToastMsgToQueue(ToastMsg.MESSAGE_TYPE_NORMAL, autoPlaySetMsg, null)
			}
		}
	}

	/**
	 * Divides by 1024 until the value drops below 1 in the next unit, then rounds to two decimals
	 * half-up, for example 1536 gives 1.5 KB and "1.50KB", and anything under 1024 gives "0K".
	 */
	private fun formatSize(size: Double): String {
		val kb = size / 1024.00
		if (kb < 1) {
			return "0K"
		}
		val mb = kb / 1024.00
		if (mb < 1) {
			// Building the BigDecimal from the decimal string keeps the rounding on the printed
			// value rather than on the binary double.
			val bigSize = BigDecimal(kb.toString())
			return bigSize.setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
		}
		val gb = mb / 1024.00
		if (gb < 1) {
			val bigSize = BigDecimal(mb.toString())
			return bigSize.setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
		}
		val tb = gb / 1024.00
		if (tb < 1) {
			val bigSize = BigDecimal(gb.toString())
			return bigSize.setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
		}
		val bigSize = BigDecimal(tb.toString())
		return bigSize.setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
	}

	/**
	 * The four properties are mutable so the builders above can fill them in with apply after
	 * construction.
	 */
	data class ToastMsg(
		var messageType: Int = MESSAGE_TYPE_NORMAL, // 消息类型
		var messageContent: String? = null, // Toast文案
		var actionText: String? = null, // 操作按钮
		var msgDelay: Long = TOAST_SHOW_DURATION_5
	) {

		companion object {
			// 常规Toast
			const val MESSAGE_TYPE_NORMAL = 1
			// 移动网络Toast提示
			const val MESSAGE_TYPE_MOBILE_NET = 2
			// 切换清晰度开始提示
			const val MESSAGE_TYPE_TRACK_CHANGE_START = 3
			// 切换清晰度结果
			const val MESSAGE_TYPE_TRACK_CHANGE_RESULT = 4
			const val TOAST_SHOW_DURATION_2 = 2000L
			const val TOAST_SHOW_DURATION_5 = 5000L
			const val TOAST_SHOW_UN_DISMISS = -1L
		}

	}

	companion object {

		// 最大Toast显示个数
		const val MAX_TOAST_COUNT = 2
		/**
		 * Minimum spacing in milliseconds between two shown toasts, also used as the recheck
		 * delay.
		 */
		const val TOAST_CHECK_DELAY = 500L
		/**
		 * Message code the Handler callback matches before calling checkToastShow.
		 */
		const val MSG_WHAT_CHECK_TOAST = 10

	}

}
