/*
 * Groups the view, presenter and model interfaces of the game detail screen. The model takes a
 * game id and returns the header and pages of list rows as rx Observables. The presenter is tied
 * to the View through IPresenter. It reports the list positions of the intelligence, comment and
 * information sections, and opens comments or a gallery. The view covers loading, empty, error and
 * load-more states, the toolbar title and alpha, scrolling, and background styling.
 */
package com.zalbemex.ping.gamedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gamedetail.pojo.GameHeaderInfo;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

/**
 * 游戏详情业务操作契约
 */
public interface GameDetailContract {

    interface View extends IView {

        void showLoading();

        void showContent();

        void showEmpty();

        void showError();

        void showGameButton(GameInfo gameInfo);

        void setBackgroundStyle(GameHeaderInfo gameHeaderInfo);

        void setTitle(String title);

        void setToolBarAlpha(float alpha);

        void scrollToTop();

        /**
         * 显示加载更多提示文案
         */
        void showNoMore();

        void showHasMoreStatus();

        void hideNoMore();

        void showLoadMoreError();

        /**
         * Receives the IListModel whose TypeEntry rows the list adapter will show.
         */
        void createAdapter(IListModel<TypeEntry> listMode);

        Bundle getFragmentBundle();

        void setEmptyBackgroundStyle(GameHeaderInfo gameHeaderInfo);

        Context getFragmentContext();
    }

    interface Presenter extends IPresenter<View> {

        void setGameId(int gameId);

        void loadGameDetail();

        void setupGameHeader(GameHeaderInfo gameHeaderInfo);

        void loadFlowList(boolean isLoadingAfterShowComment);

        void loadNextFlowList();

        void openCommentList();

        int getIntelligenceTitlePosition();

        int getCommentTitlePosition();

        int getInformationPosition();

        /**
         * 打开游戏相册
         */
        void openGalleryFragment(ViewGroup container, List<GameImageInfo> list, int position);

        void setPosition(int position);
    }

    interface Model extends MvpModel {

        void setGameId(int gameId);

        /**
         * Emits the same GameHeaderInfo type that setupGameHeader and both background-style
         * methods accept.
         */
        Observable<GameHeaderInfo> loadGameDetail();

        Observable<List<TypeEntry>> loadFlowList();

        Observable<List<TypeEntry>> loadNextFlowList();

    }
}
