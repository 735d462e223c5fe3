/*
 * Declares the three roles for loading game and tool package info and reporting download state.
 * The model returns RxJava Observables, the presenter takes a game id with an onlyLocal flag, and
 * the view receives, per game, a status, progress, Wi-Fi flag, success flag and error code.
 */
package com.zalbemex.ping.hybrid.biz;

import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;

import java.util.List;

import rx.Observable;

public class HybridContract {

    public interface View {

        void sendDownloadStateToH5(int gameId, int status, float progress, boolean wifiDownload, boolean success, int errorCode);
    }

    interface Presenter {
        void onCreate();

        void onDestroy();

        void getGamePkgInfo(int gameId, boolean onlyLocal);

        void getToolPkgInfo(int gameId, boolean onlyLocal);
    }

    interface Model {

        Observable<GameDetailResponse.GameDetailInfoDTO> loadGamePkgInfo(int gameId);

        Observable<List<ListResponse.ResponseList>> loadToolPkgInfo();
    }
}
