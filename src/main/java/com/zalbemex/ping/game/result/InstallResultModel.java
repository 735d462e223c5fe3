/*
 * Supplies data for the install-result screen as RxJava Observables, and also acts as the list
 * model that the presenter fills with recommended games. getGameInfoFromGamePkg reads one game's
 * installed-package record from the install record store when the Observable is subscribed.
 * getRecommendGameListFromServer requests one page of ten recommendations and turns each complete
 * item into a list entry.
 */
package com.zalbemex.ping.game.result;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base.RecommendResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.biugamead.BaseServiceImpl;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.downloads.data.realm.InstallRecordDaoImpl;
import com.zalbemex.ping.gamedownload.GameInfoConverter;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.list.ListDataModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class InstallResultModel extends ListDataModel<TypeEntry> implements InstallResultContract.Model {

    @Override
    public Observable<GamePkg> getGameInfoFromGamePkg(final int gameId) {
        // Observable.create defers the database query until subscription, so it runs on whatever
        // thread subscribeOn selects.
        return Observable.create(new Observable.OnSubscribe<GamePkg>() {
            @Override
            public void call(Subscriber<? super GamePkg> subscriber) {
                // A new DAO is created on each subscription, so no DAO state is shared between
                // calls.
                InstallRecordDaoImpl mInstallRecordDao = new InstallRecordDaoImpl();
                List<Integer> ids = new ArrayList<>();
                ids.add(gameId);
                List<GamePkg> list = mInstallRecordDao.getPkgListById(ids, 0);
                GamePkg pkg = null;
                if (list != null && !list.isEmpty()) {
                    pkg = list.get(0);
                }
                // A missing record is emitted as null rather than as an error, and the presenter
                // substitutes an empty GamePkg.
                subscriber.onNext(pkg);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public Observable<List<TypeEntry>> getRecommendGameListFromServer() {
        // Page 1 holds ten entries, while the presenter keeps at most three of them.
        Page page = new Page();
        page.size = 10;
        page.page = 1;
        return MasoXObservableWrapper.observeNetFirst(BaseServiceImpl.INSTANCE.recommend(11, page))
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<RecommendResponse, List<TypeEntry>>() {
                    @Override
                    public List<TypeEntry> call(RecommendResponse response) {
                        List<TypeEntry> entryList = new ArrayList<>();
                        // A null response, data or list yields an empty list instead of an error.
                        if (response != null && response.data != null) {
                            if (response.data.list != null) {
                                RecommendResponse.ResponseList item;
                                for (int i = 0; i < response.data.list.size(); i++) {
                                    item = response.data.list.get(i);
                                    // Items missing gameDetailInfo or gameInfo are dropped, so ten
                                    // items with two incomplete ones produce eight entries.
                                    if (item.gameDetailInfo != null && item.gameDetailInfo.gameInfo != null) {
                                        TypeEntry typeEntry = TypeEntry.toEntry(GameInfoConverter.toGameDetailInfo(item.gameDetailInfo, null), 0);
                                        entryList.add(typeEntry);
                                    }
                                }
                            }
                        }
                        return entryList;
                    }
                });
    }
}
