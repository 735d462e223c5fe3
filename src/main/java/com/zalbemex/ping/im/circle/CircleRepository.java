/*
 * Loads circle data from the IM server and turns it into view models for the UI. getCircleHeader
 * fetches a game-and-circle header and maps its game detail through toGameInfo, which builds the
 * package through toGamePkg3. It then attaches download stat records and the acceleration settings
 * last chosen for the game, read from AcceleratorApi. getCircleList fetches the recorded circle
 * list and never emits a null list. Both return Observables that send the request on the io
 * scheduler and deliver on the ui scheduler, and the repository keeps no state between calls.
 */
package com.zalbemex.ping.im.circle;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLoggableBase;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;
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

import java.util.ArrayList;
import java.util.List;

import com.zalbemex.ping.console.api.ConnectType;

import scheduler.SchedulerProvider;

import rx.Observable;

import service.ServiceLocator;

import functions.Func;

public class CircleRepository {

    /**
     * Builds the header for one circle. The map step sits between subscribeOn and observeOn, so
     * the conversion and the AcceleratorApi and SpaceApi lookups it triggers run on the io
     * scheduler, and only the finished CircleHeaderInfo reaches the ui scheduler. acLoggableBase
     * may be null, since it only supplies stat parameters carried over from the previous page.
     */
    public Observable<CircleHeaderInfo> getCircleHeader(long circleId, long gameId, final AcLoggableBase acLoggableBase) {
        Observable<GetResponse> detailStream = MasoXObservableWrapper.observeWithStrategy(InfoServiceImpl.INSTANCE.get(gameId, circleId), MasoXObservableWrapper.Strategy.ALWAYS_NEW);
        return detailStream
                .subscribeOn(SchedulerProvider.getInstance().io())
                .map(new Func<GetResponse, CircleHeaderInfo>() {
                    @Override
                    public CircleHeaderInfo call(GetResponse response) {
                        // With no data the mapped value is null, so subscribers must handle a null
                        // header. An absent circleInfo instead leaves only the circle fields of
                        // the header unset.
                        if (response.data == null) {
                            return null;
                        }
                        CircleHeaderInfo headerInfo = new CircleHeaderInfo();
                        headerInfo.gameInfo = toGameInfo(response.data.gameDetail);
                        GameInfo gameInfo = headerInfo.gameInfo;
                        if (gameInfo != null) {
                            // The source tag must be set before the stat record is built, because
                            // that record copies it into its own "from" parameter.
                            gameInfo.from = "circle";
                            if (gameInfo.gamePkg != null) {
                                //add game stat info
                                AcLogInfo gameLogInfo = new AcLogInfo();
                                gameLogInfo.setCt("game");
                                gameLogInfo.setType("gameid");
                                gameLogInfo.setItem(gameInfo.gameId);
                                gameLogInfo.putParam("pkg_name", gameInfo.gamePkg.getPkgName());
                                gameLogInfo.putParam("from", gameInfo.from);
                                // The previous page's type, a5, rec_id and trace_id are copied
                                // only when it holds a "game_down" record. Otherwise the record
                                // carries just the package name and the source.
                                if (acLoggableBase != null) {
                                    //从上个页面取a5
                                    AcLogInfo lastGameLog = acLoggableBase.getAcLogInfo("game_down");
                                    if (lastGameLog != null) {
                                        gameLogInfo.putParam("type", lastGameLog.getStringParam("type"));
                                        gameLogInfo.putParam("a5", lastGameLog.getStringParam("a5"));
                                        gameLogInfo.putParam("rec_id", lastGameLog.getStringParam("rec_id"));
                                        gameLogInfo.putParam("trace_id", lastGameLog.getStringParam("trace_id"));
                                    }
                                }
                                // The same AcLogInfo instance is registered under both keys, so a
                                // later change to one entry's parameters also shows up in the
                                // other.
                                gameInfo.gamePkg.addAcLogInfo("game_down", gameLogInfo);
                                gameInfo.gamePkg.addAcLogInfo("game_startdown", gameLogInfo);
                            }
                            // selectVM is true only when the stored VM type for this game equals
                            // 2, and that flag picks which stored ping-way id is read into
                            // lastAreaId.
                            boolean selectVM = ServiceLocator.get(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId) == 2;
                            gameInfo.lastAreaId = ServiceLocator.get(AcceleratorApi.class).getLastPingWayIdSync(gameInfo.gameId, selectVM);
                        }
                        if (response.data.circleInfo != null) {
                            headerInfo.circleInfo = response.data.circleInfo.baseInfo;
                            headerInfo.pageTags = response.data.circleInfo.pageTags;
                            headerInfo.postCount = response.data.circleInfo.postCount;
                        }
                        return headerInfo;
                    }
                })
                .observeOn(SchedulerProvider.getInstance().ui());
    }

    /**
     * 获取记录的大串列表
     */
    public Observable<List<CircleDTO>> getCircleList() {
        // Here observeOn comes before map, so the unwrapping below runs on the ui scheduler. It
        // only reads fields and at most allocates an empty list.
        Observable<List<CircleDTO>> listObservable = MasoXObservableWrapper.observeNetFirst(GameServiceImpl.INSTANCE.list())
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .map(new Func<ListResponse, List<CircleDTO>>() {
                    @Override
                    public List<CircleDTO> call(ListResponse response) {
                        // A missing response, data block or list all collapse to a new empty list,
                        // so callers can iterate without a null check. A present list is handed on
                        // as the same instance the response holds.
                        if (response == null || response.data == null || response.data.circleInfos == null) {
                            return new ArrayList<>(1);
                        } else {
                            return response.data.circleInfos;
                        }
                    }
                });
        return listObservable;
    }

    /**
     * Converts the server's game detail into a GameInfo, or returns null for a null detail. When
     * the nested gameInfo is null, the identity fields keep GameInfo's defaults and gamePkg is
     * null, but the lists, publish area, slot and biuSpace are still copied.
     */
    public final GameInfo toGameInfo(GetResponse.GameDetailInfoDTO gameDetailInfoDTO) {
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
            // A null or empty alias falls back to the name: alias "" with name "Foo" gives
            // aliasName "Foo".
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
        gameInfo.gamePkg = toGamePkg3(gameDetailInfoDTO);
        gameInfo.areaList = gameDetailInfoDTO.areaList;
        gameInfo.gameTagList = gameDetailInfoDTO.tagList;
        gameInfo.reservationInfo = gameDetailInfoDTO.reservationInfo;
        gameInfo.publishArea = gameDetailInfoDTO.publishArea;
        gameInfo.slotId = gameDetailInfoDTO.slotid;
        gameInfo.biuSpace = gameDetailInfoDTO.biuSpace;
        // The VM fields are filled only when biuSpace reports support 1. isInstallVM also needs a
        // package, because the SpaceApi lookup is keyed by its package name.
        if (gameInfo.biuSpace != null && gameInfo.biuSpace.support == 1) {
            gameInfo.lastVMType = ServiceLocator.get(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId);
            gameInfo.isInstallVM = gameInfo.gamePkg != null && ServiceLocator.get(SpaceApi.class).getVMAppInfo(gameInfo.gamePkg.getPkgName()) != null;
        }
        if (gameInfo.gamePkg != null && gameInfo.biuSpace != null) {
            gameInfo.gamePkg.lastError = gameInfo.biuSpace.support == 1 ? 1 : 0;
        }

        // A null or empty model list leaves gameSpeedupModelList and lastHostSpeedUpType at
        // GameInfo's defaults. With exactly one model, its server id is translated directly, so
        // that single mode wins over any earlier choice. With two or more, the last choice stored
        // for this game is used.
        if (gameDetailInfoDTO.speedupModelList != null && !gameDetailInfoDTO.speedupModelList.isEmpty()) {
            gameInfo.gameSpeedupModelList = new ArrayList<>();
            for (GetResponse.GameSpeedupModelDTO gameSpeedupModelDTO : gameDetailInfoDTO.speedupModelList) {
                GameSpeedupModelInfo gameSpeedupModelInfo = new GameSpeedupModelInfo();
                gameSpeedupModelInfo.speedupModelId = gameSpeedupModelDTO.speedupModelId;
                gameSpeedupModelInfo.speedupModelName = gameSpeedupModelDTO.speedupModelName;
                gameInfo.gameSpeedupModelList.add(gameSpeedupModelInfo);
            }
            if (gameInfo.gameSpeedupModelList.size() == 1) {
                gameInfo.lastHostSpeedUpType = ConnectType.Companion.translateFromServer(gameInfo.gameSpeedupModelList.get(0).speedupModelId);
            } else {
                gameInfo.lastHostSpeedUpType = ServiceLocator.get(AcceleratorApi.class).getLastSelectHostSpeedUpType(gameInfo.gameId);
            }
        }
        return gameInfo;
    }

    /**
     * Builds the package from pkgInfo through GameDownloadApi, then overwrites its identity fields
     * with values from gameInfo. dto must not be null, and toGameInfo checks this before calling.
     * Returns null when gameInfo is absent, even if pkgInfo is present.
     */
    public final GamePkg toGamePkg3(GetResponse.GameDetailInfoDTO dto) {
        if (dto.gameInfo == null) {
            return null;
        }
        GamePkg gamePkg = ServiceLocator.get(GameDownloadApi.class).toGamePkg(dto.pkgInfo, null, dto.gameInfo.gameId);
        gamePkg.gameId = dto.gameInfo.gameId;
        gamePkg.gameName = dto.gameInfo.gameName;
        gamePkg.iconUrl = dto.gameInfo.iconUrl;
        gamePkg.flags = dto.gameInfo.gameRegion;
        gamePkg.extra = dto.gameInfo.gameSearchFrom;
        gamePkg.isDownloading = dto.gameInfo.needGms;
        gamePkg.isInstalled = dto.gameInfo.needPlatformAccount;
        gamePkg.isWifiOnly = dto.gameInfo.hasInappPurchase;
        gamePkg.retryTimes = dto.gameInfo.platformId;
        gamePkg.progress = dto.gameInfo.switchGameType;
        return gamePkg;
    }
}
