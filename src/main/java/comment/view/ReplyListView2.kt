/*
 * Screen contract for a comment's reply list. bindData and bindMore each take an optional pair:
 * the parent comment with its replies, plus an Int. Both sit alongside the StateView switches.
 */
package comment.view

import state.StateView
import com.zalbemex.ping.comment.pojo.CommentInfo
import com.zalbemex.ping.comment.pojo.ReplyInfo

interface ReplyListView2 : StateView {
    val data: List<ReplyInfo?>
    fun bindData(data: Pair<Pair<CommentInfo, List<ReplyInfo?>>, Int>?)

    fun bindMore(data: Pair<Pair<CommentInfo, List<ReplyInfo?>>, Int>?)
    fun goToPublishCommentFragment(targetId: Long, name: String?)
    fun bottomInputVisible(visible: Int)

    override fun showContentState()

    override fun showErrorState()

    override fun showLoadingState()
}
