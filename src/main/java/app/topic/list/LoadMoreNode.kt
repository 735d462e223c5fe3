package app.topic.list

import app.tree.TreeNode
import com.zalbemex.ping.topic.model.Topic

// Trailing node of a group that loads further child topics after lastTopicId
class LoadMoreNode(val parent: TopicGroupNode, val topic:Topic, var lastTopicId:Long) : TreeNode() {
    companion object
    /**
     * Starts at 1; lastTopicId is a var, so it can be advanced.
     */
    var page = 1
    override val childNode: List<TreeNode>?
        get() = null
}
