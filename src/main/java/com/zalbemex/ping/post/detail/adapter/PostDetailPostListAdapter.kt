/*
 * Multi-type list adapter for the posts shown on the post detail page. It registers three
 * MomentPostProvider item types (100, 101, 102) that send their actions back to this adapter, plus
 * a recommended-topic provider for type 103, and picks a provider for each row from the item's
 * itemType. Construction subscribes it to the post_delete_success notification, so unInit must be
 * called to unsubscribe; when that event arrives, the first FeedPostDetail with a matching postId
 * is removed. Subclasses supply the fragment id and handle post actions.
 */
package com.zalbemex.ping.post.detail.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.componnent.gundamx.core.INotify
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import com.zalbemex.ping.post.detail.provider.PostRecommendTopicProvider
import messagebox.item.MsgItem
import adapter.AdapterExtension

/**
 * // 详情中 帖子列表适配器
 */
abstract class PostDetailPostListAdapter : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension, INotify, PostActionListener {
    init {
        //添加3种形式的帖子列表Item
        var provider = MomentPostProvider(101, true, sceneType = 5)
        provider.setActionListener(this)
        addItemProvider(provider)
        provider = MomentPostProvider(100, true, sceneType = 5)
        provider.setActionListener(this)
        addItemProvider(provider)
        provider = MomentPostProvider(102, true, sceneType = 5)
        provider.setActionListener(this)
        addItemProvider(provider)
        //添加推荐话题的列表Item
        addItemProvider(PostRecommendTopicProvider(103))
        // Subscribing during construction means every instance receives delete events until unInit
        // is called.
        registerNotify()
    }

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    override fun onNotify(notification: GundamEvent?) {

        //删除帖子
        val what = notification?.messageName
        // The String? equals extension returns false for a null name, so a null notification is
        // ignored.
        if (what.equals("post_delete_success", ignoreCase = false)) {
            val bundle = notification?.bundleData

            val postId = bundle?.getLong("post_id")

            // 列表中移除相应的帖子
            for ((position, msgItem) in data.withIndex()) {
                if (msgItem is FeedPostDetail) {
                    if (msgItem.postInfo?.postId == postId) {
                        // Stopping after the first match matters, because removeAt changes the
                        // list that this loop is iterating over.
                        removeAt(position)
                        break
                    }
                }
            }
        }
    }

    /**
     * 设置日志MAP到根适配器中，包括页面日志和模块日志
     */
    fun setLogMap(logMap: Map<String, String>) {
        // The cast relies on the type 103 provider registered in init; the map is also passed to
        // that provider for its own logging.
        mLogMap = logMap
        (getItemProvider(103) as PostRecommendTopicProvider).setLogMap(mLogMap)
    }

    /**
     * 获取Fragment 的hashCode
     */
    abstract override fun getFragmentId(): Int

    abstract override fun onAction(action: Int, key: String, value: String, postDetail: FeedPostDetail)

    /**
     * 关闭该帖子列表适配器，用于注销注册的通知
     */
    fun unInit() {
        unRegisterNotify()
    }

    private fun registerNotify() {
        FrameworkFacade.getInstance().getEnvironment().registerNotification("post_delete_success", this)
    }

    private fun unRegisterNotify() {
        FrameworkFacade.getInstance().getEnvironment().unregisterNotification("post_delete_success", this)
    }

    private var mLogMap: Map<String, String>? = null
}
