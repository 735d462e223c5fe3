/*
 * Loads, as Observables, the two lists the download manager pages show, each game mapped to a
 * GameInfo by GameInfoMapper. Both wrap a callback method of the GameDownloadApi found through
 * ServiceLocator, so no request is made until subscription, and each subscription asks again. Each
 * emits one list, possibly empty, then completes.
 */
package gamemanager;

import com.norrirel.adapter.model.ListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.download.DownloadDef;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;

import java.util.ArrayList;
import java.util.List;

import adapter.ItemAdapter;
import app.mvp.base.Model;
import rx.Observable;
import service.ServiceLocator;

/**
 * The rows of a download manager list page, and where they come from: the download tasks, or the
 * installed games that have an update (status 31).
 */
public class DownloadModel extends ListModel<TypeEntry> implements ItemAdapter<TypeEntry>, Model {

    /**
     * The list arrives in the API's callback, not on any scheduler set here.
     */
    public Observable<List<GameInfo>> loadDownloadGames() {
        return Observable.create(subscriber -> ServiceLocator.get(GameDownloadApi.class).getDownloadGameListAsync(list -> {
            List<GameInfo> games = new ArrayList<>();
            // A null list counts as empty, so subscribers still get an empty list and onCompleted.
            if (list != null) {
                for (DownloadGameData data : list) {
                    games.add(GameInfoMapper.toGameInfo(data));
                }
            }
            // onCompleted right after onNext ends the Observable at the first callback.
            subscriber.onNext(games);
            subscriber.onCompleted();
        }));
    }

    public Observable<List<GameInfo>> loadUpgradeGames() {
        return Observable.create(subscriber -> ServiceLocator.get(GameDownloadApi.class).getInstallGameListAsync((list, fromStartDownloadCallback) -> {
            List<GameInfo> games = new ArrayList<>();
            if (list != null) {
                for (InstallGameData data : list) {
                    // Keeps only games whose ui data exists and whose status is the upgrade
                    // status; five installed games with two at STATUS_UPGRADE give a two-element
                    // list. The second callback argument is not used.
                    if (data.uiData != null && data.uiData.gameStatus == DownloadDef.STATUS_UPGRADE) {
                        games.add(GameInfoMapper.toGameInfo(data));
                    }
                }
            }
            subscriber.onNext(games);
            subscriber.onCompleted();
        }));
    }
}
