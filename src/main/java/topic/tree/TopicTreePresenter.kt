/*
 * Presenter contract taking a Context in init and a TopicTreeNode in bind.
 */
package topic.tree

import android.content.Context
import com.zalbemex.ping.topic.model.TopicTreeNode

interface TopicTreePresenter {
    fun init(context: Context)
    fun bind(topicTreeNode: TopicTreeNode)
}
