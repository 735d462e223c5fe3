/*
 * Loads a comment's replies page by page through ReplyListRepository and hands each result to
 * IReplyListView on the UI scheduler. loadFirstPage resets paging to page 1 with size 30 and binds
 * the comment with its first replies. loadNextPage continues from pageInfo.page, drops replies
 * already shown and appends them through bindMore. Shared state: pageInfo.page is the next page to
 * fetch, loadMoreResult carries the status passed with each bind (0 more, 1 end, 2 error as set
 * here), and setFrom and setShowInput only affect loads started after them.
 */
package com.zalbemex.ping.comment.reply.viewmodel

import android.text.TextUtils
import android.view.View
import com.zalbemex.ping.comment.pojo.CommentInfo
import com.zalbemex.ping.comment.pojo.ReplyInfo
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListResponse
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.ping.masox.exception.MagaException
import com.zalbemex.ping.masox.exception.ServerException
import com.zalbemex.ping.uikit.widget.chad.LoadMoreStatus
import logging.LogUtil
import com.zalbemex.ping.comment.reply.IReplyListView
import comment.reply.data.ReplyListRepository
import scheduler.SchedulerProvider

class ReplyListViewModel constructor(private val view: IReplyListView) {
    private val repository = ReplyListRepository()
    /**
     * One status object is reused by every load and its value is read right after being set.
     */
    private val loadMoreResult: LoadMoreStatus by lazy {
        LoadMoreStatus()
    }
    private var pageInfo = Page()
    private var entryFrom = 1
    private var pendingInputShow = false

    /**
     * Throwables other than the two exception types keep code 0 and a null message, which the
     * empty check turns into "".
     */
    private fun handleFirstLoadError(isRefresh: Boolean, e1: Throwable?) {
        var code = 0
        var message: String? = null
        pendingInputShow = false
        if (e1 is ServerException) {
            code = e1.code
            message = e1.message
        } else if (e1 is MagaException) {
            code = e1.code
            message = e1.message
        }
        // The three listed codes or an empty message only blank the message; any other error hides
        // the bottom input.
        if (code == 6000000 || code == 6000001 || code == 6000003 || TextUtils.isEmpty(message)) {
            message = ""
        } else {
            view.bottomInputVisible(View.GONE)
        }
        if (isRefresh) {
            // On refresh an empty comment is bound with status 2, and the input is shown again
            // after any hiding above.
            view.bottomInputVisible(View.VISIBLE)
            view.bindData(Pair(Pair(CommentInfo(), ArrayList<ReplyInfo>()), 2))
        } else {
            view.showErrorState(message)
        }
        LogUtil.logThrowable(e1)
    }

    private fun handleNextLoadError(e1: Throwable?) {
        LogUtil.logThrowable(e1)
        // pageInfo.page is not advanced, so the next call fetches the same page again.
        loadMoreResult.setStatus(2)
        view.bindMore(
            Pair(
                Pair(
                    CommentInfo(),
                    ArrayList<ReplyInfo>()
                ), loadMoreResult.getStatus()
            )
        )
    }

    /**
     * 因为分页的可能有重叠的数据，这里先剔流重复的数据
     */
    private fun removeExisting(list: ArrayList<ReplyInfo>?): List<ReplyInfo>? {
        // Null or empty input is returned as is.
        if (list == null || list.isEmpty()) {
            return list
        }
        val data = view.getData()
        val removeList = ArrayList<ReplyInfo>()
        if (data != null) {
            // Compares every shown reply with every new one by id and removes from the passed list
            // itself; e.g. shown ids 1, 2, 3 and new ids 3, 4 leave only 4.
            for (old in data) {
                for (news in list) {
                    if (old.id == news.id) {
                        removeList.add(news)
                    }
                }
            }
        }
        list.removeAll(removeList)
        return list
    }

    fun loadFirstPage(postId: Long, commentId: Long, anchorId: Long, isRefresh: Boolean = false) {
        // A refresh keeps the current content on screen instead of the loading state.
        if (!isRefresh) {
            view.showLoadingState()
        }
        pageInfo.page = 1
        pageInfo.size = 30
        repository.fetchReplies(postId, commentId, anchorId, pageInfo.page, pageInfo.size)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe({ listResponse: ListResponse? ->
                    // 分页信息
                    val hasNext = listResponse!!.data.hasNextPage
                    if (hasNext) {
                        // Advances to 2 only when more exists; if not, page stays 1 and
                        // loadNextPage answers "no more" without a request.
                        pageInfo.page++   // 第一页已经读完的。
                        loadMoreResult.setStatus(0)
                    } else {
                        loadMoreResult.setStatus(1)
                    }
                    // view处理
                    val commentInfo = listResponse.data.commentInfo
                    val list = listResponse.data.list
                    addStatInfo(commentInfo, list)
                    val pair: Pair<CommentInfo, List<ReplyInfo>> =
                            Pair<CommentInfo, List<ReplyInfo>>(commentInfo, list)
                    val status: Int = loadMoreResult.getStatus()
                    view.bindData(Pair(pair, status))
                    // The input request is consumed once, by the first successful load after
                    // setShowInput.
                    if (pendingInputShow) {
                        pendingInputShow = false
                        // Anchor 0: the publish screen opens only if the loaded comment is the one
                        // asked for; otherwise the input is hidden (8 is View.GONE).
                        if (anchorId == 0L) {
                            if (listResponse.data.commentInfo.id == commentId) {
                                view.goToPublishCommentFragment(anchorId, "")
                            } else {
                                view.bottomInputVisible(8)
                            }
                        } else if (anchorId > 0L) {
                            // Anchor above 0: the publish screen opens for each reply whose id
                            // matches, and the input stays visible only if one matched.
                            var showFinal = 8
                            listResponse.data.list.forEach { replyInfo ->
                                if (replyInfo.id == anchorId) {
                                    view.goToPublishCommentFragment(anchorId, "")
                                    showFinal = View.VISIBLE
                                }
                            }
                            view.bottomInputVisible(showFinal)
                        }
                    }
                }, { e1: Throwable? -> handleFirstLoadError(isRefresh, e1) })
    }

    fun loadNextPage(postId: Long, commentId: Long) {
        // Page 1 means the first load reported no next page, so status 1 is bound with no request.
        if (pageInfo.page == 1) {
            view.bindMore(
                Pair(
                    Pair(CommentInfo(), ArrayList<ReplyInfo>()),
                    1
                )
            )
            return
        }
        repository.fetchRepliesFromStart(postId, commentId, pageInfo.page, pageInfo.size)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe({ listResponse: ListResponse? ->
                    if (listResponse!!.data.hasNextPage) {
                        pageInfo.page++
                        loadMoreResult.setStatus(0)
                    } else {
                        loadMoreResult.setStatus(1)
                    }
                    // The cast lets removeExisting edit the response list in place.
                    val originList: ArrayList<ReplyInfo> = listResponse.data.list as ArrayList<ReplyInfo>
                    val filterList = removeExisting(originList)
                    addStatInfo(listResponse.data.commentInfo, filterList)
                    view.bindMore(
                        Pair(
                            Pair(
                                listResponse.data.commentInfo,
                                filterList!!
                            ), loadMoreResult.getStatus()
                        )
                    )
                }, { e1: Throwable? -> handleNextLoadError(e1) })
    }

    private fun addStatInfo(commentInfo: CommentInfo?, list: List<ReplyInfo>?) {
        if (commentInfo != null) {
            // Only entryFrom 2 selects the slide tag; any other value gives the default tag.
            val spmc = if (entryFrom == 2) {//pageSource: 1:默认，2:上下滑
                "slide_tab_comment_detail"
            } else {
                "main_end_tab_comment_detail"
            }
            commentInfo.statInfo.put("spmc", spmc)
            if (!list.isNullOrEmpty()) {
                for (replyInfo in list) {
                    replyInfo.statInfo.put("spmc", spmc)
                    // Each reply carries its parent comment's like and reply counts as strings,
                    // e.g. likeCount 5 gives "5".
                    replyInfo.statInfo.put("comment_like_num", commentInfo.likeCount.toString()+"")
                    replyInfo.statInfo.put("comment_reply_num", commentInfo.replyCount.toString()+"")
                }
            }
        }
    }

    /**
     * Read by addStatInfo, so it must be set before the loads whose stat info it should tag.
     */
    fun setFrom(from: Int) {
        entryFrom = from
    }

    fun setShowInput(showInput: Boolean) {
        pendingInputShow = showInput
    }
}
