/*
 * Shows one topic's post list in a fixed sort type (4) with paging, along with the empty states
 * and tip banners of a ranking contest tied to the topic. Bundle arguments set the topic and the
 * ids used to match framework notifications. initView builds the adapter, subscribes to the view
 * model's two LiveData streams, then requests the first page after a delay. A first-page result
 * either fills the adapter and adds header tips by contest status, or picks one of four
 * empty-state layouts, and both paths settle the load-more state from the result code. Broadcast
 * notifications update likes, shares, comment counts and deletions in place, or trigger a refresh,
 * while a dismissal flag in local storage hides the contest tip in both its banner and header
 * forms.
 */
package com.zalbemex.ping.topic.topicdetail

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.model.pojo.FeedPostListResponse
import com.zalbemex.ping.post.api.model.pojo.InfoStatusState
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.FragmentFendaNoBinding
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.topicdetail.adapter.TopicDetailListAdapter
import com.zalbemex.ping.topic.topicdetail.viewmodel.FendaNoViewModel
import com.zalbemex.ping.topic.widget.FendaNoItemDecoration
import com.zalbemex.ping.uikit.widget.stateview.EmptyView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore
import ext.dpToPx
import ext.hide
import ext.show
import app.navigation.PageNavigator
import app.richtext.LinkSpan
import service.ServiceLocator
import app.ui.util.BundleBuilder2
import ui.dialog.RTDialog

/**
 * The notification names registered here are the ones onNotify branches on; notify_refresh_list is
 * further filtered by fragment id and position there.
 */
@TrackIgnore
@RegisterNotifications(
    "notify_refresh_list",
    "post_like_result_success",
    "post_like_result_fail",
    "post_share_success",
    "comment_publish_result",
    "comment_delete_result",
    "post_delete_success")
class FendaNoFragment : BaseMvvmFragment<FragmentFendaNoBinding, FendaNoViewModel>() {

    /**
     * Read from the topic_id argument in initView before the delayed first load is posted, so
     * every request uses the real id.
     */
    private var mTopicId = 0L

    /**
     * setShowFirst is switched off while an adapter header sits at the top and back on when the
     * activity tip header is closed.
     */
    private var mItemDecoration: FendaNoItemDecoration = FendaNoItemDecoration()

    /**
     * Latest first-page response; showEmptyState reads its infoStatusState to choose a layout, so
     * the observer stores it before showing any state.
     */
    private var mData: FeedPostListResponse? = null

    /**
     * Created once in createAdapter; notification handlers return early while it is null.
     */
    private var mAdapter: TopicDetailListAdapter? = null

    /**
     * Compared with the fragment_id of notify_refresh_list and echoed in notify_topic_removed and
     * notify_refresh_list_finish.
     */
    private var mFragmentId = 0

    /**
     * Together with mFragmentId, decides which page answers a refresh request; reads 0 when the
     * argument is absent.
     */
    private var mPosition = 0

    private var mTopicTitle: String? = null

    /**
     * Passed to the adapter, every list request and the topic-removed bundle, so all of them share
     * one sort type.
     */
    private val mSortType = 4L

    /**
     * Adds the 0x10 bit to the base class flags rather than replacing them.
     */
    override fun getFeature(): Int {
        return super.getFeature() or 0x10
    }

    override fun initStateView() {
        super.initStateView()
        // Retry reloads the first page only while the state view reports state 1, and this is the
        // only call that passes true as the third argument.
        mStateView.setOnRetryListener {
            if (mStateView.viewState == 1) {
                mViewModel.loadList(mTopicId, mSortType, true)
            }
        }
        mStateView.setStateViewTopMargin(60.dpToPx())
    }

    override fun initView() {
        super.initView()
        // Hides the contest banner before any state is shown and wires its tap and close handlers.
        initRankTopTipView()
        showLoadingState()
        // These fields must be set before createAdapter and initData, because the load-more
        // listener and both observers read them.
        mTopicId = bundleArguments.getLong("topic_id")
        mTopicTitle = bundleArguments.getString("topic_title")
        mFragmentId = bundleArguments.getInt("fragment_id")
        mPosition = bundleArguments.getInt("position")
        createAdapter()
        initData()
        // 延迟加载首屏列表
        mBinding.recyclerView.postDelayed({ mViewModel.loadList(mTopicId, mSortType) }, 300)
    }

    private fun createAdapter() {
        // The anonymous adapter reports the recycler view's hashCode as its fragment id, not
        // mFragmentId.
        mAdapter = object : TopicDetailListAdapter(mSortType) {
            override fun getFragmentId(): Int {
                return mBinding.recyclerView.hashCode()
            }

            override fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail) {
            }
        }.apply {
            // Paging stays on even when the first page does not fill the screen; each load-more
            // request fetches the next page and logs a slidedown click carrying the topic id.
            loadMoreModule?.isEnableLoadMore = true
            loadMoreModule?.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule?.setOnLoadMoreListener {
                mViewModel.loadNextList(mTopicId, mSortType)
                val map: MutableMap<String, String> = LinkedHashMap()
                map["topic_id"] = mTopicId.toString()
                MetaLogManager.getInstance().sendClickForSpm("rank", "slidedown", map)
            }
            setOnItemClickListener { _, _, _ ->
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        // 去除局部刷新动画
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
        // Starts with the decoration's first-item flag on; the header code turns it off while a
        // header is present.
        mItemDecoration.setShowFirst(true)
        mBinding.recyclerView.addItemDecoration(mItemDecoration)
    }

    private fun initData() {
        // A null or empty postList shows an empty layout and leaves the adapter untouched;
        // otherwise headers are rebuilt from infoStatusState and the whole list is replaced.
        mViewModel.mLiveData.observe(this, { response ->
            mData = response.first
            if (response.first.postList.isNullOrEmpty()) { // 显示空
                showEmptyState("")
            } else { // 列表不为空则直接展示
                showContentState()
                response.first.infoStatusState?.let { showTipViewForType(it) }
                mAdapter?.setList(response.first.postList)
            }
            // The second value is a result code: 0 marks the page loaded, 2 a failed load, 5113000
            // sends notify_topic_removed with the sort type and fragment id and leaves the
            // load-more state as it is, and any other value, for example 1, ends paging.
            when (response.second.toInt()) {
                0 -> loadMoreComplete()
                2 -> loadMoreFail()
                5113000 -> {
                    val bundle = Bundle().apply {
                        putLong("topic_sort_type", mSortType)
                        putInt("fragment_id", mFragmentId)
                    }
                    sendNotification("notify_topic_removed", bundle)
                }
                else -> loadMoreEnd()
            }
        })
        // Later pages are appended; a null list adds nothing, but the code still settles the
        // load-more state, and here there is no 5113000 branch, so that code simply ends paging.
        mViewModel.mLoadMoreLiveData.observe(this, { response: Pair<FeedPostListResponse, Int> ->
            response.first.postList?.let { mAdapter?.addData(it) }
            when (response.second.toInt()) {
                0 -> loadMoreComplete()
                2 -> loadMoreFail()
                else -> loadMoreEnd()
            }
        })
    }

    /**
     * Ignores emptyMessage and picks a layout from the stored status type, then logs an empty
     * exposure with a1 set to the chosen code and a2 to the topic id. A null status type falls
     * into the else branch, showing the nobody-joined layout and logging 3.
     */
    override fun showEmptyState(emptyMessage: String) {
        val postTagsListFirstSign: String
        postTagsListFirstSign = when (mData?.infoStatusState?.statusType) {
            -1 -> {
                showRankingNotStartEmptyState()
                "2"
            }
            1 -> {
                showRankCalculatingState()
                "1"
            }
            3 -> {
                showRankEndEmptyState()
                "4"
            }
            else -> {
                showRankingEmptyState()
                "3"
            }
        }

        // 排位赛 空态埋点：
        // 1：排位赛数据结算中； 2：排位赛未开始； 3：该话题暂时还没有人参加排位赛，快来报名吧； 4：排位赛已结束；
        val map: MutableMap<String, String> = LinkedHashMap()
        map["a1"] = postTagsListFirstSign
        map["a2"] = mTopicId.toString()
        MetaLogManager.getInstance().sendExposeForSpm("rank", "empty", map)
    }

    // 排位赛未开始
    private fun showRankingNotStartEmptyState() {
        mStateView.showEmptyStateWithSubtitle(
            getString(R.string.topic_detail_challenge_not_start),
            "")
        // 空的时候显示
        tryShowChallengeActivityTopTip()
        // Every empty layout except the ended one hides the ended banner, so moving between empty
        // states leaves it visible only for status 3.
        hide(mBinding.layoutChallengeRankEndTopTip.challengeTopTipActivityEnd)
    }

    // 排位赛末尾的空
    private fun showRankEndEmptyState() {
        mStateView.showEmptyState(getString(R.string.topic_detail_challenge_rank_end_empty_title))
        // Restyles the view returned by getStateView(2) when it exists: the title turns grey and
        // setRetryButton gets null for both text and action.
        val emptyView = mStateView.getStateView(2) as EmptyView?
        if (emptyView != null) {
            emptyView.findViewById<TextView>(R.id.empty_title)!!.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_grey_3))
            }
            (emptyView as EmptyView).setRetryButton(null, null)
        }
        // Unlike the other empty states, this one also shows the contest-ended banner next to the
        // tip.
        tryShowChallengeActivityTopTip()
        show(mBinding.layoutChallengeRankEndTopTip.challengeTopTipActivityEnd)
    }

    // 排位赛计算中
    private fun showRankCalculatingState() {
        mStateView.showEmptyStateWithSubtitle(
            getString(R.string.topic_detail_challenge_rank_calculating_title),
            getString(R.string.topic_detail_challenge_rank_calculating_sub_title))
        // Same lookup as in the ended state, but the title and the subtitle each get their own
        // grey color.
        val emptyView = mStateView.getStateView(2) as EmptyView?
        if (emptyView != null) {
            emptyView.findViewById<TextView>(R.id.empty_title)!!.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_grey_1))
            }
            emptyView.findViewById<TextView>(R.id.empty_subtitle)!!.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_grey_3))
            }
            (emptyView as EmptyView).setRetryButton(null, null)
        }
        // 空的时候显示
        tryShowChallengeActivityTopTip()
        hide(mBinding.layoutChallengeRankEndTopTip.challengeTopTipActivityEnd)
    }

    // 没人参与排位赛
    private fun showRankingEmptyState() {
        mStateView.showEmptyStateWithSubtitle(getString(R.string.topic_detail_challenge_empty),
            "")
        val emptyView = mStateView.getStateView(2) as EmptyView?
        if (emptyView != null) {
            emptyView.findViewById<TextView>(R.id.empty_title)!!.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_grey_3))
            }
            (emptyView as EmptyView).setRetryButton(R.string.topic_detail_challenge_join) {
                val bundle = Bundle().apply {
                    val topic = Topic().apply {
                        this.topicId = mTopicId
                        this.topicName = mTopicTitle ?: ""
                    }
                    putParcelable("topic", topic)
                    putInt("source", 1)
                }
                PageNavigator.navigateWithBundle("com.zalbemex.ping.post.publish.PostPublishFragment", bundle)
            }
        }
        // 空的时候显示
        tryShowChallengeActivityTopTip()
        hide(mBinding.layoutChallengeRankEndTopTip.challengeTopTipActivityEnd)
    }

    override fun onNotify(notification: GundamEvent?) {
        if (notification == null) return
        val bundle = notification.bundleData
        when (val event = notification.messageName) {
            "post_delete_success" -> {
                // Removes the first post whose id matches; the return leaves onNotify at once,
                // which also stops the loop right after the list changes.
                val postId = bundle?.getLong("post_id")
                mAdapter?.data?.forEachIndexed { index, msgItem ->
                    val postInfo = (msgItem as FeedPostDetail).postInfo
                    if (postInfo?.postId == postId) {
                        mAdapter?.removeAt(index)
                        return
                    }
                }
            }
            "notify_refresh_list" -> {
                // The default -1 keeps a bundle with no position from matching a page whose
                // mPosition defaulted to 0; both the fragment id and the position must match.
                val position = bundle.getInt("position", -1)
                if (isCurrentFragmentId(bundle) && position == mPosition) {
                    // 先刷新列表
                    mViewModel.refreshList(mTopicId, mSortType)
                    // The finish notification goes out right after the refresh is requested,
                    // before its result comes back through mLiveData.
                    sendRefreshSuccessNotification()
                    val map: MutableMap<String, String> = LinkedHashMap()
                    MetaLogManager.getInstance().sendClickForSpm("rank", "refresh", map)
                }
            }
            "post_like_result_fail", "post_like_result_success" -> {
                // mAdapter ?: return exits onNotify when there is no adapter, so the service is
                // only called with a real one.
                ServiceLocator.getService(PostApi::class.java).handlePraise(mAdapter ?: return, notification.bundleData)
            }
            "comment_publish_result", "comment_delete_result" -> {
                // Publishing always counts one comment; a delete with type 0 uses the bundle's
                // count, and any other delete counts one. The boolean passed below is true only
                // for publish.
                var postId = bundle.getLong("post_id", 0)
                var commentCount = 1
                if ("comment_delete_result" == event && notification.bundleData.getInt("type") == 0) {
                    commentCount = notification.bundleData.getInt("count")
                }
                ServiceLocator.getService(PostApi::class.java).updateCommentCount(mAdapter ?: return, postId, "comment_publish_result" == event, commentCount)
            }
            "post_share_success" -> {
                ServiceLocator.getService(PostApi::class.java).updateShareCount(mAdapter ?: return, notification.bundleData)
            }
        }
    }

    override fun onPageBackground() {
        super.onPageBackground()
        // Forwards page visibility to the recycler view so its own background and foreground
        // handling follows the page.
        mBinding.recyclerView.onViewBackground()
    }

    override fun onPageForeground() {
        super.onPageForeground()
        mBinding.recyclerView.onViewForeground()
    }

    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentFendaNoBinding? {
        // Returns null when no inflater is given.
        return inflater?.let { FragmentFendaNoBinding.inflate(it) }
    }

    // 此方法标识正在展示View
    override fun showContentState() {
        // The content state hides both banners; on this path the tips appear as adapter headers
        // instead, through showTipViewForType.
        super.showContentState()
        hide(mBinding.layoutChallengeRankingTopTip.challengeTopTip)
        hide(mBinding.layoutChallengeRankEndTopTip.challengeTopTipActivityEnd)
    }

    private fun isCurrentFragmentId(bundle: Bundle?): Boolean {
        // A null bundle gives null, which never equals the Int, so the result is false; a bundle
        // without fragment_id reads 0 and matches a page whose id is 0.
        return bundle?.getInt("fragment_id") == mFragmentId
    }

    /**
     * 挑战排位赛相关
     */
    private fun loadMoreComplete() {
        mAdapter?.loadMoreModule?.loadMoreComplete()
    }

    private fun loadMoreEnd() {
        mAdapter?.loadMoreModule?.loadMoreEnd()
    }

    private fun loadMoreFail() {
        mAdapter?.loadMoreModule?.loadMoreFail()
    }

    private fun initRankTopTipView() {
        val scrollView = mBinding.layoutChallengeRankingTopTip.challengeTopTip
        hide(scrollView)
        // Closing the banner hides it and saves the dismissal, which also stops
        // tryAddRankActivityHeader from adding the header later.
        mBinding.layoutChallengeRankingTopTip.challengeTopTip.setOnClickListener { openChallengeQuestionDlg() }
        mBinding.layoutChallengeRankingTopTip.ivChallengeRankClose.setOnClickListener {
            hide(scrollView)
            saveHideChallengeTopTip()
        }
    }

    private fun tryShowChallengeActivityTopTip() {
        if (needShowChallengeTip()) {
            val scrollView = mBinding.layoutChallengeRankingTopTip.challengeTopTip
            show(scrollView)
        }
    }

    private fun needShowChallengeTip(): Boolean {
        // True until the dismissal flag has been saved; the default false means the tip shows when
        // no value is stored.
        return !DiablobaseLocalStorage.getInstance().getBool("dbl_topic_detail_challenge_topic_guide", false)
    }

    private fun openChallengeQuestionDlg() {
        // The dialog is built non-cancelable, so only the positive button or the link below
        // dismisses it.
        val dlgView = LayoutInflater.from(context).inflate(R.layout.layout_dlg_challenge_question, null)
        val dialog = RTDialog.DialogBuilder(activity)
            .setCustomView(dlgView)
            .setCancelable(false)
            .build()
        dlgView.findViewById<View>(R.id.tv_positive).setOnClickListener { v: View? -> dialog.dismiss() }

        val tvContentFour = dlgView.findViewById<TextView>(R.id.tv_content_four)
        // LinkMovementMethod is what lets taps on the LinkSpan reach its listener.
        tvContentFour.movementMethod = LinkMovementMethod()
        val spannableStringBuilder = SpannableStringBuilder(tvContentFour.text)
        val lookMore = getString(R.string.topic_detail_challenge_question_dlg_look_more)
        // The span covers only the appended text: with 40 existing characters and a 4-character
        // link it spans 40 to 44. INCLUSIVE_EXCLUSIVE means text inserted at 40 joins the span,
        // while text appended at 44 does not.
        val lastLengthLine4 = spannableStringBuilder.length
        spannableStringBuilder.append(lookMore)
        val lookMoreSpan = LinkSpan()
        lookMoreSpan.setOnClickListener(ChallengeQuestionListener(dialog))
        spannableStringBuilder.setSpan(lookMoreSpan, lastLengthLine4, lastLengthLine4 + lookMore.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tvContentFour.text = spannableStringBuilder
        dialog.setStyled(true)
        dialog.showCentered()
    }


    /**
     * Rebuilds headers on each non-empty first page: status 2 adds the activity tip if it has not
     * been dismissed, 3 adds the ended notice and then tries the tip, and any other status leaves
     * no header. All headers are cleared first, so repeated results do not stack them.
     */
    private fun showTipViewForType(infoStateType: InfoStatusState) {
        // 先移除
        mAdapter?.removeAllHeaderView()
        when (infoStateType.statusType) {
            2 -> { // 排位赛开始展示引导弹窗
                tryAddRankActivityHeader()
            }
            3 -> { // 排位赛结束显示排位赛结束提示
                addRankEndHeader()
            }
            else -> {}
        }
    }

    private fun tryAddRankActivityHeader() {
        if (needShowChallengeTip()) {
            // 头部显示了就把自定义头部隐藏掉
            mItemDecoration.setShowFirst(false)
            // Inflated without a parent; its close handler removes this same view, restores the
            // decoration flag and saves the dismissal so later pages skip it.
            val headerView = LayoutInflater.from(context).inflate(R.layout.layout_challenge_top_tip_rank, null)
            headerView.findViewById<View>(R.id.challenge_top_tip).setOnClickListener { openChallengeQuestionDlg() }
            headerView.findViewById<View>(R.id.iv_challenge_rank_close).setOnClickListener { v: View? ->
                mAdapter?.removeHeaderView(headerView)
                // adapter局部刷新恢复过自定义的tip
                mItemDecoration.setShowFirst(true)
                saveHideChallengeTopTip()
            }
            mAdapter?.addHeaderView(headerView)
        }
    }

    private fun addRankEndHeader() {
        // Turns the decoration flag off unconditionally, unlike tryAddRankActivityHeader, since
        // this header is always added.
        mItemDecoration.setShowFirst(false)
        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_challenge_top_tip_activity_end, null)
        mAdapter?.addHeaderView(headerView)
        tryAddRankActivityHeader()
    }

    /**
     * 关闭话题tip气泡引导
     */
    private fun saveHideChallengeTopTip() {
        // Written by both close buttons; needShowChallengeTip reads the same key.
        DiablobaseLocalStorage.getInstance().put("dbl_topic_detail_challenge_topic_guide", true)
    }

    private fun sendRefreshSuccessNotification() {
        // Carries only the fragment id, so listeners can tell which page finished.
        FrameworkFacade.getInstance().getEnvironment().sendNotification("notify_refresh_list_finish",
            BundleBuilder2().putInt("fragment_id", mFragmentId).build())
    }

    companion object {
        /**
         * Tab position handed to the challenge list container when the dialog's link is tapped.
         */
        private const val MORE_CHALLENGE_FRAGMENT_POSITION = 1
    }

    /** The question dialog's "look more" link: closes the dialog and opens the challenge list tab. */
    class ChallengeQuestionListener(private val dialog: RTDialog) : LinkSpan.ClickListener {
        override fun onClick(widget: View) {
            // Dismisses the non-cancelable dialog first, since back press cannot close it.
            dialog.dismiss()
            PageNavigator.navigateWithBundle(
                "com.zalbemex.ping.topic.topicsquare.challenges.TopicListContainerFragment",
                BundleBuilder2().putInt("position", MORE_CHALLENGE_FRAGMENT_POSITION).build()
            )
        }
    }
}
