/*
 * Toggleable tree node for a topic whose children are built once at construction: an item node per
 * child topic, then a load-more node if another page exists.
 */
package app.topic.list

import app.tree.ToggleNode
import app.tree.TreeNode
import com.zalbemex.ping.topic.model.Topic

class TopicGroupNode(val topic: Topic, isExpand: Boolean = false, isShowAmount: Boolean = true) : ToggleNode() {
    val children = ArrayList<TreeNode>()
    var showAmount:Boolean = true
        private set

    init {
        enabled = isExpand
        showAmount = isShowAmount
        // Null or empty lists yield no children, even when hasNextPage is true.
        topic.childTopicList?.list.let { topicList ->
            if (!topicList.isNullOrEmpty()) {
                topicList.forEach {
                    children.add(TopicItemNode(this, it))
                }
                if(topic.childTopicList?.hasNextPage == true){
                    children.add(LoadMoreNode(this, topic, topicList.get(topicList.size - 1).topicId))
                }
            }
        }
    }

    override val childNode: List<TreeNode>
        get() = children
}
