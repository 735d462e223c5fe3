/*
 * Loads pages of replies to one comment from the reply service as Observables subscribed on the
 * I/O scheduler. loadFirst and loadNext both delegate to getData. loadFirst forwards a
 * caller-given anchor id, while loadNext always passes anchorId 0, so only the first request can
 * be anchored to a specific reply.
 */
package com.zalbemex.ping.comment.reply.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListResponse
import com.zalbemex.ping.comment.reply.model.remote.ping_interaction.comment.ReplyServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import rx.Observable

class ReplyListModel {
    fun loadFirst(
        postId: Long,
        commentId: Long,
        anchorId: Long,
        page: Int,
        size: Int
    ): Observable<ListResponse> {
        return getData(
            postId,
            commentId,
            anchorId,
            page,
            size
        )
    }

    fun loadNext(
        postId: Long,
        commentId: Long,
        page: Int,
        size: Int
    ): Observable<ListResponse> {
        return getData(
            postId,
            commentId,
            0,
            page,
            size
        )
    }


    fun getData(
        postId: Long,
        commentId: Long,
        anchorId: Long,
        page: Int,
        size: Int
    ): Observable<ListResponse> {
        // Unlike the comment list, which uses observeNetFirst, this wraps the call with
        // observeForceNet, and the result type is given explicitly.
        return MasoXObservableWrapper.observeForceNet<ListResponse>(
            ReplyServiceImpl.INSTANCE.list(
                postId,
                commentId,
                anchorId,
                page,
                size
            )
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }

}
