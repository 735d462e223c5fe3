/*
 * Binds a child topic row, view type 2, under a group header. It uses the same name, count and
 * label rules as the header, but takes count visibility from the parent group and adds a divider
 * between siblings.
 */
package com.zalbemex.ping.post.select

import android.view.View
import app.topic.list.TopicItemNode
import app.tree.TreeNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import ext.invisible
import ext.show

class TopicItemProvider : NodeItemProvider() {

    companion object TopicItemProviderCompanion

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.layout_topic_search_child_item

    override fun convert(helper: BaseViewHolder, item: TreeNode) {
        if (item !is TopicItemNode) {
            return
        }
        val node = item as TopicItemNode

        val topic = node.topic

        helper.setText(R.id.tv_topic_name, "#" + topic.topicName)

        // A topicId of 0 shows the create-topic hint in place of the post count and hides the
        // label.
        if (topic.topicId == 0L) {
            helper.setText(R.id.tv_post_count, R.string.publish_create_topic_tips)
            helper.setVisible(R.id.tv_post_count, true)
            helper.setTextColorRes(R.id.tv_post_count, R.color.color_text_light)
            helper.setGone(R.id.tv_label, true)
        } else {
            helper.setText(
                R.id.tv_post_count,
                context.getString(
                    R.string.publish_topic_search_post_count,
                    topic.postCount
                )
            )
            // Count visibility follows the parent group's showAmount, so every child of a group
            // shows or hides it together.
            if (node.parent.showAmount) {
                helper.setVisible(R.id.tv_post_count, true)
            } else {
                helper.setGone(R.id.tv_post_count, true)
            }

            helper.setTextColorRes(R.id.tv_post_count, R.color.color_text_grey_3)
            // The label shows only when zenlaRexTopicType is 2.
            helper.setGone(R.id.tv_label, topic.zenlaRexTopicType != 2)
        }

        val bottomLineView = helper.getView<View>(R.id.bottom_line)
        // The divider shows only on an unchecked child that is not last. For example, with three
        // children, positions 0 and 1 show it and position 2 is invisible but keeps its space.
        if (node.parent.children.indexOf(item) != node.parent.children.size - 1 && !node.checked) {
            bottomLineView.show()
        } else {
            bottomLineView.invisible()
        }

    }

}
