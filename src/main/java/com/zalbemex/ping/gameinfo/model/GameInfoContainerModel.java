/*
 * Loads the game tab list. The service call becomes an Observable, and each response entry is
 * copied into a GameInfoTab with its game id and name, keeping the server's order.
 */
package com.zalbemex.ping.gameinfo.model;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.GameTabResponse;
import com.zalbemex.ping.gameinfo.api.service.ping_server.information.BaseServiceImpl;
import com.zalbemex.ping.gameinfo.container.GameInfoContainerContract;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoTab;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class GameInfoContainerModel implements GameInfoContainerContract.Model {
    @Override
    public Observable<List<GameInfoTab>> loadGameInfoTabList() {
        NGCall<GameTabResponse> ngCall = BaseServiceImpl.INSTANCE.gameTab();
        return MasoXObservableWrapper.observeForceNet(ngCall).map(new Func1<GameTabResponse, List<GameInfoTab>>() {
            @Override
            public List<GameInfoTab> call(GameTabResponse gameTabResponse) {
                // An empty server list yields an empty tab list, while a null list would throw in
                // the loop and surface as onError.
                List<GameTabResponse.ResponseList> responseList = gameTabResponse.data.list;
                List<GameInfoTab> gameInfoTabList = new ArrayList<>();
                for(GameTabResponse.ResponseList item : responseList) {
                    GameInfoTab tab = new GameInfoTab();
                    tab.id = item.gameId;
                    tab.name = item.gameName;
                    // Every tab from this method gets type 2, whatever the response contains.
                    tab.type = 2 ;
                    gameInfoTabList.add(tab);
                }
                return gameInfoTabList;
            }
        });
    }
}
