/*
 * A FrameLayout that shows paged post search results for one topic, backed by a SearchFlowModel
 * supplied through setModel. The caller pushes the first page in with setList. Later pages come
 * from the adapter's auto load-more, which subscribes to the model's refresh stream on the io
 * scheduler and appends the rows on the ui scheduler through LoadMoreSubscriber. A retry in the
 * state layout reruns the first-page load through resetAndLoad. While attached, the page passes
 * like, share and comment events to PostApi so that counts in the listed posts are updated in
 * place.
 */
package com.zalbemex.ping.search.widget.flowlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.ping.masox.exception.MagaException
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.api.widget.recyclerview.PostRecyclerview
import com.zalbemex.boom.R
import com.zalbemex.ping.search.widget.flowlist.pojo.SearchResult
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.arch.componnent.gundamx.core.RegisterNotifications
import scheduler.SchedulerProvider
import service.ServiceLocator
import subscriber.Subscriber2

/**
 * 根据版块进行搜索的列表
 */
@RegisterNotifications(
    "post_like_result_success", "post_like_result_fail",
    "comment_publish_result", "comment_delete_result"
)
class SearchFlowPage : FrameLayout, INotify {

    /**
     * Its hashCode also serves as the fragment id that the adapter reports.
     */
    internal var mRecyclerView: PostRecyclerview? = null
    private var mStateLayout: AGStateLayout? = null
    private var mAdapter: SearchFlowListAdapter? = null

    /**
     * Supplies the sort type, filter type, topic id and keyword for loads and tracking; it is null
     * until setModel is called, and the load-more and retry paths assert it with !!, so setModel
     * must come first.
     */
    private var mModel: SearchFlowModel? = null

    /**
     * Filter type of the list currently shown, copied from the model each time setList runs; it is
     * 1 until then.
     */
    private var mFilterType = 1

    /**
     * Every constructor ends in init, so the layout, views and adapter exist however the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    /**
     * Inflates the layout into this view, then wires the retry action, the recycler view, the
     * adapter and its load-more module; it runs once per instance, before any model can be set.
     */
    private fun init() {

        LayoutInflater.from(context).inflate(R.layout.layout_search_flow_page, this)

        mRecyclerView = findViewById(R.id.rv_list)

        mStateLayout = findViewById(R.id.list_state_view)
        // Retry reloads the first page, not the page that failed.
        mStateLayout?.setOnRetryListener { reLoadFirstData() }

        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            val animator = itemAnimator as SimpleItemAnimator
            // With change animations off, an in-place update such as a new like count rebinds the
            // row without the default cross-fade.
            animator.supportsChangeAnimations = false
            mAdapter = object : SearchFlowListAdapter() {
                override fun getFragmentId(): Int {
                    return mRecyclerView.hashCode()
                }

                override fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail) {
                }
            }
            adapter = mAdapter
            // Paging continues after loadMoreComplete and stops after loadMoreEnd; the subscribers
            // choose between them from hasNextPage.
            mAdapter?.loadMoreModule?.isEnableLoadMore = true
            mAdapter?.loadMoreModule?.isAutoLoadMore = true
            mAdapter?.loadMoreModule?.setOnLoadMoreListener {
                mModel?.refresh()!!
                    .subscribeOn(SchedulerProvider.get().io())
                    .observeOn(SchedulerProvider.get().ui())
                    .subscribe(LoadMoreSubscriber(mAdapter!!, this@SearchFlowPage))

                // Sort type 2 is logged as newest and any other value as recommended.
                SearchFlowTracking.trackSlideDown(mModel?.sortType ?: 3, mModel?.topicId ?: 0L)
            }
        }
    }

    /**
     * Shows the loading state, then asks the model to reset and load the first page with its
     * current sort and filter type. On success the list is replaced and the load-more state is set
     * from hasNextPage; on failure the error state is shown. Both outcomes are logged as a
     * search-result event.
     */
    private fun reLoadFirstData() {
        showLoadingState()
        mModel?.resetAndLoad(mModel?.sortType!!, mModel?.filterType!!)!!
            .subscribeOn(SchedulerProvider.get().io())
            .observeOn(SchedulerProvider.get().ui())
            .subscribe(object : Subscriber2<SearchResult>() {

                override fun onNext(result: SearchResult) {

                    // Replacing the list discards any pages loaded before the retry.
                    mAdapter?.setList(result.postList)
                    mStateLayout?.showContentState()
                    if (result.hasNextPage) {
                        loadMoreComplete()
                    } else {
                        loadMoreEnd()
                    }

                    SearchFlowTracking.trackSearchResult(result, 0, "", mModel?.keyWord, mModel?.topicId ?: 0L)
                }

                override fun onError(e: Throwable) {
                    mStateLayout?.showErrorState()
                    // Only a MagaException supplies a code and message for the log; any other
                    // error is logged with code 0 and an empty message.
                    if (e is MagaException) {
                        SearchFlowTracking.trackSearchResult(
                            null, e.code, e.message!!, mModel?.keyWord, mModel?.topicId ?: 0L
                        )
                    } else {
                        SearchFlowTracking.trackSearchResult(null, 0, "", mModel?.keyWord, mModel?.topicId ?: 0L)
                    }
                }

                override fun onCompleted() {}
            })
    }

    /**
     * Notifications are registered on each attach and unregistered on detach, so events reach this
     * page only while it is attached to a window; the recycler view gets the matching foreground
     * and background calls.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_like_result_success", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_like_result_fail", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_share_success", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("comment_publish_result", this)
        FrameworkFacade.getInstance().getEnvironment().registerNotification("comment_delete_result", this)
        mRecyclerView?.onViewForeground()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_like_result_success", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_like_result_fail", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_share_success", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("comment_publish_result", this)
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("comment_delete_result", this)
        mRecyclerView?.onViewBackground()
    }

    /**
     * Like and share events are handed to PostApi with the whole bundle. For comment events the
     * post id defaults to 0 when missing. A publish always counts as 1. A delete uses the bundle's
     * count when its type is 0 and 1 otherwise, so type 0 with count 4 passes 4. The boolean is
     * true for a publish and false for a delete.
     */
    override fun onNotify(notification: GundamEvent?) {
        when (notification?.messageName) {
            "post_like_result_success", "post_like_result_fail" -> ServiceLocator.get(PostApi::class.java)
                .handlePraise(mAdapter!!, notification.bundleData)
            "post_share_success" -> ServiceLocator.get(PostApi::class.java)
                .updateShareCount(mAdapter!!, notification.bundleData)
            "comment_delete_result", "comment_publish_result" -> {
                val pid = notification.bundleData.getLong("post_id", 0)
                val count = if ("comment_delete_result" == notification.messageName && notification.bundleData.getInt("type") == 0)
                    notification.bundleData.getInt("count") else 1
                ServiceLocator.get(PostApi::class.java).updateCommentCount(
                    mAdapter!!, pid,
                    "comment_publish_result" == notification.messageName, count
                )
            }
        }
    }

    /**
     * Shows a first page pushed in by the caller. The content state is shown, then replaced by the
     * empty state when the list is empty. The list scrolls back to the top, and load-more is ended
     * when there is no next page; with a next page, the load-more state is left as it was.
     */
    fun setList(result: SearchResult) {
        showContentState()
        mAdapter?.setList(result.postList)
        mRecyclerView?.scrollToPosition(0)
        if (result.postList.isEmpty()) {
            showEmptyState()
        }
        if (!result.hasNextPage) {
            loadMoreEnd()
        }
        // Records which filter produced this list, so that getFilterType can report it.
        mModel?.let { mFilterType = it.filterType }
    }

    fun showEmptyState() {
        mStateLayout?.showEmptyState("")
    }

    fun getFilterType(): Int {
        return mFilterType
    }

    /**
     * Counts every row in the adapter, including rows appended by load-more.
     */
    fun hasData(): Boolean {
        return mAdapter!!.itemCount > 0
    }

    fun loadMoreComplete() {
        mAdapter?.loadMoreModule?.loadMoreComplete()
    }

    fun loadMoreEnd() {
        mAdapter?.loadMoreModule?.loadMoreEnd()
    }

    fun setModel(model: SearchFlowModel) {
        mModel = model
    }

    fun showContentState() {
        mStateLayout?.showContentState()
    }

    fun showErrorState() {
        mStateLayout?.showErrorState()
    }

    fun showLoadingState() {
        mStateLayout?.showLoadingState()
    }

    /**
     * Applies one load-more page. A non-empty page is appended, while an empty page adds nothing
     * but still sets the load-more state from hasNextPage. Any error marks the load as failed and
     * leaves the existing rows in place.
     */
    class LoadMoreSubscriber(private val adapter: SearchFlowListAdapter, private val page: SearchFlowPage) :
        Subscriber2<SearchResult>() {

        override fun onNext(result: SearchResult) {
            if (result.postList != null && !result.postList.isEmpty()) {
                adapter.addData(result.postList)
            }
            if (result.hasNextPage) {
                page.loadMoreComplete()
            } else {
                page.loadMoreEnd()
            }
        }

        override fun onCompleted() {}

        override fun onError(e: Throwable) {
            adapter.loadMoreModule.loadMoreFail()
        }
    }
}
