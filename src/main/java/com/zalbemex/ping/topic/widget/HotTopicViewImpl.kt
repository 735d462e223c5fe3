/*
 * Builds and drives the hot-topic strip inside a HotTopicView. loadTopicData inflates the layout
 * into the host, applies per-source title and swipe behaviour, wires the RecyclerView and exposure
 * tracking, then optionally fetches data. Fetched lists and externally supplied lists both go
 * through setHotTopics. mBinding is lateinit, so setHotTopics and getTopicData depend on
 * loadTopicData having run first.
 */
package com.zalbemex.ping.topic.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.navigation.PageNavigator
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutHotTopicBinding
import com.zalbemex.ping.topic.model.HotTopicViewModel
import com.zalbemex.ping.topic.model.TopicHotInfo
import com.zalbemex.ping.topic.topicsquare.HotTopicAdapter
import com.zalbemex.ping.topic.topicsquare.challenges.TopicListContainerFragment
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.isNotNullOrEmpty

class HotTopicViewImpl(private val mHotTopicView: HotTopicView) : TopicHotDataSource {

    private lateinit var mBinding: LayoutHotTopicBinding
    private var source = 0
    private var listener: TopicHotDataSource.OnDataListener? = null

    private var context = mHotTopicView.context

    /**
     * Horizontal orientation makes spanCount the number of rows; setHotTopics lowers it when fewer
     * than five topics arrive.
     */
    private val mHotLayoutManager by lazy { GridLayoutManager(context, 5, GridLayoutManager.HORIZONTAL, false) }

    private val mModel by lazy { HotTopicViewModel() }

    /**
     * Lazy, so the adapter keeps whatever source holds the first time it is read.
     */
    private val mHotAdapter by lazy { HotTopicAdapter(source) }

    private fun onViewAllClick(view: View) {
        val args = Bundle()
        args.putInt("position", 0)
        PageNavigator.openFragmentWithParams(
            TopicListContainerFragment::class.java,
            args
        )
    }

    /**
     * With the host as root, inflate attaches the layout to it and returns the host, so ll_hot is
     * looked up there before binding.
     */
    override fun loadTopicData(source: Int, isLoadData: Boolean) {
        //创建布局
        mBinding = LayoutHotTopicBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_hot_topic, mHotTopicView)
                .findViewById(R.id.ll_hot)
        )
        mBinding.llViewAll.setOnClickListener { onViewAllClick(it) }
        //初始化样式
        setSource(source)
        //初始化recycleView
        mBinding.rvHotTopic.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = mHotLayoutManager
            // This is the adapter's first access and it follows setSource, so the adapter is built
            // with this call's source rather than the initial 0.
            adapter = mHotAdapter
            addItemDecoration(HotTopicItemDecoration())
        }

        MetaLogManager.getInstance().bindTrackExpose(mBinding.llViewAll, "trending_topic")
            .put("spmd", "topic").put("ac_type", "more").put("topic_id", "unnecessary")
            .put("status","unnecessary").put("position", "unnecessary")
        // When isLoadData is false nothing is fetched and the strip waits for setTopicData.
        if (isLoadData) {
            getTopicData()
        }

    }

    override fun setHotTopics(list: List<TopicHotInfo>) {
        if (list.isEmpty()) {
            //当榜单为空,则将标题栏也隐藏
            mBinding.llHot.visibility = View.GONE
        } else {
            mBinding.llHot.visibility = View.VISIBLE
            //如果不足5个话题则根据个数自动调整宽度
            val spanCount = if (list.size < 5) {
                list.size
            } else {
                5
            }
            mHotLayoutManager.spanCount = spanCount
            mHotAdapter.setList(list)
        }
    }

    override fun setOnDataListener(listener: TopicHotDataSource.OnDataListener) {
        this.listener = listener
    }

    private fun setSource(source: Int) {
        this.source = source
        // Any source other than 0 and 1 leaves the title and swipe action untouched.
        when (source) {
            0 -> {
                mBinding.rvHotTopic.setSlideListener {
                    val args = Bundle()
                    args.putInt("position", 0)
                    PageNavigator.openFragmentWithParams(TopicListContainerFragment::class.java, args)
                }
            }
            //来自列表
            1 -> {
                mBinding.tvTitle.text = context.getString(R.string.hot_topic_title_list)
                mBinding.rvHotTopic.setSlideListener {  }
            }
        }
    }

    override fun getTopicData() {
        // The callback updates the view first, then passes the listener the isNotNullOrEmpty
        // result for the list; with no listener only the view changes.
        mModel.requestHotTopics { hotList ->
            setHotTopics(hotList)
            listener?.onDataLoaded(hotList.isNotNullOrEmpty())
        }
    }
}
