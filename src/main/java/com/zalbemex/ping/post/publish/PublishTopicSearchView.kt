/*
 * Shows a horizontal strip of recommended topics and a vertical, paged topic search list on the
 * post-publishing screen, and switches between the two. Callers call searchRecommendTopic with
 * scene 1 to fill the strip or scene 2 to fill the list, and both query TopicRepository.
 * showSearchList shows the list and hides the add-topic row and the strip; resetSearch does the
 * reverse, and empty or failed responses lead into it. Tapping a row goes through
 * OnTopicClickListener, and rows whose topicId is 0 are created through the repository first.
 * TopicTracker logs clicks and exposures, and reportPublishResult logs how topic creation ended.
 */
package com.zalbemex.ping.post.publish

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback2
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.masox.exception.MagaException
import com.zalbemex.boom.R
import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendResponse
import com.zalbemex.ping.topic.model.Topic
import com.r2.diablo.sdk.metalog.MetaLogManager
import ui.dialog.RTDialog
import ext.DensityUtil2
import adapter.AdapterExtension
import stat.StatEventBuilder
import app.topic.TopicRepository
import stat.EventTracker
import ext.dpToPxFloat
import ext.hide
import ext.isVisible
import ext.show
/**
 * 话题搜索/推荐列表
 */

class PublishTopicSearchView : FrameLayout {
    private var addTopicLayout: View? = null
    private var addTopicIcon: View? = null
    /**
     * Callers can read this view but cannot assign it; initView sets it from the inflated layout.
     */
    var addEmojiIcon: ImageView? = null
        private set
    var unfoldIcon: View? = null
        private set
    private var topicSearchList: RecyclerView? = null

    private var topicAdapter: BaseQuickAdapter<Topic, BaseViewHolder>? = null
    private var topicClickListener: OnTopicClickListener? = null
    /**
     * Set to 0 after a successful search or a cleared search, and to 1 after a failed search.
     */
    private var pageIndex = 0
    private var addTopicListener: OnAddTopicClickListener? = null
    private var operatorTipView: View? = null

    /**
     * On first access this gets a horizontal layout manager and the recommend adapter. The lazy is
     * not synchronized, so it must be touched from one thread only.
     */
    private val mLvRecommendTopic: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.lv_recommend_topic).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mRecommendTopicAdapter
        }
    }

    private val mRecommendTopicAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : BaseQuickAdapter<Topic, BaseViewHolder>(R.layout.layout_topic_search_item) {
            override fun convert(holder: BaseViewHolder, item: Topic) {
                holder.setText(R.id.tv_topic_name, "#" + item.topicName)
            }
        }
    }

    /**
     * Inflating the header also stores it in operatorTipView, so both fields point to the same
     * view after the first access.
     */
    private val mOperatorTipHeaderView: View by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(context).inflate(R.layout.layout_topic_operator_tip, null).also {
            operatorTipView = it
        }
    }

    val recommendListView: RecyclerView
        get() = mLvRecommendTopic

    /**
     * The non-null assertion on context throws if a null context is passed, before any view is
     * inflated.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    /**
     * Kotlin runs property initializers before the body of a secondary constructor, so this
     * repository already exists when initView runs.
     */
    private var topicRepository = TopicRepository()

    private fun initView() {
        // The layout must be inflated into this view before the findViewById calls below can find
        // anything.
        LayoutInflater.from(context).inflate(R.layout.layout_publish_topic_search, this)

        this.setBackgroundResource(R.color.white)
        addTopicLayout = findViewById(R.id.ll_add_topic)
        addTopicIcon = findViewById(R.id.iv_add_topic)
        addEmojiIcon = findViewById(R.id.iv_add_emoji)
        unfoldIcon = findViewById(R.id.iv_unfold)
        topicSearchList = findViewById(R.id.rv_topic_search)
        // setupAdapter must run before the adapter is attached to the list, because it creates
        // topicAdapter.
        setupAdapter()
        topicSearchList?.run {
            adapter = topicAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(DensityUtil2.dpToPx(context, 16f), false, true))
        }

        addTopicIcon?.setOnClickListener { onAddTopicClick(it) }

        // Posted to run on a later pass of the main thread, after construction has finished.
        topicSearchList?.post {
            adjustListHeight()
        }
    }

    private fun adjustListHeight() {
        val screenHeight = DensityUtil2.getScreenSize(context).y
        // Fixes the search list at 38% of the screen height. For example, a 2000 px screen gives
        // 760 px.
        val maxHeight = (screenHeight * 0.38f).toInt()
        val layoutParams = topicSearchList?.layoutParams
        layoutParams?.height = maxHeight
    }

    fun searchRecommendTopic(content: String, sceneType: Int, isPlayRecAnim: Boolean) {
        // 内容过长时只取末尾 40 个字符
        val keyword = if (content.length > 40) {
            // For example, a 55-character content becomes substring(15, 55), which is its last 40
            // characters.
            content.substring(content.length - 40, content.length)
        } else {
            content
        }

        when (sceneType) {
            1 -> {
                topicRepository.recommendTopics(keyword, sceneType).subscribe(
                    { response: RecommendResponse ->
                        if (addTopicLayout != null && addTopicLayout!!.visibility == GONE) {
                            return@subscribe
                        }
                        if (response.data.list != null && response.data.list.isNotEmpty()) {
                            mRecommendTopicAdapter.setList(response.data.list)
                            // Scrolls back to the first chip so a refreshed strip does not keep
                            // the old scroll offset.
                            mLvRecommendTopic.scrollToPosition(0)
                            if (isPlayRecAnim) {
                                playTipAnimation()
                            }
                        } else {
                            // An empty result hides the search list and leaves the add-topic row
                            // showing.
                            hideSearchResult()
                        }
                    },
                    { t: Throwable -> this.ignoreError(t) })
            }
            2 -> {
                // Old results are cleared and the list is shown before the request, so stale rows
                // never appear under the new keyword.
                topicAdapter?.setList(null)
                showSearchList()
                topicRepository.recommendTopics(keyword, sceneType).subscribe(
                    { response: RecommendResponse ->
                        if (topicSearchList != null && topicSearchList!!.visibility == GONE) {
                            return@subscribe
                        }
                        if (response.data.list != null && response.data.list.isNotEmpty()) {
                            topicAdapter?.setList(response.data.list)
                        } else {
                            hideSearchResult()
                        }
                        topicAdapter?.apply {
                            // With gone set to true, the end-of-list footer is not shown after the
                            // first page.
                            loadMoreModule.loadMoreEnd(true)
                        }
                        pageIndex = 0
                    },
                    { t -> onSearchError(content, t) })
            }
            else -> throw IllegalArgumentException("invalid sceneType $sceneType")
        }
    }

    fun tryShowSearchList(): Boolean {
        // itemCount includes the operator tip header added in setupAdapter. The list is only shown
        // when there are rows beyond the headers.
        if (topicAdapter != null && topicAdapter!!.itemCount > topicAdapter!!.headerLayoutCount) {
            showSearchList()
            return true
        }
        return false
    }

    fun resetSearch(clearKeyword: Boolean) {
        // Tells the listener first, so it sees the list as closed before the views change.
        topicClickListener?.onListVisibilityChange(false)
        topicSearchList?.run {
            visibility = GONE
        }
        addTopicLayout?.run {
            visibility = VISIBLE
        }

        // The recommend strip comes back only if it still holds chips from an earlier scene-1
        // search.
        if (mRecommendTopicAdapter.itemCount > 0) {
            mLvRecommendTopic.show()
        }

        // Passing false keeps the current results, so tryShowSearchList can show them again later.
        if (clearKeyword) {
            topicAdapter?.run { setList(null) }
            pageIndex = 0
            searchKeyword = ""
        }
    }

    fun reportPublishResult(state: Boolean, code: String, msg: String?) {
        val tmpState = if (state) "success" else "error"
        // Logs the same outcome to two trackers. The state becomes "success" or "error", and the
        // code and message are passed through unchanged.
        StatEventBuilder.create("7003")
            .setModule("topic").setStatus(tmpState).put("code", code).put("errormsg", msg).commit()
        EventTracker.create("topic_publish_result").setModule("topic")
            .add("result", tmpState).add("code", code).add("message", msg).commit()
    }

    private var searchKeyword = ""
    private var lastFailedKeyword = ""

    fun hideSearchResult() {
        resetSearch(false)
    }

    fun setOnAddTopicViewClickListener(listener: OnAddTopicClickListener) {
        addTopicListener = listener
    }

    fun setOnTopicClickListener(listener: OnTopicClickListener) {
        topicClickListener = listener
    }

    private fun onAddTopicClick(v: View) {
        addTopicListener?.onClickAddTopic()
    }

    private fun onSearchError(content: String, e: Throwable) {
        hideSearchResult()
        if (e is MagaException) {
            // A MagaException keeps its own code. Any other throwable uses -1, which falls through
            // to showing its raw message.
            showErrorDialog(e.code, e.message)
        } else {
            showErrorDialog(-1, e.message)
        }
        pageIndex = 1
        lastFailedKeyword = content
    }

    fun showErrorDialog(code: Int, msg: String?) {
        // 网络错误特殊处理
        var errorHint = msg
        when (code) {
            // These three codes replace the server message with the network-unavailable string.
            // Every other code shows msg as it is.
            6000000,
            6000001,
            6000003 ->
                errorHint = context.getString(R.string.network_unavailable)
        }
        RTDialog.DialogBuilder(context)
            .setMessageWithGravity(errorHint, Gravity.CENTER)
            .setPositiveButtonRes(R.string.i_know) { dialog, _ ->
                dialog.dismiss()
            }
            .createAndShow()
    }

    private fun ignoreError(e: Throwable) {}

    private fun showSearchList() {
        topicSearchList?.run {
            visibility = VISIBLE
        }
        addTopicLayout?.run {
            visibility = GONE
        }
        // Hides the recommend strip so only the search list is showing.
        mLvRecommendTopic.hide()
        topicClickListener?.onListVisibilityChange(true)
        // Scrolls to the top so new results start from the first row.
        topicSearchList?.scrollToPosition(0)
    }

    private fun setupAdapter() {
        val viewLayoutId = R.layout.layout_topic_search_item
        topicAdapter = object :
            BaseQuickAdapter<Topic, BaseViewHolder>(
                viewLayoutId,
                null
            ),
            AdapterExtension {
            override fun convert(holder: BaseViewHolder, item: Topic) {
                holder.setText(R.id.tv_topic_name, "#" + item.topicName)
                // A topicId of 0 marks a topic that does not exist yet. The row shows a create
                // prompt in light text and hides the label.
                if (item.topicId == 0L) {
                    holder.setText(R.id.tv_post_count, R.string.publish_create_topic_tips)
                    holder.setTextColorRes(R.id.tv_post_count, R.color.color_text_light)
                    holder.setGone(R.id.tv_label, true)
                } else {
                    holder.setText(
                        R.id.tv_post_count,
                        context.getString(R.string.publish_topic_search_post_count, item.postCount)
                    )
                    holder.setTextColorRes(R.id.tv_post_count, R.color.color_text_grey_3)
                    // The label is shown only for zenlaRexTopicType 2.
                    holder.setGone(R.id.tv_label, item.zenlaRexTopicType != 2)
                }
                // Each bound row registers its view for exposure tracking as a list row, not a
                // recommend row.
                TopicTracker.reportExposure(holder.itemView, false, item, holder.adapterPosition + 1)
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                onTopicItemClick(adapter, view, position)
            }
            // Automatic load-more also fires when the first page does not fill the screen, so a
            // short page still asks for more.
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.setOnLoadMoreListener { onLoadMore(this) }
            // The operator tip header is added after load-more is set up. This header is why
            // tryShowSearchList compares against headerLayoutCount.
            addHeaderView(mOperatorTipHeaderView)
        }

    }


    private fun onTopicItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val topic = topicAdapter?.getItem(position)
        val topicName = topic?.topicName
        // A null topic skips creation and goes to canSelectTopic with null.
        if (topic?.topicId == 0L) {
            // The new topic is sent to the listener only after the repository returns it. If
            // creation fails, the search stays open and an error dialog is shown.
            topicRepository.createTopic(topicName, object : ResultCallback2<Topic> {
                override fun onResult(createdTopic: Topic?) {
                    topicClickListener?.onTopicSelected(createdTopic)
                    resetSearch(true)
                    // Success is logged with an empty code and an empty message.
                    reportPublishResult(true, "", "")
                    createdTopic?.also {
                        TopicTracker.report(false, it, position + 1, "create")
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    showErrorDialog(code, msg)
                    // The failure code is logged as text alongside the message.
                    reportPublishResult(false, code.toString(), msg)
                }
            })
            return
        }
        // With no listener set, tapping an existing topic does nothing.
        topicClickListener?.let {
            // Existing topics go through canSelectTopic first; onTopicSelected gets them only
            // when it approves.
            val valid = it.canSelectTopic(topic)
            if (valid) {
                it.onTopicSelected(topic)
                resetSearch(true)
                topic?.also { topic ->
                    TopicTracker.report(false, topic, position + 1, "choose")
                }
            }
        }
    }

    private fun onLoadMore(adapter: BaseQuickAdapter<Topic, BaseViewHolder>) {
        // Each load-more call asks the repository for the next batch and appends it to the adapter
        // passed in.
        topicRepository.loadTopics(object : ResultCallback2<List<Topic>> {
            override fun onResult(createdTopic: List<Topic>?) {
                if (!createdTopic.isNullOrEmpty()) {
                    // A non-empty batch is appended and load-more is re-armed for the next page.
                    adapter.addData(createdTopic)
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    // A null or empty batch ends paging and hides the footer.
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }

            override fun onError(code: Int, msg: String?) {
               // A failure puts load-more into its failed state and leaves the rows already shown
               // in place.
               adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    interface OnAddTopicClickListener {
        fun onClickAddTopic()
    }

    interface OnTopicClickListener {
        fun onTopicSelected(topic: Topic?)
        fun canSelectTopic(topic: Topic?): Boolean
        fun onListVisibilityChange(isShow: Boolean)
        fun onShowKeyboard()
        fun onTopicStart()
    }

    private fun playTipAnimation() {
        // The list and the add-topic row are switched first, so the strip appears under the
        // add-topic row.
        topicSearchList?.hide()
        addTopicLayout?.show()
        // If the strip is already visible the animation is skipped, so repeated searches do not
        // replay it.
        if (mLvRecommendTopic.isVisible()) {
            return
        }

        // Slides the whole view up by 44 dp over 300 ms. At density 3 that is 132 px.
        ObjectAnimator.ofFloat(this, "translationY", -44.dpToPxFloat()).setDuration(300).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // At the end the view snaps back to its place, then the strip is shown and
                    // faded in over another 300 ms.
                    translationY = 0f
                    mLvRecommendTopic.show()
                    ObjectAnimator.ofFloat(mLvRecommendTopic, "alpha", 0f, 1f).setDuration(300).start()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }
    }

    companion object

    object TopicTracker {
        fun report(isRecommendList: Boolean, topic: Topic, position: Int, acType: String = "") {
            // The SPM cell separates recommend-strip events from list events. Every call in this
            // class passes false.
            val abTag = if (isRecommendList) {
                "recommend_topic"
            } else {
                "list_topic"
            }
            // recommendType maps to 0 "related", 1 "recent" and 2 "other". Any other value is sent
            // as "error".
            val zenlaRexTopicType = when (topic.recommendType) {
                0 -> "related"
                1 -> "recent"
                2 -> "other"
                else -> "error"
            }

            // Sends a click event at once with the action type, topic id and position.
            MetaLogManager.newBuilder()
                .addProperty("ac_type", acType)
                .setSpmCell(abTag)
                .addProperty("topic_id", topic.topicId)
                .addProperty("position", position)
                .addProperty("a1", zenlaRexTopicType)
                .sendClick()
        }

        fun reportExposure(view: View, isRecommendList: Boolean, topic: Topic, position: Int, acType: String = "") {
            val abTag = if (isRecommendList) {
                "recommend_topic"
            } else {
                "list_topic"
            }
            val zenlaRexTopicType = when (topic.recommendType) {
                0 -> "related"
                1 -> "recent"
                2 -> "other"
                else -> "error"
            }

            // Binds the view for exposure tracking with the same properties as report, instead of
            // sending an event right away.
            MetaLogManager.getInstance()
                .bindTrackExpose(view, abTag)
                .put("ac_type", acType)
                .put("topic_id", topic.topicId)
                .put("position", position)
                .put("a1", zenlaRexTopicType)
        }
    }
}
