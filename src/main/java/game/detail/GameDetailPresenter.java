/*
 * Presenter contract for a game detail page: it loads the game detail and a paged feed list,
 * switches tabs, shows images from a given index, opens the comment list, and reports adapter
 * positions for the information, intelligence and comment titles.
 */
package game.detail;

import android.view.ViewGroup;

import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;

import java.util.List;

import mvp.MvpPresenter;

public interface GameDetailPresenter extends MvpPresenter<GameDetailView> {

    void setGameId(int gameId);

    void loadGameDetail();

    void loadFlowList(boolean reset);

    void loadNextFlowList();

    void selectTab(int index);

    void showImages(ViewGroup viewGroup, List<GameImageInfo> gameImageInfos, int index);

    void openCommentList();

    int getInformationPosition();

    int getIntelligenceTitlePosition();

    int getCommentTitlePosition();

    @Override
    void onCreate();

    @Override
    void onDestroyed();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();

}
