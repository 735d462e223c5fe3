/*
 * Renders the load-more row at the end of a topic group's children as view type 3, showing one of
 * three panels picked by the node's page value.
 */
package com.zalbemex.ping.post.select

import app.topic.list.LoadMoreNode
import app.tree.TreeNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R

class LoadMoreProvider : NodeItemProvider() {
    companion object LoadMoreProviderCompanion

    /**
     * Must equal the 3 that TopicNodeAdapter.getItemType returns for LoadMoreNode, or these rows
     * get no provider.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.layout_topic_search_item_child_load_more

    override fun convert(helper: BaseViewHolder, item: TreeNode) {
        if (item !is LoadMoreNode) {
            return
        }
        val node = item as LoadMoreNode
        val topicSearchBean = node.topic
        // Page 1 shows ll_load_more, 2 shows ll_loading, 3 shows ll_load_fail, and each hides the
        // other two; any other page changes nothing, so a recycled view keeps its previous panels.
        when (node.page) {
            1 -> {
                //可加载更多
                helper.setVisible(R.id.ll_load_more, true)
                    .setGone(R.id.ll_loading, true)
                    .setGone(R.id.ll_load_fail, true)
            }
            2 -> {
                //正在请求更多数据
                helper.setVisible(R.id.ll_loading, true)
                    .setGone(R.id.ll_load_more, true)
                    .setGone(R.id.ll_load_fail, true)
            }
            3 -> {
                //加载失败
                helper.setVisible(R.id.ll_load_fail, true)
                    .setGone(R.id.ll_load_more, true)
                    .setGone(R.id.ll_loading, true)
            }
        }
    }
}
