/*
 * Fetches one page of a post's comments, by top comment, sort type, page and size. The service
 * call is wrapped with MasoXObservableWrapper.observeNetFirst, and subscription runs on the io
 * scheduler from SchedulerProvider.
 */
package comment.service

import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListResponse
import com.zalbemex.ping.comment.model.remote.ping_interaction.post.CommentServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import scheduler.SchedulerProvider
import rx.Observable

class CommentRepository {

    companion object

    fun fetchComments(postId: Long, topCommentId: Long, sortType: Int, page: Int, size: Int): Observable<ListResponse> {
        val observewExecutor = CommentServiceImpl.INSTANCE.list(postId, topCommentId, sortType, page, size)
        return MasoXObservableWrapper.observeNetFirst(observewExecutor).run {
            subscribeOn(SchedulerProvider.getInstance().io())
        }
    }

}
