/*
 * Loads a post's comments page by page and publishes them through two LiveData streams: mLiveData
 * for the first page and mLiveMoreData for later pages. loadData resets paging and must run before
 * loadNextData, which fetches only after a first page has reported more pages. Later pages first
 * lose comments that the attached adapter already shows, and then every page gets stat tags.
 */
package com.zalbemex.ping.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalbemex.ping.comment.CommentAdapter
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListResponse
import com.zalbemex.ping.comment.pojo.PostCommentDetail
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.exception.ServerException
import com.zalbemex.ping.mvvm.base.BaseViewModel
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import comment.service.CommentRepository
import logging.LogUtil

class CommentViewModel : BaseViewModel() {
    private val mDataSource = CommentRepository()
    private var mAdapter: CommentAdapter? = null

    // status 0: more pages to load, 1: everything loaded, 2: loading failed
    private val mLoadMoreResult: LoadMoreStatus by lazy {
        LoadMoreStatus()
    }
    /**
     * Only the value 2 switches setStatInfo to the slide-tab spmc tag.
     */
    private var mFrom = 1
    /**
     * Holds the next page to request; it stays 1 until a fetch reports more pages, and
     * loadNextData checks for that.
     */
    private var mPage = Page()

    val mLiveData = MutableLiveData<Pair<ListResponse.Result, Int>>()
    val mLiveMoreData = MutableLiveData<Pair<ListResponse.Result, Int>>()

    companion object {
        const val CODE_POST_EMPTY = 5001111
    }

    fun setAdapter(adapter: CommentAdapter) {
        mAdapter = adapter
    }

    /**
     * Requests page 1 with size 10 and resets mPage to match. On failure nothing is posted and the
     * status stays as it was, while handException reports the error.
     */
    fun loadData(postId: Long, topCommentId: Long, sortType: Int) {
        mPage.page = 1
        mPage.size = 10
        val observable =
            mDataSource.fetchComments(
                postId,
                topCommentId,
                sortType,
                1,
                10
            )
        observable.subscribe({ response ->
            if (response.data.hasNextPage) {
                // For example, a first page with more pages moves mPage.page to 2, which is the
                // page loadNextData fetches next.
                mPage.page += 1
                mLoadMoreResult.setStatus(0)
            } else {
                mLoadMoreResult.setStatus(1)
            }
            setStatInfo(response.data, sortType)
            mLiveData.postValue(Pair(response.data, mLoadMoreResult.getStatus()))
        }, { thr ->
            LogUtil.logThrowable(thr)
            handException(thr)
        })
    }


    // drops comments that the adapter already shows
    private fun filterData(data: ListResponse.Result): ListResponse.Result {
        val list = data.list
        if (list.isNullOrEmpty()) {
            return data
        }
        val shownComments = mAdapter?.data
        val duplicate = ArrayList<PostCommentDetail>()

        // Compares every shown comment with every loaded one by commentInfo id.
        shownComments?.forEach { shownComment ->
            data.list?.forEach { loadedComment ->
                if (shownComment.commentInfo?.id == loadedComment.commentInfo?.id) {
                    duplicate.add(loadedComment)
                }
            }
        }
        data.list.removeAll(duplicate)
        return data
    }

    /**
     * Always posts to mLiveMoreData: the filtered page with status 0 or 1, an empty result with
     * status 2 on failure, or an empty result with status 1 and no request while mPage.page is
     * still 1.
     */
    fun loadNextData(postId: Long, topCommentId: Long, sortType: Int) {
        if (mPage.page != 1) {
            val observable =
                mDataSource.fetchComments(
                    postId,
                    topCommentId,
                    sortType,
                    mPage.page,
                    mPage.size
                )
            observable.subscribe({ response ->
                if (response.data.hasNextPage) {
                    mPage.page += 1
                    mLoadMoreResult.setStatus(0)
                } else {
                    mLoadMoreResult.setStatus(1)
                }
                // Filtering first means only the comments that are kept get tagged.
                val result = filterData(response.data)
                setStatInfo(result, sortType)
                mLiveMoreData.postValue(Pair(result, mLoadMoreResult.getStatus()))
            }, { thr ->
                LogUtil.logThrowable(thr)
                mLoadMoreResult.setStatus(2)
                mLiveMoreData.postValue(
                    Pair(ListResponse.Result(), mLoadMoreResult.getStatus())
                )
            })
        } else {
            mLoadMoreResult.setStatus(1)
            mLiveMoreData.postValue(
                Pair(ListResponse.Result(), mLoadMoreResult.getStatus())
            )
        }
    }

    fun setFromPanel(from: Int) {
        mFrom = from
    }

    /**
     * Tags each comment's statInfo with spmc from mFrom and a rank, which is trending when filter
     * is 1 and newest otherwise. Replies get spmc plus the parent's like and reply counts as
     * strings, so likeCount 12 gives "12". Entries without commentInfo are skipped along with
     * their replies.
     */
    private fun setStatInfo(data: ListResponse.Result, filter: Int) {
        var spmc = "main_end_tab_comment"
        if (mFrom == 2) {
            spmc = "slide_tab_comment"
        }
        for (postDetail in data.list) {
            val comment = postDetail.commentInfo
            if (comment != null) {
                val rank = if (filter == 1) "trending" else "newest"
                comment.statInfo["spmc"] = spmc
                comment.statInfo["rank"] = rank
                if (!postDetail.topReplyList.isNullOrEmpty()) {
                    for (reply in postDetail.topReplyList) {
                        reply.statInfo["spmc"] = spmc
                        reply.statInfo["comment_like_num"] = comment.likeCount.toString()
                        reply.statInfo["comment_reply_num"] = comment.replyCount.toString()
                    }
                }
            }
        }
    }

    private fun handException(exception: Throwable) {
        // Only a ServerException passes its own message to showError.
        if (exception is ServerException) {
            showError(exception.message)

        } else {
            showError("")
        }
    }

}
