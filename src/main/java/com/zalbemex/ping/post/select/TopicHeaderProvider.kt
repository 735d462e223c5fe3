/*
 * Binds the group header row, view type 1, for a TopicGroupNode: the topic name, the post count or
 * a create hint, a label, and an arrow that expands or collapses the group. A full bind sets the
 * texts and margins, wires the arrow click to the adapter's expandOrCollapse, then draws the arrow
 * state without animation. A bind carrying EXPAND_COLLAPSE_PAYLOAD redraws only the arrow,
 * animated. updateArrow keeps at most one pending line task per arrow view, stored in its tag
 * under R.id.line, and cancels it before drawing again.
 */
package com.zalbemex.ping.post.select

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.topic.list.TopicGroupNode
import app.tree.TreeNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import ext.DensityUtil2
import ext.dpToPx
import ext.show

class TopicHeaderProvider : NodeItemProvider() {

    companion object TopicHeaderProviderCompanion

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.layout_topic_search_item

    /**
     * Only an Int payload equal to EXPAND_COLLAPSE_PAYLOAD (110) does anything; other payloads
     * leave the row as its last full bind drew it.
     */
    override fun convert(holder: BaseViewHolder, item: TreeNode, payloads: List<Any>) {
        payloads.forEach {
            if (it is Int) {
                if (it == TopicNodeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                    updateArrow(holder, item, true)
                }
            }
        }
    }

    fun updateArrow(holder: BaseViewHolder, item: TreeNode, isAnimate: Boolean) {
        // Callers must pass a TopicGroupNode, because this cast is unchecked.
        val node = item as TopicGroupNode

        val arrow = holder.getView<ImageView>(R.id.arrow)
        // Any task posted by an earlier call is removed and its tag cleared first, so collapsing
        // within 350 ms of expanding cannot let the pending show run after the 100 ms hide.
        arrow.show()
        (arrow.getTag(R.id.line) as? Runnable)?.let { arrow.removeCallbacks(it) }
        arrow.setTag(R.id.line, null)

        // The enabled flag picks both the fold or unfold icon and whether the connecting line ends
        // up shown.
        if (node.enabled) {
            arrow.setImageResource(R.drawable.icon_fold_circle)
            val children = node.children
            // The line appears only when there are children, 350 ms later when animating. A
            // childless group hides it at once.
            if (children !== null && !children.isEmpty()) {
                if (isAnimate) {
                    val task = Runnable { holder.setVisible(R.id.line, true) }
                    arrow.setTag(R.id.line, task)
                    arrow.postDelayed(task, 350)
                } else {
                    holder.setVisible(R.id.line, true)
                }
            } else {
                holder.setGone(R.id.line, true)
            }
        } else {
            arrow.setImageResource(R.drawable.icon_unfold_circle)
            // When not enabled, the line is hidden instead, after 100 ms when animating.
            if (isAnimate) {
                val task = Runnable { holder.setGone(R.id.line, true) }
                arrow.setTag(R.id.line, task)
                arrow.postDelayed(task, 100)
            } else {
                holder.setGone(R.id.line, true)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TreeNode) {
        if (item !is TopicGroupNode) {
            return
        }
        val node = item as TopicGroupNode

        val topic = node.topic
        holder.setText(R.id.tv_topic_name, "#" + topic.topicName)

        // A topicId of 0 puts the create-topic hint in the count slot, always visible and light
        // coloured, and hides the label.
        if (topic.topicId == 0L) {
            holder.setText(R.id.tv_post_count, R.string.publish_create_topic_tips)
            holder.setVisible(R.id.tv_post_count, true)
            holder.setTextColorRes(R.id.tv_post_count, R.color.color_text_light)
            holder.setGone(R.id.tv_label, true)
        } else {
            holder.setText(
                R.id.tv_post_count,
                context.getString(R.string.publish_topic_search_post_count, topic.postCount)
            )
            if (node.showAmount) {
                holder.setVisible(R.id.tv_post_count, true)
            } else {
                holder.setGone(R.id.tv_post_count, true)
            }
            holder.setTextColorRes(R.id.tv_post_count, R.color.color_text_grey_3)
            // The label is gone unless zenlaRexTopicType is 2.
            holder.setGone(R.id.tv_label, topic.zenlaRexTopicType != 2)
        }

        val params =
            holder.getView<View>(R.id.tv_topic_name).layoutParams as ViewGroup.MarginLayoutParams

        // A group with null or empty children hides the arrow and moves the name 6 dp in;
        // otherwise the margin is 0.
        if (node.children.isNullOrEmpty()) {
            holder.setGone(R.id.fl_arrow, true)
            params.leftMargin = 6f.dpToPx()
        } else {
            holder.setVisible(R.id.fl_arrow, true)
            params.leftMargin = 0f.dpToPx()
        }
        holder.getView<View>(R.id.fl_arrow).setOnClickListener {
            DensityUtil2.hideKeyboard(FrameworkFacade.getInstance().environment.currentActivity)
            // The last argument is 110, the same number the payload convert above checks for.
            getNodeAdapter()!!.expandOrCollapse(holder.layoutPosition, true, true, 110)
        }
        // Drawn without animation, so a freshly bound or recycled row shows its final line state
        // at once.
        updateArrow(holder, node, false)

    }
}
