/*
 * Binds the header strip of an emotion moment card: visitor avatars, topic, author row, featured
 * tag, date range, the ding toggle, share and the more menu. bind() stores the view model, visitor
 * flag and mirror title view, then fans out through bindMomentInfo to one binder per part, all
 * skipped when the moment has no momentInfo. A ding click runs through onDingClick and
 * applyDingChange, which request the toggle from the view model, flip the animation and label at
 * once, mirror the state on the fake title view and broadcast a "ding_moment" notification. A
 * share click adds the current user id to the moment's share URL and opens ShareApi's universal
 * share sheet.
 */
package com.zalbemex.ping.community.moments.widget

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.util.TimeFormatter
import account.login.LoginHelper
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.community.moments.MomentStatTracker
import com.zalbemex.ping.community.moments.calendar.EmotionMoment
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse
import com.zalbemex.ping.share.ShareShowInfo
import com.zalbemex.ping.share.api.ShareApi
import com.zalbemex.ping.share.model.RtShareInfo
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.DensityUtil
import ext.hide
import ext.show
import login2.ResultCallback
import service.ServiceLocator

/**
 * All three constructors inflate the same layout into this frame, so every findViewById below
 * resolves against that one layout.
 */
class EmotionMomentsTitleLayout : FrameLayout {
    /**
     * Set in bind and read by dingMoment; while it is null a ding click updates the view but sends
     * no request.
     */
    private var viewModel: IndexMomentsViewModel? = null
    /**
     * Optional second header whose ding animation is kept in step by updateFakeDingView; it is
     * assigned only after the parts are bound.
     */
    private var fakeTitleLayout: View? = null
    private val dividerDecoration: DividerItemDecoration by lazy {
        DividerItemDecoration(DensityUtil.dpToPx(context, 16f), true, false)
    }

    /**
     * When false the avatar row stays hidden even if there are avatars.
     */
    private var showVisitors = true

    constructor(context: Context?) : super(context!!) {
        inflate(getContext(), R.layout.layout_emotion_moments_title, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        inflate(getContext(), R.layout.layout_emotion_moments_title, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.layout_emotion_moments_title, this)
    }

    fun hideShareLayout() {
        findViewById<View>(R.id.share_layout).hide()
    }

    /**
     * For a fake-added moment the only avatar is the logged-in user's, and none is shown if no
     * user info is available; otherwise the avatars are the visitors, in list order.
     */
    private fun bindAvatars(item: EmotionMoment) {
        val avatars = ArrayList<String>()
        val avatarView = findViewById<MomentsAvatarView>(R.id.avatar_view)
        if (item.isFakeAdd) {
            LoginHelper.getUserInfo()?.let {
                avatars.add(it.avatarUrl)
            }
        } else {
            item.visitorList.forEach {
                avatars.add(it.avatarUrl)
            }
        }
        when {
            // An empty list hides the row whatever showVisitors says, so setAvatars is never
            // called with nothing.
            avatars.isEmpty() -> avatarView.hide()
            showVisitors -> {
                avatarView.show()
                avatarView.setAvatars(avatars)
            }
            else -> avatarView.hide()
        }
    }

    /**
     * Draws the current ding state without animation and installs a click listener that captures
     * this item and holder; rebinding replaces the listener.
     */
    private fun bindDing(item: EmotionMoment, helper: BaseViewHolder?) {
        updateDingView(item.isDinged(), false)
        val dingView = findViewById<View>(R.id.ding_layout)
        dingView.setOnClickListener {
            onDingClick(item, helper, this@EmotionMomentsTitleLayout, it)
        }
        // Status is "1" for an already dinged moment and "2" otherwise, as read at bind time.
        MomentStatTracker.trackItemClick(
            dingView,
            item,
            helper,
            "pin",
            "",
            LinkedHashMap<String, String>().apply {
                put("status", if (item.isDinged()) "1" else "2")
            }
        )
    }

    /**
     * A non-empty authorName overrides the nickname set for a fake add, so the row shows the
     * author whenever one exists and the nickname only for a fake add without one.
     */
    private fun bindFakeAdd(item: EmotionMoment) {
        val fakeAddLayout = findViewById<View>(R.id.fake_add_info_layout)
        if (item.isFakeAdd) {
            findViewById<TextView>(R.id.fake_add_name).text = LoginHelper.getUserInfo()?.nickName
            fakeAddLayout.visibility = View.VISIBLE
        } else {
            fakeAddLayout.visibility = View.GONE
        }
        if (!item.authorName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.fake_add_name).text = item.authorName
            fakeAddLayout.visibility = View.VISIBLE
        } else if (item.isFakeAdd) {
            fakeAddLayout.show()
        } else {
            fakeAddLayout.hide()
        }
    }

    /**
     * Every part is bound only when momentInfo is present; with null momentInfo the views keep
     * whatever a previous bind left in them.
     */
    private fun bindMomentInfo(item: EmotionMoment, helper: BaseViewHolder?) {
        item.momentInfo?.let { info ->
            bindAvatars(item)
            findViewById<TextView>(R.id.tv_topic).text = "#${info.name}"
            bindFakeAdd(item)
            bindSelected(item)
            bindShare(item)
            bindTime(item, info)
            bindDing(item, helper)
            bindMoreButton(helper, info.id)
        }
    }

    private fun bindSelected(item: EmotionMoment) {
        if (item.momentInfo?.isConcentrate == 1L) {
            findViewById<View>(R.id.tv_selected).show()
        } else {
            findViewById<View>(R.id.tv_selected).hide()
        }
    }

    private fun bindShare(item: EmotionMoment) {
        findViewById<View>(R.id.share_layout).setOnClickListener {
            onShareClick(item, this@EmotionMomentsTitleLayout, it)
        }
    }

    private fun bindTime(item: EmotionMoment, info: ListResponse.MomentInfoDTO) {
        // The time range is only shown when the moment has no author name
        findViewById<TextView>(R.id.tv_time).let {
            // Both timestamps must be positive, so a range with a zero start or end hides the
            // label instead of printing a zero date.
            if (info.startTime > 0 && info.endTime > 0 && item.authorName.isNullOrEmpty()) {
                it.text =
                    TimeFormatter.format(
                        "yyyy-MM-dd",
                        info.startTime
                    ) + " 至 " + TimeFormatter.format(
                        "yyyy-MM-dd",
                        info.endTime
                    )
                it.show()
            } else {
                it.hide()
            }
        }
    }

    /**
     * The order matters: viewModel and showVisitors must be set before bindMomentInfo reads them,
     * and fakeTitleLayout is stored afterwards, so it is only used by later clicks.
     */
    fun bind(
        item: EmotionMoment,
        viewModel: IndexMomentsViewModel,
        showVisitors: Boolean,
        fakeTitleLayout: View?,
        helper: BaseViewHolder?
    ) {
        this.viewModel = viewModel
        this.showVisitors = showVisitors

        bindMomentInfo(item, helper)

        this.fakeTitleLayout = fakeTitleLayout
    }

    /**
     * Broadcasts the moment id and its new ding state through the framework environment for
     * listeners outside this view.
     */
    fun sendDingNotification(momentId: Long, isDinged: Boolean) {
        FrameworkFacade.getInstance().environment.sendNotification("ding_moment", Bundle().apply {
            putLong("moment_id", momentId)
            putBoolean("moment_status", isDinged)
        })
    }

    fun dingMoment(item: EmotionMoment) {
        // 0 为未鼎，1 为鼎
        val followStatus = if (item.isDinged())  1 else 0
        viewModel?.dingMomentById(
            item.id,
            (followStatus + 1) % 2,
            DingResultCallback(followStatus != 0, item)
        )
    }

    /**
     * For example, a share url with an existing query gets "&shareUserId=<id>" appended by the Uri
     * builder, which keeps the existing parameters.
     */
    fun share(shareInfo: ListResponse.MomentShareInfo) {
        val shareUrl = Uri.parse(shareInfo.url).buildUpon().apply {
            val userId = LoginHelper.getUserId().toString()
            appendQueryParameter("shareUserId", userId)
        }.build().toString()

        val shareApi = ServiceLocator.get(
            ShareApi::class.java
        )
        val rtShareInfo = RtShareInfo().apply {
            setUrl(shareUrl)
            setTitle(shareInfo.title)
            setDesc(shareInfo.desc)
            // A null icon becomes an empty string so Uri.parse always receives a non-null value.
            val icon = shareInfo.icon ?: ""
            setIcon(Uri.parse(icon))
        }
        val showInfo: ShareShowInfo = ShareShowInfo().apply {
            // Both image options are switched off, so the sheet offers link sharing only.
            isShowGenerateImage = false
            isShowSaveImage = false
        }
        shareApi.shareUniversal(rtShareInfo, showInfo) {
            onShareResult(it)
        }
    }

    private fun onShareResult(result: String) {
    }

    /**
     * Returns early while the animation is running, so a second click mid-animation changes
     * neither the frame nor the label.
     */
    fun updateDingView(isDinged: Boolean, playAnim: Boolean) {
        val lottieView = findViewById<RTLottieAnimationView>(R.id.lottie_ding)
        if (lottieView.isAnimating) {
            return
        }

        if (isDinged) {
            if (playAnim) {
                lottieView.playAnimation()
                // Only the animated transition to dinged sends "play_dinged_anim"; jumping to the
                // end frame or resetting to frame 0 sends nothing.
                FrameworkFacade.getInstance().environment.sendNotification("play_dinged_anim", Bundle())
            } else {
                lottieView.progress = 1f
            }
        } else {
            lottieView.progress = 0f
        }
        // The label names the action a click would take: a dinged moment shows the undo text and
        // an undinged one shows the ding text.
        findViewById<TextView>(R.id.tv_ding).text = if (isDinged) {
            context.getString(R.string.moments_unding)
        } else {
            context.getString(R.string.moments_ding)
        }
    }

    /**
     * Does nothing until bind has supplied a fake title view containing iv_fake_ding, and, unlike
     * updateDingView, does not skip while animating.
     */
    fun updateFakeDingView(isDinged: Boolean, playAnim: Boolean) {
        val animIv = fakeTitleLayout?.findViewById<RTLottieAnimationView>(R.id.iv_fake_ding)
        if (animIv != null) {
            if (isDinged) {
                if (playAnim) {
                    animIv.playAnimation()
                } else {
                    animIv.progress = 1f
                }
            } else {
                animIv.progress = 0f
            }
        }
    }

    /**
     * isDinged is the state before the request, so a successful call sets userFollowStatus to the
     * opposite: 0 after undinging, 1 after dinging.
     */
    private class DingResultCallback(
        private val isDinged: Boolean,
        private val moment: EmotionMoment
    ) :
        ResultCallback<Boolean> {
        override fun onSuccess(result: Boolean) {
            updateFollowStatus(result)
        }

        override fun onError(code: String, msg: String) {
        }

        private fun updateFollowStatus(result: Boolean) {
            if (isDinged) {
                moment.userFollowStatus = 0 //取消关注
            } else {
                moment.userFollowStatus = 1 //关注
            }
        }
    }

    private fun bindMoreButton(helper: BaseViewHolder?, momentsId: Long) {
        // Without a holder (the moment detail page, which hides the more button) nothing is bound.
        helper?.getView<View>(R.id.iv_moments_more)?.setOnClickListener {
            showMomentsMenu(
                momentsId,
                it
            )
        }
    }

    companion object {
        private fun onDingClick(
            item: EmotionMoment,
            holder: BaseViewHolder?,
            layout: EmotionMomentsTitleLayout,
            it: View
        ) {
            // The state is captured before the login check so applyDingChange flips from the value
            // the user saw when clicking.
            val isDinged = item.isDinged()
            LoginHelper.runIfLoggedIn {
                applyDingChange(layout, item, isDinged)
            }
            MomentStatTracker.trackItemEvent(
                item,
                holder,
                "pin",
                "",
                LinkedHashMap<String, String>().apply {
                    put("status", if (item.isDinged()) "1" else "2")
                }
            )
        }

        /**
         * The view is flipped to !isDinged straight away rather than waiting for the request; the
         * fake header jumps to its end frame without animation.
         */
        private fun applyDingChange(
            layout: EmotionMomentsTitleLayout,
            item: EmotionMoment,
            isDinged: Boolean
        ) {
            layout.dingMoment(item)
            layout.updateDingView(!isDinged, true)
            layout.updateFakeDingView(!isDinged, false)
            layout.sendDingNotification(item.id, !isDinged)
        }

        private fun showMomentsMenu(momentsId: Long, view: View) {
            MomentsPopMenu.obtain(momentsId).showAt(view)
        }

        /**
         * Does nothing when either momentInfo or its share info is null.
         */
        private fun onShareClick(
            item: EmotionMoment,
            layout: EmotionMomentsTitleLayout,
            it: View
        ) {
            item.momentInfo?.let {
                it.momentShareInfo?.let { shareInfo ->
                    layout.share(shareInfo)
                }
            }
        }
    }
}
