/*
 * Shows a ranked list of hot topics with pull-to-refresh and a retry-able state view. On first
 * setup, initView wires the state view, RecyclerView, adapter and refresh layout, and observes
 * mViewModel.mLiveData; every initView call then requests the list with getList. Each emission is
 * a pair of topic list and load code, and it decides whether the state view, the adapter contents
 * and the load-more footer change. The adapter binds rank badges, tags, counts and exposure
 * tracking per row, and a row click opens the topic detail page.
 */
package com.zalbemex.ping.topic.topicsquare.hot

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import font.FontProvider
import adapter.AdapterExtension
import app.navigation.PageNavigator
import app.util.CountFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.FragmentHotTopicListBinding
import com.zalbemex.ping.topic.topicsquare.hot.viewmodel.HotTopicListViewModel
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot.ListResponse
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.annotation.PageName

@PageName("trending_topic_list")
class HotTopicListFragment : BaseMvvmFragment<FragmentHotTopicListBinding, HotTopicListViewModel>() {

    /**
     * These stay null until initView runs; mRecyclerView being non-null marks that one-time setup
     * is done.
     */
    private var mRecyclerView: RecyclerView? = null
    private var mAGRefreshLayout: AGRefreshLayout? = null
    private var mAdapter: BaseQuickAdapter<ListResponse.TopicHotDTO, BaseViewHolder>? = null

    override fun initView() {
        super.initView()
        showLoadingState()
        // Setup runs once per fragment instance so listeners and the LiveData observer are not
        // registered twice, while the getList call below runs on every initView.
        if (mRecyclerView == null) {
            mStateView = mBinding.agListViewTemplateLayoutState
            // Retry shows the loading state again before re-requesting, so the error or empty view
            // is replaced while the request runs.
            mStateView.setOnRetryListener {
                showLoadingState()
                mViewModel.getList()
            }
            mRecyclerView = mBinding.recyclerView
            createAdapter()
            mRecyclerView?.apply {
                //设置适配器
                adapter = mAdapter
                //取消局部刷新动画
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                layoutManager = LinearLayoutManager(context)
            }
            initRefreshView()
            // The observer is tied to the fragment's lifecycle. For a non-empty list, code 0
            // replaces the rows and completes load-more, 1 replaces them and marks the end, and 2
            // shows the error state over content. Any other code only shows content, with the rows
            // left as they were.
            mViewModel.mLiveData.observe(this) {
                if (it != null) {
                    if (it.first.isEmpty()) { //数据是空的情况 不管是什么加载类型都显示空白状态
                        showEmptyState("")
                        // Marking load-more ended on an empty list keeps the footer from asking
                        // for another page.
                        loadMoreEnd()
                    } else {
                        mStateView.showContentState()
                        when (it.second) {
                            0 -> {
                                mAdapter?.apply {
                                    setList(it.first)
                                }
                                loadMoreComplete()
                            }
                            1 -> {
                                mAdapter?.apply {
                                    setList(it.first)
                                }
                                loadMoreEnd()
                            }
                            2 -> {
                                // The error state replaces the content state set just above, and
                                // the adapter keeps its previous rows.
                                showErrorState()
                            }
                        }
                    }

                }
                // This runs after every emission, including a null one, so the pull-to-refresh
                // indicator always stops once the view model answers.
                showRefreshSuccessStatus()
            }

        }
        //初始化的时候会获取默认页面加载数据
        mViewModel.getList()
    }

    private fun createAdapter() {
        // convert runs on every bind, including for recycled holders, so each branch below sets
        // every view it touches.
        val adapter = object : BaseQuickAdapter<ListResponse.TopicHotDTO, BaseViewHolder>(R.layout.layout_hot_topic_list_item), AdapterExtension {
            override fun convert(holder: BaseViewHolder, item: ListResponse.TopicHotDTO) {
                //曝光
                MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "topic")
                    .put("ac_type", "topic")
                    .put("topic_id", item.topicId.toString())
                    .put("status", getTagTypeString(item.tagType))
                    .put("position", (holder.layoutPosition + 1).toString())

                // Positions 0 to 2 show an image badge and hide the number text. Later rows show
                // the number instead, so adapterPosition 3 displays "4" in the provider's
                // typeface.
                when (holder.adapterPosition) {
                    0 -> {
                        holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_1)
                        holder.setGone(R.id.tv_topic_rank, true)
                        holder.setGone(R.id.iv_topic_rank, false)
                    }
                    1 -> {
                        holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_2)
                        holder.setGone(R.id.tv_topic_rank, true)
                        holder.setGone(R.id.iv_topic_rank, false)
                    }
                    2 -> {
                        holder.setImageResource(R.id.iv_topic_rank, R.drawable.topic_rank_3)
                        holder.setGone(R.id.tv_topic_rank, true)
                        holder.setGone(R.id.iv_topic_rank, false)
                    }
                    else -> {
                        holder.getView<TextView>(R.id.tv_topic_rank).typeface = FontProvider.getInstance().getTypeface()
                        holder.setText(R.id.tv_topic_rank, (holder.adapterPosition + 1).toString())
                        holder.setGone(R.id.tv_topic_rank, false)
                        holder.setGone(R.id.iv_topic_rank, true)
                    }
                }
                // The tag is made visible first because the final else below hides it, and a
                // reused holder could otherwise keep it hidden.
                holder.setVisible(R.id.tvTag, true)
                holder.setText(
                    R.id.tvTopicName,
                    String.format(context.getString(R.string.hot_topic_name_prefix), item.topicName)
                )

                // The challenge tag appears only when zenlaRexTopicType is 2.
                holder.setVisible(R.id.tv_topic_challenge_tag, item.zenlaRexTopicType == 2)
                // Tag codes 1 to 4 each pick text, background and color. These are the same codes
                // getTagTypeString maps for tracking, and any other code hides the tag.
                if (item.tagType == 1L){
                    holder.setText(R.id.tvTag, R.string.topic_boom_tag_type)
                    holder.setBackgroundResource(R.id.tvTag, R.drawable.shape_topic_tag_boom_bg)
                    holder.setTextColor(R.id.tvTag, ContextCompat.getColor(context, R.color.topic_boom_tag_text_color))
                } else if (item.tagType == 2L) {
                    holder.setText(R.id.tvTag, R.string.topic_hot_tag_type)
                    holder.setBackgroundResource(R.id.tvTag, R.drawable.shape_topic_tag_hot_bg)
                    holder.setTextColor(R.id.tvTag, ContextCompat.getColor(context, R.color.topic_hot_tag_text_color))
                }else if (item.tagType == 3L){
                    holder.setText(R.id.tvTag, R.string.topic_recommend_tag_type)
                    holder.setBackgroundResource(R.id.tvTag, R.drawable.shape_topic_recommend_tag_bg)
                    holder.setTextColor(R.id.tvTag, ContextCompat.getColor(context, R.color.topic_recommend_tag_text_color))
                }else if (item.tagType == 4L){
                    holder.setText(R.id.tvTag, R.string.topic_new_tag_type)
                    holder.setBackgroundResource(R.id.tvTag, R.drawable.shape_topic_tag_new_bg)
                    holder.setTextColor(R.id.tvTag, ContextCompat.getColor(context, R.color.white))
                }else{
                    holder.setGone(R.id.tvTag, true)
                }
                // Post count and page views are each passed through CountFormatter before filling
                // the description template.
                holder.setText(
                    R.id.tvDesc,
                    getString(
                        R.string.hot_topic_list_item_des,
                        CountFormatter.formatCount(item.postCount), CountFormatter.formatCount(item.pv)
                    )
                )
            }
        }
        mAdapter = adapter
        // A row with relGameId above 0 opens the detail page by gameId with tab_index 1. Otherwise
        // it opens by topic_id and title. The target is named by class string, so renaming that
        // class breaks navigation.
        adapter.setOnItemClickListener { _, _, position ->
            if(adapter.data[position].relGameId > 0){
                val bundle = Bundle()
                bundle.putInt("gameId", adapter.data[position].relGameId)
                bundle.putInt("tab_index", 1)
                PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
            }else{
                jumpTopicDetail(adapter.data[position].topicId, adapter.data[position].topicName)
            }
        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshView() {
        mAGRefreshLayout = mBinding.layoutRefresh
        mAGRefreshLayout?.apply {
            setRefreshEnabled(true)
            setOnRefreshListener(object : AGRefreshLayout.RefreshListener {
                override fun onRefreshBegin() {
                    mViewModel.getList()
                }

                // Any state other than 1 or 3, including empty and content, allows the pull.
                override fun canDoRefresh(): Boolean {
                    // 错误(1)或加载中(3)状态时不允许下拉刷新
                    return if (mStateView.viewState == 1
                        || mStateView.viewState == 3
                    ) false else true
                }

                override fun onRefreshSuccess() {

                }

                override fun onRefreshFailed(str: String?) {

                }

                override fun onRefreshComplete() {

                }

            })
        }

    }

    /**
     * A null topicId makes the click do nothing.
     */
    private fun jumpTopicDetail(topicId: Long?,topicName: String?){
        topicId?.let{
            val bundle = Bundle()
            bundle.putLong("topic_id", topicId)
            bundle.putString("topic_title", topicName)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle)
        }

    }

    override fun createViewBindingInstance(inflater: LayoutInflater?): FragmentHotTopicListBinding? {
        // Returns null when no inflater is given.
        return inflater?.let { FragmentHotTopicListBinding.inflate(it) }
    }

    /**
     * These wrappers do nothing until initRefreshView has set mAGRefreshLayout.
     */
    private fun showRefreshingStatus() {
        mAGRefreshLayout?.showRefreshingStatus()
    }

    private fun showRefreshSuccessStatus() {
        mAGRefreshLayout?.showRefreshSuccessStatus()
    }

    private fun showRefreshFailureStatus(msg: String) {
        mAGRefreshLayout?.showRefreshFailureStatus(msg)
    }

    /**
     * The safe calls make these no-ops before createAdapter assigns mAdapter or when the adapter
     * has no load-more module.
     */
    private fun loadMoreComplete() {
        mAdapter?.loadMoreModule?.loadMoreComplete()
    }

    private fun loadMoreFail() {
        mAdapter?.loadMoreModule?.loadMoreFail()
    }

    private fun loadMoreEnd() {
        mAdapter?.loadMoreModule?.loadMoreEnd()
    }

    /**
     * Turns a tag code into the exposure "status" value. Any code outside 1 to 4, such as 0, gives
     * "unnecessary".
     */
    private fun getTagTypeString(status: Long) :String{
        var returnStr = ""
        when(status){
            1L -> returnStr = "boom"
            2L -> returnStr = "hot"
            3L -> returnStr = "rec"
            4L -> returnStr = "new"
            else ->  returnStr = "unnecessary"
        }
        return returnStr
    }

}
