/*
 * Defines the MVP contract for the install-result screen. The View can close itself, show the
 * installed game's name, host an adapter bound to a list model, and expose its argument Bundle.
 * The Presenter loads game info and recommendations and logs user actions. The Model supplies the
 * stored package record and the server's recommended games as Observables.
 */
package com.zalbemex.ping.game.result;

import android.os.Bundle;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.mvp.base.MvpModel;

import java.util.List;

import rx.Observable;

public interface InstallResultContract {

    interface View extends IView {

        void endFragment();

        void showGameDetail(String gameName);

        void createAdapter(IListModel<TypeEntry> model);

        Bundle getFragmentBundle();

    }

    interface Presenter extends IPresenter<InstallResultContract.View> {
        //根据gameId获取游戏的下载包信息
        void getGameInfo(int gameId);

        // 加载推荐游戏
        void loadRecommendGame();

        //ping游戏
        void pingGame();

        void recordActionAclog(int operate, int gameId);

        void recordResultPageAclog(int status,int gameId);
    }

    interface Model extends MvpModel {
        Observable<GamePkg> getGameInfoFromGamePkg(int gameId);

        // 到服务端拉取推荐的游戏
        Observable<List<TypeEntry>> getRecommendGameListFromServer();
    }
}
