/*
 * Declares the view, presenter and model roles of a game's comment list as nested interfaces. The
 * presenter and the model both take a game id. The model returns rx Observables with the game
 * detail and with pages of TypeEntry rows. The view shows loading, content, empty, error and
 * load-more states, and receives the adapter's list model.
 */
package com.zalbemex.ping.gamedetail;

import android.os.Bundle;

import androidx.core.util.Pair;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

public interface GameCommentContract {

    interface View extends IView {

        void showLoading();

        void showContent();

        void showEmpty();

        void showError();

        void showGameButton(GameInfo gameInfo);

        void setBackgroundStyle(String key);

        /**
         * 显示加载更多提示文案
         */
        void showNoMore();

        void showHasMoreStatus();

        void showLoadMoreError();

        void createAdapter(IListModel<TypeEntry> listModel);

        Bundle getFragmentBundle();

    }

    interface Presenter extends IPresenter<View> {

        void setGameId(int gameId);

        void loadCommentList();

        void loadGameDetail();

        void loadMoreCommentList();
    }

    interface Model extends MvpModel {

        void setGameId(int gameId);

        /**
         * Emits the GameInfo together with a string in a single androidx Pair.
         */
        Observable<Pair<GameInfo, String>> loadGameDetail();

        Observable<List<TypeEntry>> loadCommentList();

        Observable<List<TypeEntry>> loadMoreCommentList();

    }
}
