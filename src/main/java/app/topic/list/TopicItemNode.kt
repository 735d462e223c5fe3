/*
 * Leaf node for one child topic, holding its group and a checked flag.
 */
package app.topic.list

import app.tree.TreeNode
import com.zalbemex.ping.topic.model.Topic

class TopicItemNode(val parent: TopicGroupNode,val topic: Topic) : TreeNode() {
    var checked:Boolean = false
    override val childNode: List<TreeNode>?
        get() = null
}
