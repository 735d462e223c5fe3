/*
 * Lets the user search for a topic, pick one from a tree of topic groups and child topics, or
 * create a new one, and then closes the screen and returns the choice in a result bundle. Typing
 * in the search box drives the view model's first-page, next-page and recommend queries. Their
 * LiveData observers rebuild or extend the adapter's group nodes and settle the load-more state. A
 * LoadMoreNode inside a group fetches further child pages and is rewritten in place as its page
 * value changes. mCreateType, read in onCreate, decides whether a pick closes the screen at once
 * or fetches moments first, and onDestroy packs mTopic and any moment results into the result
 * bundle.
 */
package com.zalbemex.ping.post.select

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.ViewConfiguration
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.uikit.widget.clearedittext.ClearEditText
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalbemex.ping.community.api.CommunityApi
import com.zalbemex.ping.community.api.MomentSimpleInfo
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.post.databinding.FragmentSelectTopicListBinding
import com.zalbemex.ping.post.select.model.pojo.SelectTopicType
import com.zalbemex.ping.post.select.viewmodel.SelectTopicListViewModel
import com.zalbemex.ping.topic.model.Topic
import app.topic.list.LoadMoreNode
import app.topic.list.TopicGroupNode
import app.topic.list.TopicItemNode
import app.tree.TreeNode
import service.ServiceLocator
import callback.ResultCallback2
import ext.DensityUtil
import ui.dialog.RTDialog

class SelectTopicListFragment :
    BaseMvvmFragment<FragmentSelectTopicListBinding, SelectTopicListViewModel>() {
    private val mAdapter = TopicNodeAdapter()
    /**
     * Moment list from searchMoments; it stays null when no moment search ran or the search
     * failed, and is placed in the result bundle as it is.
     */
    private var mMomentRecList: ArrayList<MomentSimpleInfo>? = null
    /**
     * Result type from searchMoments, narrowed from Long to Int; it stays 0 unless a moment search
     * succeeds.
     */
    private var mMomentResultType = 0
    /**
     * Defaults to 1 and is replaced in onCreate by the "create_post_type" argument; 1 closes the
     * screen directly on a pick, and any other value runs searchMoments first.
     */
    private var mCreateType = 1
    /**
     * Topic that was chosen or created; it stays null if the user leaves without picking, and
     * onDestroy then returns a null "data".
     */
    private var mTopic: Topic? = null

    init {
        setCustomAnimations(
            R.anim.select_topic_fragment_enter,
            com.zalbemex.boom.R.anim.fragment_exit,
            com.zalbemex.boom.R.anim.fragment_pop_enter,
            R.anim.select_topic_fragment_pop_exit
        )
    }

    /**
     * Wraps each Topic in a TopicGroupNode. With expandFirst set and a non-empty search box, only
     * the first topic whose childTopicList.list is non-empty starts expanded; e.g. A (no
     * children), B (3), C (2) gives A closed, B open, C closed.
     */
    private fun convertTopicData(
        list: List<Topic>,
        expandFirst: Boolean = false
    ): List<TopicGroupNode> {
        // Becomes true once one group has been expanded, so the map expands at most one group.
        var isFirst = false
        return list.map {
            var isExpand = false
            // while searching, only the first topic that has child topics is expanded
            if (expandFirst && !isFirst && mBinding.searchEditText.text.toString().isNotEmpty()
                && !it.childTopicList?.list.isNullOrEmpty()
            ) {
                isExpand = true
                isFirst = true
            }
            TopicGroupNode(it, isExpand, isShowAmount())
        }.toList()
    }

    private fun createAdapter() {
        // Group and item nodes both yield a topic. A topicId of 0 goes to createTopic instead of
        // being picked, and its result arrives later on createTopicLiveData.
        mAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            val topic = when (data) {
                is TopicGroupNode -> data.topic
                is TopicItemNode -> data.topic
                else -> null
            }
            topic?.let {
                if (topic.topicId == 0L) {
                    mViewModel.createTopic(it.topicName, mCreateType)
                } else {
                    mTopic = topic
                    if (mCreateType == 1) {
                        onActivityBackPressed()
                    } else {
                        searchMoments(topic)
                    }
                }
            }
            // page is set to 1 when a child page has more, 3 when a child fetch failed, and 2 here
            // on click. Only 1 or 3 start a fetch, so a node already at 2 ignores further clicks
            // until searchChildTopicLiveData rewrites it.
            if (topic == null && data is LoadMoreNode) {
                if (data.page == 1 || data.page == 3) {
                    DensityUtil.hideKeyboard(requireContext(), mBinding.searchEditText.windowToken)
                    data.page = 2
                    mAdapter.nodeSetData(data.parent, data.parent.children.indexOf(data), data)
                    mViewModel.searchChildList(data.topic.topicId, data.lastTopicId, data)
                }
            }
        })
        // Top-level load more fires on its own even when the first page does not fill the screen,
        // and requests the next search page.
        mAdapter.getLoadMoreModuleParent().isEnableLoadMoreIfNotFullPage = true
        mAdapter.getLoadMoreModuleParent().isAutoLoadMore = true
        mAdapter.getLoadMoreModuleParent().setOnLoadMoreListener {
            mViewModel.searchTopicNext()
        }
        // first is the created topic and second an error message. The dialog appears only for a
        // non-empty message, so a null topic with no message does nothing.
        mViewModel.createTopicLiveData.observe(this, {
            if (it.first != null) {
                mTopic = it.first
                if (mCreateType == 1) {
                    onActivityBackPressed()
                } else {
                    searchMoments(it.first!!)
                }
            } else if (!it?.second.isNullOrEmpty()) {
                RTDialog.DialogBuilder(context)
                    .setMessageWithGravity(it.second, Gravity.CENTER)
                    .setPositiveButtonRes(R.string.i_know) { dialog, _ ->
                        dialog.dismiss()
                    }.createAndShow()
            }
        })
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
    }

    private fun initSearchEdit() {
        // On the done action, takes the first row as a TopicGroupNode and applies the same
        // create-or-pick rules as a click. It returns true for done even when the text or the list
        // is empty, so the action is always consumed.
        mBinding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mBinding.searchEditText.text?.isNotEmpty() == true && mAdapter.data.isNotEmpty()) {
                    val data =
                        (mAdapter.data[0] as TopicGroupNode)
                    val topic = data.topic
                    if (topic != null && topic.topicId == 0L) {
                        mViewModel.createTopic(topic.topicName, mCreateType)
                    } else {
                        mTopic = topic
                        if (mCreateType == 1) {
                            onActivityBackPressed()
                        } else {
                            searchMoments(topic)
                        }
                    }
                }
                true
            } else {
                false
            }
        }
        mBinding.searchEditText.requestFocus()
        mBinding.searchEditText.setTextChangeListener(object : ClearEditText.TextChangeListener {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only non-empty text starts a new search; clearing the box leaves the current list as
            // it is.
            override fun afterTextChanged(edit: Editable?) {
                if (edit.isNullOrEmpty()) {
                } else {
                    searchTopic(edit.toString())
                }
            }

        })
        // second is a status: 0 leaves paging open, 1 ends it, and 2 marks a failure. A non-empty
        // list replaces the rows with the first matching group expanded. An empty list only ends
        // paging, and the list is already empty because searchTopic cleared it.
        mViewModel.searchTopicLiveData.observe(this, {
            showContentState()
            when (it.second) {
                0 -> {
                    val list = it.first
                    if (list.isNullOrEmpty()) {
                        loadMoreEnd()
                    } else {
                        mAdapter.setList(convertTopicData(list, true))
                        loadMoreComplete()
                    }
                }
                1 -> {
                    val list = it.first
                    if (list.isNullOrEmpty()) {
                        loadMoreEnd()
                    } else {
                        mAdapter.setList(convertTopicData(list, true))
                        loadMoreEnd()
                    }
                }
                2 -> {
                    loadMoreFair()
                }
            }
        })
        // Next pages use the same status codes but are appended, and no group is expanded.
        mViewModel.searchMoreTopicLiveData.observe(this, {
            when (it.second) {
                0 -> {
                    val list = it.first
                    if (list.isNullOrEmpty()) {
                        loadMoreEnd()
                    } else {
                        mAdapter.addData(convertTopicData(list))
                        loadMoreComplete()
                    }
                }
                1 -> {
                    val list = it.first
                    if (list.isNullOrEmpty()) {
                        loadMoreEnd()
                    } else {
                        mAdapter.addData(convertTopicData(list))
                        loadMoreEnd()
                    }
                }
                2 -> {
                    loadMoreFair()
                }
            }
        })
        // Recommended topics replace the list only when non-empty, and paging always ends after
        // them.
        mViewModel.searchRecommendLiveData.observe(this, {
            showContentState()
            if (!it.isNullOrEmpty()) {
                mAdapter.setList(convertTopicData(it))
            }
            loadMoreEnd()
        })
        // first is the child page, or null on failure; second is the LoadMoreNode that requested
        // it.
        mViewModel.searchChildTopicLiveData.observe(this, {
            // the node right before the load-more node
            val parentIndex = it.second.parent.children.indexOf(it.second) - 1
            val parent = it.second.parent.children[parentIndex] as TreeNode
            // On success, checked is cleared on the row before the load-more node.
            if (it.first != null) {
                if (parent is TopicItemNode) {
                    parent.checked = false
                    mAdapter.nodeSetData(it.second.parent, parentIndex, parent)
                }
                val data = it.first
                val list = data?.list
                val itemNodes = arrayListOf<TreeNode>()
                if (!list.isNullOrEmpty()) {
                    list.forEach { topic ->
                        itemNodes.add(TopicItemNode(it.second.parent, topic))
                    }
                    // When more pages exist, the node is reset to page 1 and keeps the id of the
                    // last new item as the cursor for searchChildList; new ids 11, 12, 13 give
                    // lastTopicId 13.
                    var lastTopicId = 0L
                    if (it.first != null && it.first!!.hasNextPage) {
                        val lastNode = itemNodes[itemNodes.size - 1]
                        if (lastNode is TopicItemNode) {
                            lastTopicId = lastNode.topic.topicId
                        }
                        it.second.page = 1
                        it.second.lastTopicId = lastTopicId
                        mAdapter.nodeSetData(
                            it.second.parent,
                            it.second.parent.children.indexOf(it.second),
                            it.second
                        )
                    }
                    // Items go in at the load-more node's index and push it after them, so it
                    // stays the last child.
                    mAdapter.nodeAddData(
                        it.second.parent,
                        it.second.parent.children.indexOf(it.second),
                        itemNodes
                    )
                    // With no next page, the last child, which after the insert is the load-more
                    // node, is removed.
                    if (it.first != null && !it.first!!.hasNextPage) {
                        mAdapter.nodeRemoveData(
                            it.second.parent, it.second.parent.children.size - 1
                        )
                    }
                } else {
                    // An empty page removes the load-more node at once.
                    mAdapter.nodeRemoveData(
                        it.second.parent, it.second.parent.children.indexOf(it.second)
                    )
                }
            } else {
                // On failure, checked is set on the preceding row and page becomes 3, so a later
                // click can retry.
                if (parent is TopicItemNode) {
                    parent.checked = true
                    mAdapter.nodeSetData(it.second.parent, parentIndex, parent)
                }
                it.second.page = 3
                mAdapter.nodeSetData(
                    it.second.parent,
                    it.second.parent.children.indexOf(it.second),
                    it.second
                )
            }
        })
    }

    /**
     * Clears the rows and scrolls to the top before the first-page query, so results from earlier
     * searches never mix with the new ones.
     */
    private fun searchTopic(search: String) {
        showLoadingState()
        mAdapter.setList(null)
        mBinding.recyclerView.scrollToPosition(0)
        mViewModel.searchTopicFirst(search)
    }

    override fun initStateView() {
        super.initStateView()
        val dp64 = DensityUtil.dpToPx(64F)
        // Moves the loading, empty and error views 64dp down from the top.
        mStateView?.setStateViewTopMargin(dp64)
    }

    override fun initView() {
        super.initView()
        //设置statusBar占位
        mBinding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight(context?.resources)
        // Posting delays showing the keyboard until the edit text has been attached and laid out.
        mBinding.searchEditText.post {
            DensityUtil.showKeyboard(requireContext(), mBinding.searchEditText)
        }
        mBinding.ivClose.setOnClickListener {
            onActivityBackPressed()
        }
        // Hides the keyboard only when one scroll step moves more than the touch slop, so small
        // jitters keep it open.
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (Math.abs(dy) > touchSlop) {
                    DensityUtil.hideKeyboard(requireContext(), mBinding.searchEditText.windowToken)
                }
            }
        })
        // The adapter listeners and all observers are set up before the first query below is sent.
        createAdapter()
        initRecyclerView()
        initSearchEdit()
        // Only create type 1 loads an initial list. type.type 1 loads recommended topics for
        // content, 2 searches content, and any other value or a missing argument searches with an
        // empty string.
        if (mCreateType == 1) {
            val type = bundleArguments.getParcelable<SelectTopicType>("type")
            if (type == null) {
                searchTopic("")
            } else {
                when (type.type) {
                    1 -> {
                        mViewModel.searchRecommendTopic(type.content)
                    }
                    2 -> {
                        searchTopic(type.content)
                    }
                    else -> {
                        searchTopic("")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCreateType =
            bundleArguments.getInt("create_post_type", 1)
    }

    /**
     * The result bundle is set on every destroy, including a close without a pick, so the caller
     * always gets "data", even when it is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        val bundle = Bundle()
        bundle.putParcelable("data", mTopic)
        bundle.putInt("moments_result_type", mMomentResultType)
        bundle.putParcelableArrayList("moments_rec_list", mMomentRecList)
        setResultBundle(bundle)
    }

    /**
     * Amounts appear on group nodes only for create type 1.
     */
    private fun isShowAmount(): Boolean {
        return 1 == mCreateType
    }

    private fun loadMoreComplete() {
        mAdapter.getLoadMoreModuleParent().loadMoreComplete()
    }

    private fun loadMoreEnd() {
        mAdapter.getLoadMoreModuleParent().loadMoreEnd(true)
    }

    private fun loadMoreFair() {
        mAdapter.getLoadMoreModuleParent().loadMoreFail()
    }

    /**
     * Gets CommunityApi from ServiceLocator. On success it stores the result type and list before
     * closing; on error it closes with them left at 0 and null.
     */
    private fun searchMoments(topic: Topic) {
        ServiceLocator.get(CommunityApi::class.java)
            .searchMoments(topic.topicId, topic.topicName, object : ResultCallback2<Pair<Long, ArrayList<MomentSimpleInfo>>> {
                override fun onResult(data: Pair<Long, ArrayList<MomentSimpleInfo>>) {
                    mMomentResultType = data.first.toInt()
                    mMomentRecList = data.second
                    onActivityBackPressed()
                }

                override fun onError(errorCode: Int, message: String) {
                    onActivityBackPressed()
                }
            })
    }
}
