/*
 * Loads the user's reserved games from the server one page at a time and turns each entry into a
 * GameInfo for display. Games already installed on the device are left out of the list, and their
 * ids are reported back to the server. refresh resets the paging state and loadNext continues from
 * it; both go through listGameInfo. The map step there changes mPage and mHasNext on the io
 * scheduler, and hasNext reads mHasNext afterwards.
 */
package com.zalbemex.ping.reservation.myreservation;

import android.content.pm.PackageInfo;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.download.api.DownloadApi;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.mvp.base.MvpModel;
import com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base.GetMyListResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ReportInstallResponse;
import com.zalbemex.ping.reservation.api.service.ping_server.biureservation.BaseServiceImpl;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MyReservationModel implements MvpModel {
    /**
     * Paging cursor sent with every list request; only a response with non-null data advances it,
     * so loadNext asks for the following page.
     */
    private Page mPage;
    /**
     * Starts true so the first load is treated as having more data; each mapped response
     * overwrites it.
     */
    private boolean mHasNext = true;

    public MyReservationModel() {
        mPage = new Page();
    }

    /**
     * Resets to page 1 with 10 items per page; for example, after two loads the page is 3, and
     * refresh brings it back to 1 before requesting.
     */
    public Observable<List<GameInfo>> refresh() {
        mPage.page = 1;
        mPage.size = 10;
        mHasNext = true;
        return listGameInfo();
    }

    public Observable<List<GameInfo>> loadNext() {
        return listGameInfo();
    }

    /**
     * Request and mapping both run on the io scheduler, so mPage and mHasNext are mutated off the
     * main thread.
     */
    private Observable<List<GameInfo>> listGameInfo() {
        return MasoXObservableWrapper.observeWithStrategy(BaseServiceImpl.INSTANCE.getMyList(mPage),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<GetMyListResponse, List<GameInfo>>() {
                    @Override
                    public List<GameInfo> call(GetMyListResponse getMyListResponse) {
                        List<GameInfo> gameInfoList;
                        // A null response or null data ends paging and yields an empty list; the
                        // page is not advanced, so a later loadNext repeats the same page.
                        if (getMyListResponse == null || getMyListResponse.data == null) {
                            mHasNext = false;
                            gameInfoList = new ArrayList<>(1);
                        } else {
                            mPage.page++;
                            gameInfoList = new ArrayList<>();
                            // Example: currPage 2 of totalPage 3 keeps paging on; currPage 3 of 3,
                            // or missing page info, ends it.
                            if (getMyListResponse.data.page != null && getMyListResponse.data.page.currPage < getMyListResponse.data.page.totalPage) {
                                mHasNext = true;
                            } else {
                                mHasNext = false;
                            }
                            //上报已有安装的游戏
                            List<PackageInfo> pkgInfoList = Axis.getService(DownloadApi.class).getInstalledApp(FrameworkFacade.getContext());
                            List<Integer> gameIdList = new ArrayList<>();
                            // Each entry is compared by package name against every installed
                            // package; the first match records its game id and stops the inner
                            // loop.
                            for (GameDetailInfoDTO gameDetailInfoDTO : getMyListResponse.data.list) {
                                boolean hasInstall = false;
                                for (PackageInfo data : pkgInfoList) {
                                    if (gameDetailInfoDTO.pkgInfo != null
                                            && gameDetailInfoDTO.pkgInfo.pkgBase != null
                                            && gameDetailInfoDTO.pkgInfo.pkgBase.pkgName.equals(data.packageName)
                                            && gameDetailInfoDTO.gameInfo != null) {
                                        hasInstall = true;
                                        gameIdList.add(gameDetailInfoDTO.gameInfo.gameId);
                                        break;
                                    }
                                }
                                // Installed games are dropped, so a page can return fewer than its
                                // requested size, or even none while mHasNext is still true.
                                if (!hasInstall) {
                                    GameInfo gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(gameDetailInfoDTO);
                                    gameInfo.from = "my_reservation";
                                    gameInfoList.add(gameInfo);
                                }
                            }
                            // Sent once per loaded page; an empty id list is skipped inside
                            // reportInstall.
                            reportInstall(gameIdList);
                        }

                        return gameInfoList;
                    }
                });
    }

    public boolean hasNext() {
        return mHasNext;
    }


    /**
     * Fire-and-forget: the response is ignored and errors are only logged, so a failed report
     * never affects the list load.
     */
    public void reportInstall(List<Integer> gameIdList) {
        if (gameIdList == null || gameIdList.isEmpty()) {
            return;
        }
        MasoXObservableWrapper.observeWithStrategy(com.zalbemex.ping.reservation.api.service.ping_server.reservation.BaseServiceImpl.INSTANCE.reportInstall(gameIdList),
                MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ReportInstallResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.w(e);
                    }

                    @Override
                    public void onNext(ReportInstallResponse reportInstallResponse) {

                    }
                });
    }
}
