/*
 * Presenter contract for a game's comment page: given a game id, it loads the game detail, a first
 * comment page and further pages.
 */
package game.detail;

import mvp.MvpPresenter;

public interface CommentPagePresenter extends MvpPresenter<CommentPageView> {

    void setGameId(int gameId);

    void loadGameDetail();

    void loadCommentList();

    void loadMoreCommentList();

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();

}
