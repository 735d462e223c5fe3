/*
 * Builds paged comment lists and a header summary for one game from forced network calls, turning
 * each server comment into a list entry. A caller sets the game id first, then calls
 * loadCommentList to restart paging and loadMoreCommentList for later pages. Both share the page
 * counter and the last-comment-id cursor, which each response advances. The game detail call is
 * separate and returns the mapped game info paired with its icon color. Both observables subscribe
 * on the IO scheduler.
 */
package com.zalbemex.ping.gamedetail.model;

import androidx.core.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.biugame.service.magarpc.dto.CommentDTO;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedetail.GameCommentContract;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameCommentResponse;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.gamedetail.api.service.ping_server.biugame.BaseServiceImpl;
import com.zalbemex.ping.gamedetail.pojo.GameTopCommentsInfo;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.list.ListDataModel;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GameCommentModel extends ListDataModel<TypeEntry> implements GameCommentContract.Model {
    /**
     * Game id used by every request; it stays 0 until setGameId is called.
     */
    private int mGameId;
    /**
     * Cursor sent with each comment request: the id of the last comment in the latest non-empty
     * page, or 0 after a reset.
     */
    private int mLastCommentId;
    private Page mPage = new Page();

    @Override
    public void setGameId(int gameId) {
        mGameId = gameId;
    }

    @Override
    public Observable<List<TypeEntry>> loadCommentList() {
        // Resetting the page to 1, the size to 10 and the cursor to 0 restarts paging; without
        // this a refresh would continue from the previous position.
        mPage.page = 1;
        mPage.size = 10;
        mLastCommentId = 0;
        return loadCommentListImpl();
    }

    @Override
    public Observable<List<TypeEntry>> loadMoreCommentList() {
        // Reuses whatever page and cursor the previous response left, so it only makes sense after
        // a loadCommentList call.
        return loadCommentListImpl();
    }

    private Observable<List<TypeEntry>> loadCommentListImpl() {
        return MasoXObservableWrapper.observeForceNet(
                BaseServiceImpl.INSTANCE.gameComment(mPage, mGameId, mLastCommentId))
                .map(new Func1<GameCommentResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(GameCommentResponse response) {
                        List<TypeEntry> list = new ArrayList<>();
                        List<CommentDTO> commentDTOList = response.data.commentList;
                        // The page advances on every response, including an empty one, so repeated
                        // calls past the end keep asking for higher page numbers.
                        mPage.page++;
                        if (commentDTOList != null) {
                            for (CommentDTO comment : commentDTOList) {
                                GameTopCommentsInfo.ListBean item = new GameTopCommentsInfo.ListBean();
                                // Author is optional; when it is absent the item keeps no author
                                // bean.
                                if (comment.author != null) {
                                    GameTopCommentsInfo.ListBean.AuthorBean authorBean = new GameTopCommentsInfo.ListBean.AuthorBean();
                                    authorBean.setAvatarUrl(comment.author.avatarUrl);
                                    authorBean.setNickname(comment.author.nickname);
                                    item.setAuthor(authorBean);
                                }
                                item.setContent(comment.content);
                                item.setPublishTime(comment.publishTime);
                                item.setResourceName(comment.resourceName);
                                item.setTranslatedContent(comment.translatedContent);
                                list.add(TypeEntry.toEntry(item));
                                // Overwritten for each comment, so after the loop it holds the id
                                // of the last one, e.g. ids 41, 42, 43 leave 43 for the next
                                // request.
                                mLastCommentId = comment.commentId;
                            }
                        }
                        return list;
                    }
                }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    @Override
    public Observable<Pair<GameInfo, String>> loadGameDetail() {
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.gameDetail(mGameId, false, false))
                .map(new Func1<GameDetailResponse, Pair<GameInfo, String>>() {
                    @Override
                    public Pair<GameInfo, String> call(GameDetailResponse response) {
                        GameInfo info = Axis.getService(GameDownloadApi.class)
                                .mapToGameInfo(response.data.detail);
                        // Sets the from field so info built here can be told apart from the detail
                        // mapper's, which sets "game".
                        info.from = "all_comments";
                        String color = response.data.detail.iconColor;
                        return new Pair<GameInfo, String>(info, color);
                    }
                })
                .subscribeOn(SchedulerProvider.getInstance().io());
    }
}
