/*
 * Loads circle data from the server as RxJava Observables. loadNonGameCircle fetches the non-game
 * circle list network-first and never emits a null list. loadCircleHeader fetches one circle's
 * header without cache, then builds a CircleHeaderInfo on the io scheduler before delivering it on
 * the ui scheduler. It converts the game detail through mapToGameInfo and toGamePkg, attaches
 * download log info and fills in last-used accelerator choices from services looked up through
 * Axis.
 */
package com.zalbemex.ping.im.circle;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLoggableBase;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.console.api.ConnectType;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GameSpeedupModelInfo;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.head.info.GetResponse;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.not.game.ListResponse;
import com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.head.InfoServiceImpl;
import com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.not.GameServiceImpl;
import com.zalbemex.ping.im.circle.pojo.CircleHeaderInfo;
import com.zalbemex.ping.im.service.magarpc.dto.CircleDTO;
import com.zalbemex.ping.masox.MasoXObservableWrapper;
import com.zalbemex.ping.space.api.SpaceApi;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CircleModel {

    public Observable<List<CircleDTO>> loadNonGameCircle() {
        NGCall<ListResponse> apiObservable = GameServiceImpl.INSTANCE.list();
        // Here observeOn comes before map, so the null-to-empty mapping runs on the ui scheduler.
        return MasoXObservableWrapper.observeNetFirst(apiObservable)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func1<ListResponse, List<CircleDTO>>() {
                    @Override
                    public List<CircleDTO> call(ListResponse response) {
                        // A null response, data or circleInfos all give a new empty list, so
                        // subscribers can iterate without a null check.
                        if (response == null || response.data == null || response.data.circleInfos == null) {
                            return new ArrayList<>(1);
                        }
                        return response.data.circleInfos;
                    }
                });
    }

    public Observable<CircleHeaderInfo> loadCircleHeader(long circleId, long gameId, AcLoggableBase lastPageAcLoggable) {
        NGCall<GetResponse> apiObservable = InfoServiceImpl.INSTANCE.get(gameId, circleId);
        // Here map comes before observeOn, so the mapping runs on the io scheduler. That includes
        // the synchronous AcceleratorApi and SpaceApi calls, and only the result reaches the ui
        // scheduler.
        return MasoXObservableWrapper.observeWithStrategy(apiObservable, MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .map(new Func1<GetResponse, CircleHeaderInfo>() {
                    @Override
                    public CircleHeaderInfo call(GetResponse getInfoRespDTOResultResponse) {
                        // Without data the Observable emits null instead of a header.
                        if (getInfoRespDTOResultResponse.data == null) {
                            return null;
                        }
                        CircleHeaderInfo circleHeaderInfo = new CircleHeaderInfo();
                        // mapToGameInfo returns null when gameDetail is absent. The header then
                        // has no gameInfo and the block below is skipped.
                        GameInfo gameInfo = mapToGameInfo(getInfoRespDTOResultResponse.data.gameDetail);
                        circleHeaderInfo.gameInfo = gameInfo;
                        if (gameInfo != null) {
                            // Set before the log info is built, so the log's from param reads
                            // circle.
                            gameInfo.from = "circle";
                            if (gameInfo.gamePkg != null) {

                                // Download log info is built only when a package exists, since it
                                // records the package name.
                                AcLogInfo acLogInfo = new AcLogInfo();
                                acLogInfo.setCt("game");
                                acLogInfo.setType("gameid");
                                acLogInfo.setItem(gameInfo.gameId);
                                acLogInfo.putParam("pkg_name", gameInfo.gamePkg.getPkgName());
                                acLogInfo.putParam("from", gameInfo.from);

                                AcLoggableBase acLoggable = lastPageAcLoggable;
                                if (acLoggable != null) {
                                    // Carries type, a5, rec_id and trace_id over from the previous
                                    // page's game_down log info, so the download keeps that page's
                                    // attribution.
                                    AcLogInfo parentLogInfo = acLoggable.getAcLogInfo("game_down");
                                    if (parentLogInfo != null) {
                                        acLogInfo.putParam("type", parentLogInfo.getStringParam("type"));
                                        acLogInfo.putParam("a5", parentLogInfo.getStringParam("a5"));
                                        acLogInfo.putParam("rec_id", parentLogInfo.getStringParam("rec_id"));
                                        acLogInfo.putParam("trace_id", parentLogInfo.getStringParam("trace_id"));
                                    }
                                }

                                // The same AcLogInfo object is registered under both keys, so a
                                // later change to it shows under both.
                                gameInfo.gamePkg.addAcLogInfo("game_down", acLogInfo);
                                gameInfo.gamePkg.addAcLogInfo("game_startdown", acLogInfo);
                            }
                            // VM type 2 counts as VM speedup. That flag selects which last ping
                            // way id getLastPingWayIdSync returns for lastAreaId.
                            boolean isVMSpeedup = (Axis.getService(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId) == 2);
                            gameInfo.lastAreaId = Axis.getService(AcceleratorApi.class).getLastPingWayIdSync(gameInfo.gameId, isVMSpeedup);
                        }
                        // Without circleInfo the circle fields keep their defaults, while gameInfo
                        // may still be set.
                        if (getInfoRespDTOResultResponse.data.circleInfo != null) {
                            circleHeaderInfo.circleInfo = getInfoRespDTOResultResponse.data.circleInfo.baseInfo;
                            circleHeaderInfo.pageTags = getInfoRespDTOResultResponse.data.circleInfo.pageTags;
                            circleHeaderInfo.postCount = getInfoRespDTOResultResponse.data.circleInfo.postCount;
                        }
                        return circleHeaderInfo;
                    }
                })
                .observeOn(SchedulerProvider.getInstance().ui());
    }

    /**
     * Copies the DTO's fields into a GameInfo and adds locally stored accelerator and VM state. A
     * null DTO gives null.
     */
    private GameInfo mapToGameInfo(GetResponse.GameDetailInfoDTO gameDetailInfoDTO) {
        if (gameDetailInfoDTO == null) {
            return null;
        }
        GameInfo gameInfo = new GameInfo();
        if (gameDetailInfoDTO.gameInfo != null) {
            gameInfo.gameId = gameDetailInfoDTO.gameInfo.gameId;
            gameInfo.gameIcon = gameDetailInfoDTO.gameInfo.iconUrl;
            gameInfo.gameName = gameDetailInfoDTO.gameInfo.gameName;
            gameInfo.manufacture = gameDetailInfoDTO.gameInfo.manufacture;
            gameInfo.aliasName = gameDetailInfoDTO.gameInfo.aliasName;
            // An empty or null alias falls back to gameName.
            if (TextUtils.isEmpty(gameInfo.aliasName)) {
                gameInfo.aliasName = gameInfo.gameName;
            }
            gameInfo.shortName = gameDetailInfoDTO.gameInfo.shortName;
            gameInfo.operationStatus = gameDetailInfoDTO.gameInfo.operationStatus;
            gameInfo.bannerUrl = gameDetailInfoDTO.gameInfo.bannerUrl;
            gameInfo.shortDesc = gameDetailInfoDTO.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = gameDetailInfoDTO.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = gameDetailInfoDTO.gameInfo.isSpeedUpAllowed;
            gameInfo.backgroundUrl = gameDetailInfoDTO.gameInfo.backgroundUrl;
        }

        // Null when the DTO has no gameInfo, and later steps check for that.
        gameInfo.gamePkg = toGamePkg(gameDetailInfoDTO);

        gameInfo.areaList = gameDetailInfoDTO.areaList;
        gameInfo.gameTagList = gameDetailInfoDTO.tagList;
        gameInfo.reservationInfo = gameDetailInfoDTO.reservationInfo;
        gameInfo.publishArea = gameDetailInfoDTO.publishArea;
        gameInfo.slotId = gameDetailInfoDTO.slotid;

        gameInfo.biuSpace = gameDetailInfoDTO.biuSpace;
        // VM lookups happen only when support is 1. isInstallVM is true only if a package exists
        // and SpaceApi reports app info for its name.
        if (gameInfo.biuSpace != null && gameInfo.biuSpace.support == 1) {
            gameInfo.lastVMType = Axis.getService(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId);
            gameInfo.isInstallVM = gameInfo.gamePkg != null && Axis.getService(SpaceApi.class).getVMAppInfo(gameInfo.gamePkg.getPkgName()) != null;
        }

        if (gameInfo.gamePkg != null && gameInfo.biuSpace != null) {
            // Set only when both package and biuSpace exist: support 1 gives vmType 1, any other
            // value gives 0.
            gameInfo.gamePkg.vmType = gameInfo.biuSpace.support == 1 ? 1 : 0;
        }

        // 带宽选择
        if (gameDetailInfoDTO.speedupModelList != null && !gameDetailInfoDTO.speedupModelList.isEmpty()) {
            // A null or empty model list leaves gameSpeedupModelList and lastHostSpeedUpType
            // untouched.
            gameInfo.gameSpeedupModelList = new ArrayList<>();
            for (GetResponse.GameSpeedupModelDTO speedupModelInfoDTO : gameDetailInfoDTO.speedupModelList) {
                GameSpeedupModelInfo gameSpeedupModelInfo = new GameSpeedupModelInfo();
                gameSpeedupModelInfo.speedupModelId = speedupModelInfoDTO.speedupModelId;
                gameSpeedupModelInfo.speedupModelName = speedupModelInfoDTO.speedupModelName;
                gameInfo.gameSpeedupModelList.add(gameSpeedupModelInfo);
            }
            // With exactly one model its server id is translated directly. For example, a list
            // holding only id X gives translateFromServer(X). With two or more, the game's last
            // selection from AcceleratorApi is used.
            if (gameInfo.gameSpeedupModelList.size() == 1) {
                gameInfo.lastHostSpeedUpType = ConnectType.Companion.translateFromServer(gameInfo.gameSpeedupModelList.get(0).speedupModelId);
            } else {
                gameInfo.lastHostSpeedUpType = Axis.getService(AcceleratorApi.class).getLastSelectHostSpeedUpType(gameInfo.gameId);
            }
        }
        return gameInfo;
    }

    /**
     * Requires the DTO's gameInfo. The pkgInfo is converted by GameDownloadApi with a null second
     * argument, then the ids, name, icon and flags below are set from gameInfo.
     */
    private GamePkg toGamePkg(GetResponse.GameDetailInfoDTO gameDetailInfoDTO) {
        if (gameDetailInfoDTO.gameInfo == null) {
            return null;
        }
        GamePkg gamePkg = Axis.getService(GameDownloadApi.class).toGamePkg(gameDetailInfoDTO.pkgInfo, null, gameDetailInfoDTO.gameInfo.gameId);
        // These assignments run after conversion, so gameInfo's values are what the package
        // carries for these fields.
        gamePkg.gameId = gameDetailInfoDTO.gameInfo.gameId;
        gamePkg.gameName = gameDetailInfoDTO.gameInfo.gameName;
        gamePkg.iconUrl = gameDetailInfoDTO.gameInfo.iconUrl;
        gamePkg.gameRegion = gameDetailInfoDTO.gameInfo.gameRegion;
        gamePkg.gameSearchFrom = gameDetailInfoDTO.gameInfo.gameSearchFrom;
        gamePkg.needGms = gameDetailInfoDTO.gameInfo.needGms;
        gamePkg.needPlatformAccount = gameDetailInfoDTO.gameInfo.needPlatformAccount;
        gamePkg.hasInappPurchase = gameDetailInfoDTO.gameInfo.hasInappPurchase;
        gamePkg.platformId = gameDetailInfoDTO.gameInfo.platformId;
        gamePkg.switchGameType = gameDetailInfoDTO.gameInfo.switchGameType;
        return gamePkg;
    }

}
