/*
 * Shows short toast messages over the player. Player, receiver, private and extra-data events
 * become ToastMessage values that go into a bounded queue and are drawn as IeuPlayerToastLayout
 * children of a LinearLayout. showNextToast is the one gate for display: it keeps at most two
 * toasts on screen and spaces new ones at least 500 ms apart, using a main-looper handler to
 * retry. onToastDismissed frees a slot and calls it again. onConfigure must run first, because
 * toastContainer stays null until then and showNextToast returns early without it.
 */
package com.norrirel.videoplayer.cover

import android.animation.LayoutTransition
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.norrirel.videoplayer.cover.base.BaseCover
import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.cover.widget.IeuPlayerToastLayout
import com.norrirel.videoplayer.cover.widget.definition.DefinitionData
import com.norrirel.videoplayer.util.NetworkUtils
import app.player.stat.PlayerStatHub
import java.math.BigDecimal
import java.util.concurrent.LinkedBlockingQueue
import com.zalbemex.boom.R

class ToastMessages(context: Context) : BaseCover(context), IeuPlayerToastLayout.ToastLayoutListener {

    private var toastContainer: LinearLayout? = null

    private var layoutTransition: LayoutTransition? = null

    /**
     * Holds at most 8 pending messages. offer in enqueueToast returns false and silently drops a
     * message when the queue is full.
     */
    private val messageQueue =
        LinkedBlockingQueue<ToastMessage>(8)

    /**
     * Wall-clock time of the last toast added to the container. showNextToast compares it with the
     * current time to enforce the 500 ms gap.
     */
    private var lastShowTime: Long = 0

    override fun onCreateView(context: Context): View {
        return View.inflate(context, R.layout.ieu_player_layout_toast_view, null)
    }

    /**
     * Covers both the player events handled in onPlayerEvent and the play-rate event handled in
     * onReceiverEvent.
     */
    override fun onObserverEvents(): HashSet<String> {
        val hashSet = HashSet<String>()
        hashSet.add("media_other")
        hashSet.add("event_on_info")
        hashSet.add("event_on_track_changed_start")
        hashSet.add("event_on_track_changed_success")
        hashSet.add("event_on_track_changed_fail")
        hashSet.add("event_on_play_rate_change")
        return hashSet
    }

    override fun onConfigure(configure: PlayerStatHub.AutoPlayAdapter?) {
        // Must run before any toast can show. setupLayoutTransition builds the single transition
        // that showNextToast reuses.
        toastContainer = findViewById(R.id.toast_container) as LinearLayout?
        setupLayoutTransition()
    }

    override fun onExtraData(key: String, value: Any?) {
        if ("network_state" == key) {
            val state = value as Int
            // A connected state shows the traffic hint only while mobile auto play is off. State
            // -1 is treated as no network.
            if (NetworkUtils.isConnected(state) && !isMobileNetAutoPlayEnabled) {
                showMobileNetToast()
            } else if (state == -1) {
                showNoNetworkToast()
            }
        }
    }

    override fun onUnBindPlayer() {
        super.onUnBindPlayer()
        messageQueue.clear()
        // Clearing every handler message cancels a pending retry (what 10), so showNextToast does
        // not run after unbinding.
        handler.removeCallbacksAndMessages(null)
        toastContainer?.removeAllViews()
    }

    override fun onReceiverEvent(event: String, bundle: Bundle?) {
        when (event) {
            "event_on_play_rate_change" -> {
                // Only rate changes made from the panel or the dialog show a tip
                val extra = bundle?.getString("extra", "")
                if (extra == "panel" || extra == "dialog") {
                    showSpeedRateTip(bundle!!.getFloat("player_rate", 1.0f))
                }
            }
        }
    }

    /**
     * Type 2 is the mobile-network toast, whose action is the close-auto-play button. The tap
     * pauses the player, asks the adapter to turn off mobile auto play and hides this toast. A
     * type-1 follow-up is queued only if the adapter confirmed the change and supplied a non-empty
     * description.
     */
    override fun onToastAction(msgType: Int, layout: IeuPlayerToastLayout?) {
        if (msgType == 2) {
            val player = getPlayer()
            player?.pause(false)
            var autoPlaySettingPageDesc = ""
            val closeAutoPlay: Boolean =
                PlayerStatHub.getAdapter()?.closeMobileNetAutoPlay() == true
            PlayerStatHub.getAdapter()?.getAutoPlaySettingPageDesc()?.let {
                autoPlaySettingPageDesc = it
            }
            layout?.hideToast()
            if (closeAutoPlay && autoPlaySettingPageDesc.isNotEmpty()) {
                showToast(1, autoPlaySettingPageDesc, null)
            }
        }

    }

    override fun onToastDismissed(toastMsg: ToastMessage?, layout: IeuPlayerToastLayout?) {
        // A finished type-4 (track result) toast also clears a lingering type-3 start toast. Its
        // own layout is then removed, which frees a slot for the next queued message.
        removeStaleTrackToast(toastMsg)
        toastContainer?.removeView(layout)
        showNextToast()
    }

    override fun onPlayerEvent(event: String, bundle: Bundle?) {
        when (event) {
            "event_on_info" -> {
                val what = bundle?.getInt("what", 0)
                // Info code 3 while on a mobile network shows the traffic hint
                if (what == 3 && NetworkUtils.isMobileNet(
                        context
                    )
                ) {
                    showMobileNetToast()
                }
            }
            "event_on_track_changed_start" -> {
                val trackInfo: TrackInfo? = bundle?.getParcelable("track_info")
                trackInfo?.let {
                    showTrackChangeStart(it)
                }
            }
            "event_on_track_changed_success" -> {
                val trackInfo: TrackInfo? = bundle?.getParcelable("track_info")
                trackInfo?.let {
                    showTrackChangeSuccess(it)
                }
            }
            "event_on_track_changed_fail" -> {
                val trackInfo: TrackInfo? = bundle?.getParcelable("track_info")
                trackInfo?.let {
                    showTrackChangeFail(it)
                }
            }
            "media_other" -> {
                val what: String = bundle?.getString("what", "") ?: ""
                // The restore toast appears only when the restored position in "extra" is greater
                // than zero.
                if (what == "restore_position" && (bundle?.getLong("extra", 0L)
                        ?: 0L) > 0L) {
                    showRestorePositionToast()
                }
            }
        }
    }

    override fun onPrivateEvent(eventCode: String, bundle: Bundle?): Bundle? {
        if ("cover_event_no_network" == eventCode) {
            showNoNetworkToast()
        }
        return null
    }

    private fun showNextToast() {
        val container = toastContainer ?: return
        val childCount = container.childCount
        // Allows at most two toasts at once. No retry is scheduled here, so a third message waits
        // until a dismissal calls this method again.
        if (childCount >= 2) {
            return
        }
        if (messageQueue.size > 0) {

            // 控制切换时间间隔，需要500ms
            val current = System.currentTimeMillis()
            // Example: last toast at t=1000 and a call at t=1300 gives 300 < 500, so message 10 is
            // scheduled for t=1800 and retried then. removeMessages keeps only one retry pending.
            if (current - lastShowTime < 500) {
                handler.removeMessages(10)
                handler.sendEmptyMessageDelayed(10, 500)
                return
            }

            val toastMsg = messageQueue.poll()
            if (toastMsg != null) {
                val layout = IeuPlayerToastLayout(context)
                layout.setIeuPlayerToastLayoutListener(this)
                // The transition is attached only when another toast is already shown. The first
                // toast appears without animation, and the second animates the existing one aside.
                container.layoutTransition = if (childCount > 0) layoutTransition else null
                container.addView(layout)
                layout.showToast(toastMsg)
                lastShowTime = current
            }
        }
    }

    /**
     * Runs on the main looper, so the retried showNextToast touches views on the UI thread.
     * Returning false lets Handler.handleMessage run as well.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) {
        if (it != null && it.what == 10) {
            showNextToast()
        }
        false
    }

    /**
     * Divides by 1024 per unit and stops at the first unit whose next division would fall below 1,
     * rounding half up to two places. Example: 1536 gives kb 1.5 and mb about 0.0015, so the
     * result is "1.50KB". Anything below 1024 returns "0K".
     */
    private fun formatSize(size: Double): String {
        val kb = size / 1024
        if (kb < 1) {
            return "0K"
        }
        val mb = kb / 1024
        if (mb < 1) {
            // Double.toString gives BigDecimal the short decimal form rather than the exact binary
            // expansion, so the rounding works on the printed digits.
            val bd = BigDecimal(java.lang.Double.toString(kb))
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val gb = mb / 1024
        if (gb < 1) {
            val bd = BigDecimal(java.lang.Double.toString(mb))
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val tb = gb / 1024
        if (tb < 1) {
            val bd = BigDecimal(java.lang.Double.toString(gb))
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val bd = BigDecimal(java.lang.Double.toString(tb))
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    private fun setupLayoutTransition() {
        val layoutTransition = LayoutTransition()
        // Each default animator is set back onto itself. The only changes to default behaviour are
        // the 30 ms staggers between child change animations below.
        layoutTransition.setAnimator(
            LayoutTransition.APPEARING,
            layoutTransition.getAnimator(LayoutTransition.APPEARING)
        )
        layoutTransition.setAnimator(
            LayoutTransition.DISAPPEARING,
            layoutTransition.getAnimator(LayoutTransition.DISAPPEARING)
        )
        layoutTransition.setAnimator(
            LayoutTransition.CHANGE_APPEARING,
            layoutTransition.getAnimator(LayoutTransition.CHANGE_APPEARING)
        )
        layoutTransition.setAnimator(
            LayoutTransition.CHANGE_DISAPPEARING,
            layoutTransition.getAnimator(LayoutTransition.CHANGE_DISAPPEARING)
        )
        layoutTransition.setStagger(LayoutTransition.CHANGE_APPEARING, 30)
        layoutTransition.setStagger(LayoutTransition.CHANGE_DISAPPEARING, 30)
        this.layoutTransition = layoutTransition
    }

    private fun showSpeedRateTip(rate: Float) {
        val formatTips = String.format(
            context.resources.getString(R.string.ieu_player_speed_rate_tips),
            rate
        )
        // The rate tip stays for 2000 ms rather than the 5000 ms default that showToast messages
        // get.
        val message = ToastMessage(
            1,
            formatTips,
            msgDelay = 2000
        )
        enqueueToast(message)
    }

    private fun showTrackChangeStart(trackInfo: TrackInfo) {
        // Type 3 marks a start toast so that removeStaleTrackToast can find it once the result
        // arrives.
        val message = ToastMessage(
            3,
            context.resources.getString(R.string.ieu_player_track_change_start),
            msgDelay = 2000
        )
        enqueueToast(message)
    }

    private fun showTrackChangeSuccess(trackInfo: TrackInfo) {
        val formatTips = String.format(
            context.resources.getString(R.string.ieu_player_track_change_success),
            DefinitionData.transformDefinitionName(trackInfo)
        )
        // Success and failure both use type 4, so either result removes the pending start toast.
        val message = ToastMessage(
            4,
            formatTips,
            msgDelay = 2000
        )
        enqueueToast(message)
    }

    private fun showTrackChangeFail(trackInfo: TrackInfo) {
        val formatTips = String.format(
            context.resources.getString(R.string.ieu_player_track_change_fail),
            DefinitionData.transformDefinitionName(trackInfo)
        )
        val message = ToastMessage(
            4,
            formatTips,
            msgDelay = 2000
        )
        enqueueToast(message)
    }

    private fun enqueueToast(toastMsg: ToastMessage) {
        messageQueue.offer(toastMsg)
        showNextToast()
    }

    private fun removeStaleTrackToast(toastMsg: ToastMessage?) {
        // Only a dismissed type-4 toast triggers this, and only the first type-3 toast found is
        // removed.
        if (toastMsg == null || toastMsg.messageType != 4) {
            return
        }

        toastContainer?.let { container ->
            val childCount = container.childCount
            for (i in 0 until childCount) {
                val childAt = container.getChildAt(i)
                // The cast expects each container child to be a toast layout, as added by
                // showNextToast.
                val layout = childAt as IeuPlayerToastLayout
                val existingToastMsg = layout.getToastMsg()
                if (existingToastMsg != null && existingToastMsg.messageType == 3) {
                    toastContainer?.removeView(childAt)
                    return
                }
            }
        }
    }

    private val isMobileNetAutoPlayEnabled: Boolean
        get() = PlayerStatHub.getAdapter()?.isMobileNetAutoPlay() == true

    private fun showMobileNetToast() {
        val player = getPlayer()
        if (player != null) {
            // Estimated traffic is the video bitrate times the duration in seconds
            var tips = "正在使用移动网络，请注意流量消耗"
            val trackInfo = player.currentTrackInfo
            // Example: videoBitrate 1000 and duration 90000 give 1000 × 90 = 90000, which
            // formatSize renders as "87.89KB".
            val expectConsumeFlow = trackInfo?.videoBitrate?.times(player.duration / 1000)

            if (expectConsumeFlow != null) {
                // Amounts of 1024 or less, or a missing bitrate, keep the fixed default text.
                if (expectConsumeFlow > 1024) {
                    val formatTips = String.format(
                        context.resources.getString(R.string.ieu_player_mobile_net_auto_play),
                        formatSize(expectConsumeFlow.toDouble())
                    )
                    tips = formatTips
                }
            }
            // The close button text is supplied only when the adapter asks for it. Otherwise
            // actionText is null.
            val closeActionText = if (PlayerStatHub.getAdapter()?.isMobileNetToastShowCloseButton() == true) {
                context.resources.getString(R.string.ieu_player_close_auto_play)
            } else {
                null
            }

            showToast(
                2,
                tips,
                closeActionText
            )
        }
    }

    private fun showNoNetworkToast() {
        showToast(
            1,
            context.resources.getString(R.string.ieu_player_no_network),
            null
        )
    }

    private fun showRestorePositionToast() {
        showToast(
            1,
            context.resources.getString(R.string.ieu_player_restore_position),
            null
        )
    }

    private fun showToast(msgType: Int, msgContent: String?, actionText: String?) {
        // Messages built here take the default msgDelay of 5000.
        enqueueToast(ToastMessage(msgType, msgContent, actionText))
    }

    /**
     * Holds one toast for the queue and the layout. Types used in this class are 1 (plain), 2
     * (mobile network with close action), 3 (track change start) and 4 (track change result).
     * msgDelay is passed to the layout together with the text.
     */
    data class ToastMessage(
        var messageType: Int = 1,
        var messageContent: String? = null,
        var actionText: String? = null,
        var msgDelay: Long = 5000
    ) {
        override fun toString(): String {
            return "ToastMsg(messageType=$messageType, messageContent=$messageContent, actionText=$actionText, msgDelay=$msgDelay)"
        }

        companion object
    }

    companion object

}
