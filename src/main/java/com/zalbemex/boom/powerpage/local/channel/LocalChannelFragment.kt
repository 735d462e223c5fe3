/*
 * Shows a location-based channel feed of posts and keeps it in sync with app-wide post events.
 * onCreate reads the channel, topic and POI from the arguments. initView then builds the adapter
 * before initData subscribes to the view model and issues the first load, so mAdapter exists
 * before any result can arrive. Every first load, retry and load-more call sends the POI
 * coordinates, a city and mTagvalueList, and the returned status drives the state view and the
 * adapter's load-more module. The registered notifications patch likes, shares, comments,
 * deletions and new posts in place.
 */
package com.zalbemex.boom.powerpage.local.channel

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.navigation.BundleValues
import app.navigation.PageNavigator
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.powerpage.R
import com.zalbemex.boom.powerpage.component.LocalChannelPostComponent
import com.zalbemex.boom.powerpage.data.ChannelDTO
import com.zalbemex.boom.powerpage.data.TagValueInfoDTO
import com.zalbemex.boom.powerpage.databinding.FragmentLocalChannelBinding
import com.zalbemex.boom.powerpage.local.channel.viewmodel.LocalChannelViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.topic.model.TopicBasic
import com.zalbemex.ping.uikit.widget.stateview.EmptyView
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.dpToPx
import service.ServiceLocator
import com.r2.diablo.sdk.tracker.TrackItem

@RegisterNotifications(value = [
    "post_like_result_success",
    "post_like_result_fail",
    "post_share_success",
    "comment_publish_result",
    "comment_delete_result",
    "post_delete_success",
    "post_publish_result"
])
class LocalChannelFragment
    : BaseMvvmFragment<FragmentLocalChannelBinding, LocalChannelViewModel>() {

    // Filled once in onCreate from the channel's tag values and passed unchanged with every page
    // request. It stays empty when there is no "data" argument.
    private val mTagvalueList: MutableList<TagValueInfoDTO> = ArrayList()
    var mLocalChannelPostComponent: LocalChannelPostComponent? = null
    private lateinit var mAdapter: LocalChannelAdapter
    var mParentRecyclerView: RecyclerView? = null
    private var mChannelDTO: ChannelDTO? = null
    // Read from the "topic" argument. It is only used to prefill a single topic on the publish
    // page opened from the empty state.
    private var mTopic: ChannelDTO? = null
    // Stays null without a "poi_info" argument. Readers go through poiInfo, which falls back to a
    // default PoiInfo.
    private var mPoiInfo: PoiInfo? = null
    private var mSceneType = 0

    override fun initView() {
        super.initView()
        // Must run before initRecyclerView, because the adapter takes mSceneType at construction
        // and derives its providers' scene type from it there.
        mSceneType = BundleValues.getIntParam(bundleArguments, "sceneId", 0)
        showLoadingState()
        initRecyclerView()
        initData()
        // A retry shows the loading state, then repeats the first-page request with exactly the
        // arguments initData uses.
        mStateView?.setOnRetryListener {
            showLoadingState()
            val poiInfo = poiInfo
            mViewModel.loadList(
                poiInfo.longitude,
                poiInfo.latitude,
                if (poiInfo.city.isEmpty()) poiInfo.poiCity else poiInfo.city,
                mTagvalueList
            )
        }
    }

    override fun getTrackItem(): TrackItem =
        if (mSceneType == 3) TrackItem("new_home_lbs") else TrackItem("lbs_detail")

    override fun initStateView() {
        super.initStateView()
        mStateView?.setStateViewBackground(ContextCompat.getColor(requireContext(), R.color.transparent))
        mStateView?.setStateViewTopMargin(60.dpToPx())
    }

    private fun initData() {
        // A first-page result replaces the whole list through setList. The pair's first value
        // holds postList and its second holds the load-more status.
        mViewModel.liveData.observe(this) {
            // A null or empty list shows the empty state and leaves the load-more module
            // untouched.
            if (it.first.postList.isNullOrEmpty()) {
                showEmptyState()
            } else {
                showContentState()
                mAdapter.setList(it.first.postList)
                // 0:加载更多完成 1:没有更多数据
                when (it.second) {
                    0 -> {
                        loadMoreComplete()
                    }
                    1 -> {
                        loadMoreEnd()
                    }
                    else -> {
                        // Any status other than 0 or 1 shows the error state, even though the rows
                        // were just set.
                        showErrorState()
                    }
                }
            }
            // Runs after every first-page result, empty ones included.
            mLocalChannelPostComponent?.scrollToEndItem()
        }
        // Next-page results are appended rather than replacing the list. A null postList appends
        // nothing, but its status still updates the load-more module.
        mViewModel.loadMoreLiveData.observe(this) {
            MetaLogManager.getInstance().sendClickForSpm("lbs", "slidedown", null)
            it.first.postList?.let { postList -> mAdapter.addData(postList) }
            // 0:加载更多完成 1:没有更多数据
            when (it.second) {
                0 -> {
                    loadMoreComplete()
                }
                1 -> {
                    loadMoreEnd()
                }
                else -> {
                    // A failed status marks the load-more as failed; the rows already shown stay
                    // in place.
                    loadMoreFair()
                }
            }
        }
        val poiInfo = poiInfo
        mViewModel.loadList(
            poiInfo.longitude,
            poiInfo.latitude,
            if (poiInfo.city.isEmpty()) poiInfo.poiCity else poiInfo.city,
            mTagvalueList
        )
    }

    // When mPoiInfo is null, each read builds a new default PoiInfo, and the city fallback at the
    // call sites then reads from that instance.
    private val poiInfo: PoiInfo
        get() = if (mPoiInfo != null) {
            mPoiInfo!!
        } else PoiInfo()

    private fun initRecyclerView() {
        // The anonymous subclass uses the recycler view's hash code as its fragment id and ignores
        // post actions.
        mAdapter = object : LocalChannelAdapter(mSceneType) {
            override fun getFragmentId(): Int {
                return mBinding.recyclerView.hashCode()
            }

            override fun onAction(
                postSceneType: Int,
                actionType: String,
                actionValue: String,
                data: FeedPostDetail
            ) {

            }
        }
        // Fetches the next page with the same POI and tag values; the result comes back through
        // loadMoreLiveData.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            val poiInfo = poiInfo
            mViewModel.loadNextList(
                poiInfo.longitude,
                poiInfo.latitude,
                if (poiInfo.city.isEmpty()) poiInfo.poiCity else poiInfo.city,
                mTagvalueList
            )
        }
        mBinding.recyclerView.isNestedScrollingEnabled = true
        mBinding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
        // Each scroll event recomputes the home-tab flag.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateHomeTab(recyclerView)
            }
        })
    }

    private fun showEmptyState() {
        mStateView!!.showEmptyState(getString(R.string.local_tab_empty_desc))
        val emptyView = mStateView!!.getStateView(2) as EmptyView
        // The button opens the publish page. A topic argument becomes the single "topic"
        // parcelable and the channel becomes a one-element "topic_list"; both can be set at once.
        emptyView.setRetryButton(resources.getString(R.string.local_tab_channel_empty_publish_btn)) {
            val bundle = Bundle()
            if (mTopic != null) {
                val topic = Topic()
                topic.topicId = mTopic!!.topicId
                topic.topicName = mTopic!!.topicName
                bundle.putParcelable("topic", topic)
            }
            if (mChannelDTO != null) {
                val topicList = ArrayList<TopicBasic?>()
                val topic = Topic()
                topic.topicId = mChannelDTO!!.topicId
                topic.topicName = mChannelDTO!!.topicName
                topicList.add(topic)
                bundle.putParcelableArrayList("topic_list", topicList)
            }
            bundle.putInt("source", 7)
            PageNavigator.navigateWithBundle(
                "com.zalbemex.ping.post.publish.PostPublishFragment",
                bundle
            )
        }
        // The exposure binding is made again every time the empty state is shown.
        MetaLogManager.getInstance().bindTrackExpose(emptyView.findViewById(R.id.empty_button), "add_post")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView, so mTagvalueList and mPoiInfo are ready for the first request.
        mChannelDTO = bundleArguments.getParcelable<ChannelDTO>("data")
        mTopic = bundleArguments.getParcelable<ChannelDTO>("topic")
        if (mChannelDTO != null) {
            mTagvalueList.addAll(mChannelDTO!!.tagValueList)
        }
        mPoiInfo = bundleArguments.getParcelable<PoiInfo>("poi_info")
    }

    override fun onNotify(notification: GundamEvent?) {
        super.onNotify(notification)
        when (notification?.messageName) {
            "post_like_result_success", "post_like_result_fail" -> {
                // Likes, shares and comment counts are handed to PostApi together with this
                // adapter, which then updates the matching rows.
                ServiceLocator.get(PostApi::class.java).handlePraise(mAdapter, notification.bundleData)
            }
            "post_delete_success" -> {
                // Scans every row. If several rows share the id, the last match is removed; if
                // none match, nothing is removed.
                val postId = notification.bundleData?.getLong("post_id")
                var element: FeedPostDetail? = null
                mAdapter.data.forEach {
                    it as FeedPostDetail
                    if (it.postInfo?.postId == postId) {
                        element = it
                    }
                }
                element?.let { mAdapter.remove(it) }
                // Removing the last row switches to the empty state.
                if (mAdapter.data.isEmpty()) {
                    showEmptyState(getString(R.string.local_tab_empty_desc))
                }
            }
            "post_share_success" -> {
                ServiceLocator.get(PostApi::class.java).updateShareCount(mAdapter, notification.bundleData)
            }
            "post_publish_result" -> {
                // A clone of the published post is added at the top only when one of its topics
                // matches the channel's topic id, once per matching entry. Without a channel
                // nothing is added, but the list still scrolls to the top.
                var publishResult = notification.bundleData?.getParcelable<FeedPostDetail>("result")
                publishResult = publishResult?.clone()
                if (publishResult?.contentRel?.topicList != null) {
                    publishResult.contentRel?.topicList?.forEach {
                        if (mChannelDTO != null && it?.topicId == mChannelDTO!!.topicId.toLong()) {
                            showContentState()
                            mAdapter.addData(0, publishResult.clone())
                        }
                    }
                }
                mBinding.recyclerView.smoothScrollToPosition(0)
            }
            "comment_delete_result", "comment_publish_result" -> {
                val postId = notification.bundleData.getLong("post_id", 0L)
                // A publish counts as one comment. A delete of type 0 passes the event's count
                // instead: count 4 passes 4, while any other type passes 1. The boolean tells
                // PostApi whether the count is increasing.
                var commentCount = 1
                if (notification.messageName == "comment_delete_result") {
                    if (notification.bundleData.getInt("type") == 0) {
                        commentCount = notification.bundleData.getInt("count")
                    }
                }
                ServiceLocator.get(PostApi::class.java).updateCommentCount(
                    mAdapter,
                    postId,
                    notification.messageName == "comment_publish_result",
                    commentCount
                )
            }
            else -> {

            }
        }
    }

    private fun updateHomeTab(recyclerView: RecyclerView) {
        // Uses the first attached child. A layout position of 5 or more sends true and a lower one
        // sends false; the notification goes out on every scroll, even when the value has not
        // changed.
        val view = recyclerView.getChildAt(0)
        if (view != null) {
            val position = recyclerView.getChildLayoutPosition(view)
            if (position >= 5) {
                val bundle = Bundle()
                bundle.putBoolean("result", true)
                sendNotification("refresh_home_tab", bundle)
            } else {
                val bundle = Bundle()
                bundle.putBoolean("result", false)
                sendNotification("refresh_home_tab", bundle)
            }
        }
    }

    override fun onPageBackground() {
        super.onPageBackground()
        // Forwards the page's visibility change to the list.
        mBinding.recyclerView.onViewBackground()
    }

    override fun onPageForeground() {
        super.onPageForeground()
        mBinding.recyclerView.onViewForeground()
    }

    // These three helpers only forward to the adapter's load-more module, so every status branch
    // above goes through one place.
    private fun loadMoreComplete() {
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    private fun loadMoreEnd() {
        mAdapter.loadMoreModule.loadMoreEnd()
    }

    private fun loadMoreFair() {
        mAdapter.loadMoreModule.loadMoreFail()
    }
}
