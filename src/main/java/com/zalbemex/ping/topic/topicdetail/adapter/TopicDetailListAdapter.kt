/*
 * Base adapter for a topic's post list. It registers three MomentPostProvider instances that
 * report post actions back to this adapter, and routes each row by its itemType. Subclasses supply
 * the fragment id and handle onAction. The sort type passed in picks the scene type given to every
 * provider. For sort type 1, it also turns the load-end footer into a tappable reload prompt.
 */
package com.zalbemex.ping.topic.topicdetail.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.boom.R
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import messagebox.item.MsgItem
import adapter.AdapterExtension

abstract class TopicDetailListAdapter(private val mSortType: Long) : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension,
    PostActionListener {
    abstract override fun getFragmentId(): Int

    /**
     * Runs when the load-end footer is tapped; it does nothing until setReloadFunc replaces it.
     */
    private var mReloadFunc: () -> Unit = {

    }
    init {
        // The three providers differ only in their first argument. getSceneType can be called here
        // because mSortType is a constructor property and is set before init runs.
        addItemProvider(
            MomentPostProvider(101, true, 0, false, false,
                getSceneType()
            ).apply {
                setActionListener(this@TopicDetailListAdapter)
            })
        addItemProvider(
            MomentPostProvider(100, true, 0, false, false,
                getSceneType()
            ).apply {
                setActionListener(this@TopicDetailListAdapter)
            })
        addItemProvider(
            MomentPostProvider(
                102,
                true,
                0,
                false,
                false,
                getSceneType()
            ).apply {
                setActionListener(this@TopicDetailListAdapter)
            })
    }

    abstract override fun onAction(action: Int, key: String, value: String, post: FeedPostDetail)

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data.get(position).itemType
    }

    /**
     * 获得Topic帖子类型
     */
    private fun getSceneType():Int{
        // Maps the sort type to a scene type: 1 gives 4, 2 gives 8, 4 gives 10, and any other
        // value, such as 3, falls back to 4.
        return when(mSortType) {
            1L -> 4
            2L -> 8
            4L -> 10
            else -> 4
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //拦截加载更多的点击
        val loadMoreView = loadMoreModule.loadMoreView.getLoadEndView(holder)
        // Only for sort type 1, and only when the footer's end view is a TextView, is that view
        // relabeled, recolored and made to call mReloadFunc. This runs on every bind and sets the
        // same label and listener each time.
        if (loadMoreView != null && loadMoreView is TextView && mSortType == 1L) {
            loadMoreView.text = context.getString(R.string.topic_continue_load_post_tips)
            loadMoreView.setTextColor(context.resources.getColor(R.color.color_text_light))
            loadMoreView.setOnClickListener {
                mReloadFunc()
            }
        }
    }

    /**
     * Replaces the footer reload action; the latest call wins.
     */
    fun setReloadFunc(reloadFunc: () -> Unit) {
        mReloadFunc = reloadFunc
    }
}
