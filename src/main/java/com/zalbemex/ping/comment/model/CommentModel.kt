/*
 * Fetches one page of a post's comments from the comment service and returns it as an Observable,
 * wrapped by observeNetFirst and subscribed on the I/O scheduler.
 */
package com.zalbemex.ping.comment.model

import scheduler.SchedulerProvider
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListResponse
import com.zalbemex.ping.comment.model.remote.ping_interaction.post.CommentServiceImpl
import com.zalbemex.ping.masox.MasoXObservableWrapper
import rx.Observable

class CommentModel {
    companion object {
        /**
         * 最热排序
         */
        const val HOT_COMMENT_SORT = 1

        /**
         * 最新排序
         */
        const val TIME_COMMENT_SORT = 2

    }

    /**
     * sortType is meant to be HOT_COMMENT_SORT (1) or TIME_COMMENT_SORT (2), but it is passed on
     * unchecked.
     */
    fun getData(
        postId: Long,
        topCommentId: Long,
        sortType: Int,
        page: Int,
        size: Int
    ): Observable<ListResponse> {
        return MasoXObservableWrapper.observeNetFirst(
            CommentServiceImpl.INSTANCE.list(
                postId,
                topCommentId,
                sortType,
                page,
                size
            )
        ).subscribeOn(SchedulerProvider.getInstance().io())
    }

}
