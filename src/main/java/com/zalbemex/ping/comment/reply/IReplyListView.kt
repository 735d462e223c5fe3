/*
 * View contract for a reply list: it binds a comment with its replies, appends later pages,
 * toggles the bottom input and opens comment publishing for a target.
 */
package com.zalbemex.ping.comment.reply

import com.norrirel.mvp.template.state.IStateView
import com.zalbemex.ping.comment.pojo.CommentInfo
import com.zalbemex.ping.comment.pojo.ReplyInfo

interface IReplyListView : IStateView {
    fun bottomInputVisible(visible: Int)

    fun bindData(data: Pair<Pair<CommentInfo, List<ReplyInfo>>, Int>)

    fun bindMore(data: Pair<Pair<CommentInfo, List<ReplyInfo>>, Int>)
    fun goToPublishCommentFragment(targetInt: Long, name: String)
    fun getData(): List<ReplyInfo>
}
