/*
 * Builds the Observable for one page of replies under a comment. Both wrappers delegate to
 * fetchReplies, so every request gets the same forced-network wrapping and io subscription.
 */
package comment.reply.data

import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListResponse
import com.zalbemex.ping.comment.reply.model.remote.ping_interaction.comment.ReplyServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import rx.Observable
import scheduler.SchedulerProvider

class ReplyListRepository {
    /**
     * 按锚点加载回复列表，强制走网络，在 io 线程订阅。
     */
    fun fetchReplies(
        postId: Long, commentId: Long, anchorId: Long,
        page: Int, size: Int
    ): Observable<ListResponse> {
        // Only subscription moves to the io scheduler, so results are also emitted there. A caller
        // that updates views must add its own observeOn.
        return MasoXObservableWrapper.observeForceNet(
            ReplyServiceImpl.INSTANCE.list(postId, commentId, anchorId, page, size)
        )
            .subscribeOn(SchedulerProvider.getInstance().io())
    }

    /**
     * 加载一页。
     */
    fun fetchReplyPage(
        postId: Long, commentId: Long, anchorId: Long,
        page: Int, size: Int
    ): Observable<ListResponse> {
        // Passes every argument through unchanged, so it behaves exactly like fetchReplies.
        return fetchReplies(postId, commentId, anchorId, page, size)
    }

    /**
     * 不带锚点加载（anchorId=0）。
     */
    fun fetchRepliesFromStart(
        postId: Long, commentId: Long, page: Int, size: Int
    ): Observable<ListResponse> {
        // Same as fetchReplies with anchorId fixed to 0L.
        return fetchReplies(postId, commentId, 0L, page, size)
    }
}
