/*
 * Pages through a game's comments from the network and turns each comment into a list entry, and
 * separately loads the game's detail for the same gameId. loadCommentList resets the paging state
 * (page 1, size 10, lastCommentId 0) before requesting, while loadMoreCommentList sends whatever
 * state the previous response left. The mapper in requestComments advances commentPage.page and
 * records the last comment id, so calls must run in order: setGameId, then loadCommentList, then
 * loadMoreCommentList after each result arrives. Both requests force the network and subscribe on
 * the io scheduler.
 */
package app.gamedetail;

import androidx.core.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.biugame.service.magarpc.dto.CommentDTO;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameCommentResponse;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.gamedetail.api.service.ping_server.biugame.BaseServiceImpl;
import com.zalbemex.ping.gamedetail.pojo.GameTopCommentsInfo;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import java.util.ArrayList;
import java.util.List;

import scheduler.SchedulerProvider;
import game.detail.GameCommentModel;
import observable.ObservableList;
import rx.Observable;
import service.ServiceLocator;
import functions.Func;

public class GameCommentPresenter extends ObservableList<TypeEntry> implements GameCommentModel {
    /**
     * Mutable paging state passed to every comment request and advanced inside the response
     * mapper.
     */
    public Page commentPage = new Page();
    public int gameId;
    public int lastCommentId;

    @Override
    public Observable<List<TypeEntry>> loadCommentList() {
        commentPage.page = 1;
        commentPage.size = 10;
        // Clearing the cursor keeps a fresh load from continuing where an earlier paging run
        // stopped.
        lastCommentId = 0;
        return requestComments();
    }

    @Override
    public Observable<List<TypeEntry>> loadMoreCommentList() {
        // Does no reset, so it continues from the page number and lastCommentId left by the
        // previous response.
        return requestComments();
    }

    @Override
    public Observable<Pair<GameInfo, String>> loadGameDetail() {
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.gameDetail(
                gameId, false, false)).map(new Func<GameDetailResponse, Pair<GameInfo, String>>() {
            @Override
            public Pair<GameInfo, String> call(GameDetailResponse gameDetailResponse) {
                // Converts the server detail into a GameInfo and tags it as coming from
                // "all_comments".
                GameInfo gameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(gameDetailResponse.data.detail);
                gameInfo.from = "all_comments";
                String iconColor = gameDetailResponse.data.detail.iconColor;
                return new Pair<>(gameInfo, iconColor);
            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    public final Observable<List<TypeEntry>> requestComments() {
        return MasoXObservableWrapper.observeForceNet(BaseServiceImpl.INSTANCE.gameComment(
                commentPage, gameId, lastCommentId)).map(
                new Func<GameCommentResponse, List<TypeEntry>>() {

                    @Override
                    public List<TypeEntry> call(GameCommentResponse gameCommentResponse) {
                        List<TypeEntry> comments = new ArrayList<>();
                        List<CommentDTO> commentDTOList = gameCommentResponse.data.commentList;
                        // The page advances on every successful response, even when commentList is
                        // null or empty; after loadCommentList the next request therefore asks for
                        // page 2.
                        commentPage.page++;
                        if (commentDTOList != null) {
                            for (CommentDTO commentDTO : commentDTOList) {
                                GameTopCommentsInfo.ListBean entry = new GameTopCommentsInfo.ListBean();
                                // The author is optional; without it the entry keeps no author
                                // bean.
                                if (commentDTO.author != null) {
                                    GameTopCommentsInfo.ListBean.AuthorBean authorBean = new GameTopCommentsInfo.ListBean.AuthorBean();
                                    authorBean.setAvatarUrl(commentDTO.author.avatarUrl);
                                    authorBean.setNickname(commentDTO.author.nickname);
                                    entry.setAuthor(authorBean);
                                }
                                entry.setContent(commentDTO.content);
                                entry.setPublishTime(commentDTO.publishTime);
                                entry.setResourceName(commentDTO.resourceName);
                                entry.setTranslatedContent(commentDTO.translatedContent);
                                comments.add(TypeEntry.toEntry(entry));

                                // 记录最后一条评论，用于加载下一页
                                lastCommentId = commentDTO.commentId;
                            }
                        }
                        // A null commentList yields an empty list, and lastCommentId keeps its
                        // previous value.
                        return comments;
                    }
                }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    /**
     * Must be set before any load, since every request reads gameId.
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
