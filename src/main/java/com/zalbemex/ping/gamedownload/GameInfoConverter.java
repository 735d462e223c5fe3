/*
 * Turns server game DTOs into the app's GameInfo and GamePkg models. Base, detail, detail-response
 * and tool-list inputs each have a GameInfo builder that copies the game fields and hands the
 * package to a matching GamePkg builder. The first three of those builders use createGamePkg,
 * which converts the apk and data package DTOs, compares against the installed app's version, and
 * attaches one log record under four event keys. The detail conversions also query AcceleratorApi
 * and SpaceApi through ServiceLocator when the biuSpace support flag is 1. The legacy methods
 * repeat these steps for the older DTO types, and the NoLog helpers pass a null log record.
 */
package com.zalbemex.ping.gamedownload;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameBaseInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgBaseDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgDataDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GameSpeedupModelInfo;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.space.api.SpaceApi;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.types.TypeConstants;
import core.PingCore;
import com.zalbemex.ping.gameinfo.model.pojo.GameAcLogDef;
import service.ServiceLocator;

public class GameInfoConverter {

    /**
     * Leaves isAutoInstall unchanged when gamePkg is null or the package is not installed, since
     * getPackageInfo then throws and packageInfo stays null. Example: an installed versionCode 10
     * against a package versionCode 12 sets it true; 12 against 12 sets it false.
     */
    public static void checkUpgradeAvailable(GamePkg gamePkg) {
        if (gamePkg == null) {
            return;
        }
        String pkgName = gamePkg.getPkgName();

        PackageManager manager = PingCore.getInstance().getApplication().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = manager.getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore;
        }
        if (packageInfo != null) {
            gamePkg.isAutoInstall = packageInfo.versionCode < gamePkg.getVersionCode();
        }
    }

    /**
     * Returns null for a null or empty string and for text that does not parse as a JSON object.
     * Missing keys are stored as empty strings, since optString returns "" for them;
     * {"rec_id":"a"} gives a bundle with rec_id "a" and trace_id "".
     */
    public static Bundle parseTraceBundle(String parseExtra) {
        if (TextUtils.isEmpty(parseExtra)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(parseExtra);
            String recId = jsonObject.optString("rec_id");
            String traceId = jsonObject.optString("trace_id");
            Bundle args = new Bundle();

            args.putString("rec_id", recId);
            args.putString("trace_id", traceId);
            return args;
        } catch (Exception e) {
            // ignore
        }

        return null;
    }

    /**
     * info must not be null; it is dereferenced without a check. When info.gameInfo is null the
     * game fields keep their defaults and gamePkg becomes null, because toGamePkg returns null in
     * that case.
     */
    public static GameInfo toGameInfo(GameBaseInfoDTO info, AcLogInfo acLogInfo) {
        GameInfo gameInfo = new GameInfo();
        if (info.gameInfo != null) {
            gameInfo.gameId = info.gameInfo.gameId;
            gameInfo.gameIcon = info.gameInfo.iconUrl;
            gameInfo.gameName = info.gameInfo.gameName;
            gameInfo.manufacture = info.gameInfo.manufacture;

            gameInfo.aliasName = info.gameInfo.aliasName;
            // A null or empty alias falls back to the game name, so aliasName is empty only when
            // gameName is too.
            if (TextUtils.isEmpty(gameInfo.aliasName))
                gameInfo.aliasName = gameInfo.gameName;
            gameInfo.shortName = info.gameInfo.shortName;
            gameInfo.operationStatus = info.gameInfo.operationStatus;
            gameInfo.bannerUrl = info.gameInfo.bannerUrl;
            gameInfo.shortDesc = info.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = info.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = info.gameInfo.isSpeedUpAllowed;
            gameInfo.backgroundUrl = info.gameInfo.backgroundUrl;
        }
        gameInfo.gamePkg = toGamePkg(info,acLogInfo);
        return gameInfo;
    }

    /**
     * Same game field copy as toGameInfo, followed by the detail lists and slot data, which are
     * assigned even when info.gameInfo is null.
     */
    public static GameInfo toGameDetailInfo(GameDetailInfoDTO info, AcLogInfo acLogInfo) {
        if (info == null){
            return null;
        }
        GameInfo gameInfo = new GameInfo();
        if (info.gameInfo != null) {
            gameInfo.gameId = info.gameInfo.gameId;
            gameInfo.gameIcon = info.gameInfo.iconUrl;
            gameInfo.gameName = info.gameInfo.gameName;
            gameInfo.manufacture = info.gameInfo.manufacture;

            gameInfo.aliasName = info.gameInfo.aliasName;
            if (TextUtils.isEmpty(gameInfo.aliasName))
                gameInfo.aliasName = gameInfo.gameName;
            gameInfo.shortName = info.gameInfo.shortName;
            gameInfo.operationStatus = info.gameInfo.operationStatus;
            gameInfo.bannerUrl = info.gameInfo.bannerUrl;
            gameInfo.shortDesc = info.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = info.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = info.gameInfo.isSpeedUpAllowed;
            gameInfo.backgroundUrl = info.gameInfo.backgroundUrl;
        }
        gameInfo.gamePkg = toGamePkgDetail(info, acLogInfo);
        // These are plain reference assignments, so the lists are shared with the DTO rather than
        // copied.
        gameInfo.areaList = info.areaList;
        gameInfo.gameTagList = info.tagList;
        gameInfo.reservationInfo = info.reservationInfo;
        gameInfo.publishArea = info.publishArea;
        gameInfo.slotId = info.slotid;
        gameInfo.biuSpace = info.biuSpace;
        // This branch calls gamePkg.getPkgName() only when gamePkg is non-null, which
        // requires info.gameInfo.
        if (gameInfo.biuSpace!=null &&  gameInfo.biuSpace.support == 1){
            // Both lookups go through ServiceLocator and use gameId, which keeps its default value
            // if info.gameInfo was null.
            gameInfo.lastVMType = ServiceLocator.get(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId);
            gameInfo.isInstallVM = gameInfo.gamePkg != null && ServiceLocator.get(SpaceApi.class).getVMAppInfo(gameInfo.gamePkg.getPkgName()) != null;
        }
        // lastError becomes 1 when support is 1 and 0 otherwise; with no biuSpace it keeps the
        // value GamePkg was created with.
        if (gameInfo.gamePkg != null && gameInfo.biuSpace!=null){
            gameInfo.gamePkg.lastError = gameInfo.biuSpace.support == 1 ? 1 : 0;
        }

        return gameInfo;
    }

    /**
     * Follows toGameDetailInfo step by step for the response DTO types, then also builds the
     * speed-up model list.
     */
    public static GameInfo toGameDetailResponseInfo(GameDetailResponse.GameDetailInfoDTO responseInfo, AcLogInfo acLogInfo) {
        if (responseInfo == null){
            return null;
        }
        GameInfo gameInfo = new GameInfo();
        if (responseInfo.gameInfo != null) {
            gameInfo.gameId = responseInfo.gameInfo.gameId;
            gameInfo.gameIcon = responseInfo.gameInfo.iconUrl;
            gameInfo.gameName = responseInfo.gameInfo.gameName;
            gameInfo.manufacture = responseInfo.gameInfo.manufacture;

            gameInfo.aliasName = responseInfo.gameInfo.aliasName;
            if (TextUtils.isEmpty(gameInfo.aliasName))
                gameInfo.aliasName = gameInfo.gameName;
            gameInfo.shortName = responseInfo.gameInfo.shortName;
            gameInfo.operationStatus = responseInfo.gameInfo.operationStatus;
            gameInfo.bannerUrl = responseInfo.gameInfo.bannerUrl;
            gameInfo.shortDesc = responseInfo.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = responseInfo.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = responseInfo.gameInfo.isSpeedUpAllowed;
            gameInfo.backgroundUrl = responseInfo.gameInfo.backgroundUrl;
        }
        gameInfo.gamePkg = toGamePkgResponse(responseInfo, acLogInfo);
        gameInfo.areaList = responseInfo.areaList;
        gameInfo.gameTagList = responseInfo.tagList;
        gameInfo.reservationInfo = responseInfo.reservationInfo;
        gameInfo.publishArea = responseInfo.publishArea;
        gameInfo.slotId = responseInfo.slotid;
        gameInfo.biuSpace = responseInfo.biuSpace;
        if (gameInfo.biuSpace!=null &&  gameInfo.biuSpace.support == 1){
            gameInfo.lastVMType = ServiceLocator.get(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId);
            gameInfo.isInstallVM = gameInfo.gamePkg != null && ServiceLocator.get(SpaceApi.class).getVMAppInfo(gameInfo.gamePkg.getPkgName()) != null;
        }
        if (gameInfo.gamePkg != null && gameInfo.biuSpace!=null){
            gameInfo.gamePkg.lastError = gameInfo.biuSpace.support == 1 ? 1 : 0;
        }
        // With a null or empty speed-up list, gameSpeedupModelList and lastHostSpeedUpType are
        // left untouched.
        if (responseInfo.speedupModelList != null && !responseInfo.speedupModelList.isEmpty()){
                gameInfo.gameSpeedupModelList = new ArrayList<GameSpeedupModelInfo>();
                for (GameDetailResponse.GameSpeedupModelDTO speedupModelDTO : responseInfo.speedupModelList){
                // Only the id and name of each DTO are kept, in list order.
                GameSpeedupModelInfo modelInfo = new GameSpeedupModelInfo();
                modelInfo.speedupModelId = speedupModelDTO.speedupModelId;
                modelInfo.speedupModelName = speedupModelDTO.speedupModelName;
                gameInfo.gameSpeedupModelList.add(modelInfo);
            }
            // A single model fixes the type: its id is passed through
            // TypeConstants.Companion.swap. With two or more, the last host speed-up choice stored
            // for this game is read from AcceleratorApi instead.
            if ( gameInfo .gameSpeedupModelList.size() == 1){
                gameInfo.lastHostSpeedUpType = TypeConstants.Companion.swap(gameInfo.gameSpeedupModelList.get(0).speedupModelId);
            }else {
                gameInfo.lastHostSpeedUpType = ServiceLocator.get(AcceleratorApi.class).getLastSelectHostSpeedUpType(gameInfo.gameId);
            }
        }

        return gameInfo;
    }

    /**
     * Returns null when info.gameInfo is null; info itself must not be null. The gameId passed to
     * createGamePkg is the one its log record carries, and the game fields below are set only
     * after createGamePkg has run.
     */
    public static GamePkg toGamePkg(GameBaseInfoDTO info, AcLogInfo acLogInfo) {
        GameInfoDTO gameInfo = info.gameInfo;
        if (gameInfo == null)
            return null;
        GamePkg gamePkg = createGamePkg(info.pkgInfo,acLogInfo, gameInfo.gameId);
        gamePkg.gameId = info.gameInfo.gameId;
        gamePkg.gameName = info.gameInfo.gameName;
        gamePkg.iconUrl = info.gameInfo.iconUrl;
        gamePkg.flags = info.gameInfo.gameRegion;
        gamePkg.extra = info.gameInfo.gameSearchFrom;
        return gamePkg;
    }

    /**
     * Same steps as toGamePkg for the detail DTO, plus three boolean fields copied from the game
     * DTO.
     */
    public static GamePkg toGamePkgDetail(GameDetailInfoDTO info, AcLogInfo acLogInfo) {
        GameInfoDTO gameInfo = info.gameInfo;
        if (gameInfo == null)
            return null;
        GamePkg gamePkg = createGamePkg(info.pkgInfo,acLogInfo, gameInfo.gameId);
        gamePkg.gameId = info.gameInfo.gameId;
        gamePkg.gameName = info.gameInfo.gameName;
        gamePkg.iconUrl = info.gameInfo.iconUrl;
        gamePkg.flags = info.gameInfo.gameRegion;
        gamePkg.extra = info.gameInfo.gameSearchFrom;
        gamePkg.isDownloading = info.gameInfo.needGms;
        gamePkg.isInstalled = info.gameInfo.needPlatformAccount;
        gamePkg.isWifiOnly = info.gameInfo.hasInappPurchase;
        return gamePkg;
    }
    /**
     * Copies the same fields as toGamePkgDetail, plus two more taken from the response game DTO.
     */
    public static GamePkg toGamePkgResponse(GameDetailResponse.GameDetailInfoDTO info, AcLogInfo acLogInfo) {
        GameDetailResponse.GameInfoDTO gameInfo = info.gameInfo;
        if (gameInfo == null)
            return null;
        GamePkg gamePkg = createGamePkg(info.pkgInfo,acLogInfo, gameInfo.gameId);
        gamePkg.gameId = info.gameInfo.gameId;
        gamePkg.gameName = info.gameInfo.gameName;
        gamePkg.iconUrl = info.gameInfo.iconUrl;
        gamePkg.flags = info.gameInfo.gameRegion;
        gamePkg.extra = info.gameInfo.gameSearchFrom;
        gamePkg.isDownloading = info.gameInfo.needGms;
        gamePkg.isInstalled = info.gameInfo.needPlatformAccount;
        gamePkg.isWifiOnly = info.gameInfo.hasInappPurchase;
        gamePkg.retryTimes = info.gameInfo.platformId;
        gamePkg.progress = info.gameInfo.switchGameType;
        return gamePkg;
    }

    /**
     * Always returns a new package; a null pkgInfo leaves apkPkg and dataPkgList at their
     * defaults. checkUpgradeAvailable must run before the log params are filled, because the
     * result param reads the isAutoInstall it sets.
     */
    @NonNull
    public static GamePkg createGamePkg(PkgInfoDTO pkgInfo, AcLogInfo acLogInfo, int gameId) {
        GamePkg gamePkg = new GamePkg();
        if (pkgInfo != null) {
            gamePkg.apkPkg = toPkgBase(pkgInfo.pkgBase);
            gamePkg.dataPkgList = toPkgDataList(pkgInfo.pkgDatas);
        }
        checkUpgradeAvailable(gamePkg);
        gamePkg.setAcLogContext(GameAcLogDef.AC_LOG_CONTEXT);

        // A passed-in record is changed in place, so the caller's object has its ct, type, item
        // and params overwritten; a null one is replaced by a fresh record.
        if (acLogInfo == null) {
            acLogInfo = new AcLogInfo();
        }

        acLogInfo.setCt("game");
        acLogInfo.setType("gameid");
        acLogInfo.setItem(gameId);
        acLogInfo.putParam("pkg_name", gamePkg.getPkgName());
        acLogInfo.putParam("result", gamePkg.isAutoInstall ? "gx" : "xz");
        // The trace id joins the game id and the current epoch milliseconds, so gameId 42 gives
        // "42_" followed by that time value.
        acLogInfo.putParam("trace_id", gameId + "_" + System.currentTimeMillis());

        // The same record object is passed for all four event keys.
        gamePkg.addAcLogInfo("game_show", acLogInfo);
        gamePkg.addAcLogInfo("game_click", acLogInfo);
        gamePkg.addAcLogInfo("game_down", acLogInfo);
        gamePkg.addAcLogInfo("game_startdown", acLogInfo);
        return gamePkg;
    }

    /**
     * Same steps as createGamePkg, but taking the older package DTO types and converting them with
     * the legacy helpers.
     */
    @NonNull
    public static GamePkg createGamePkgLegacy(com.zalbemex.ping.game.service.magarpc.dto.PkgInfoDTO pkgInfo,
                                               AcLogInfo acLogInfo, int gameId) {
        GamePkg gamePkg = new GamePkg();
        if (pkgInfo != null) {
            gamePkg.apkPkg = toPkgBaseLegacy(pkgInfo.pkgBase);
            gamePkg.dataPkgList = toPkgDataListLegacy(pkgInfo.pkgDatas);
        }
        checkUpgradeAvailable(gamePkg);
        gamePkg.setAcLogContext(GameAcLogDef.AC_LOG_CONTEXT);

        if (acLogInfo == null) {
            acLogInfo = new AcLogInfo();
        }

        acLogInfo.setCt("game");
        acLogInfo.setType("gameid");
        acLogInfo.setItem(gameId);
        acLogInfo.putParam("pkg_name", gamePkg.getPkgName());
        acLogInfo.putParam("result", gamePkg.isAutoInstall ? "gx" : "xz");
        acLogInfo.putParam("trace_id", gameId + "_" + System.currentTimeMillis());

        gamePkg.addAcLogInfo("game_show", acLogInfo);
        gamePkg.addAcLogInfo("game_click", acLogInfo);
        gamePkg.addAcLogInfo("game_down", acLogInfo);
        gamePkg.addAcLogInfo("game_startdown", acLogInfo);
        return gamePkg;
    }

    /**
     * Never returns null: a null DTO gives a PkgBase with default fields, which toToolGamePkg
     * relies on when the list response carries no pkgBase.
     */
    @NonNull
    public static PkgBase toPkgBase(PkgBaseDTO baseDTO) {
        PkgBase pkgBase = new PkgBase();
        if (baseDTO != null) {
            pkgBase.gameId = baseDTO.pkgId;
            pkgBase.pkgName = baseDTO.pkgName;
            pkgBase.versionCode = baseDTO.versionCode;
            pkgBase.status = baseDTO.versionCode;
            pkgBase.versionName = baseDTO.versionName;
            pkgBase.size = pkgBase.dataSize = baseDTO.fileSize;//file和data未使用分开
            pkgBase.pkgType = baseDTO.bizPkgType;
            pkgBase.pkgLevel = baseDTO.fileType;
        }
        return pkgBase;
    }

    /**
     * Like toPkgBase, except that pkgType and pkgLevel are fixed at 1 and 3 rather than read from
     * the DTO.
     */
    @NonNull
    public static PkgBase toPkgBaseLegacy(com.zalbemex.ping.game.service.magarpc.dto.PkgBaseDTO baseDTO) {
        PkgBase pkgBase = new PkgBase();
        if (baseDTO != null) {
            pkgBase.gameId = baseDTO.pkgId;
            pkgBase.pkgName = baseDTO.pkgName;
            pkgBase.versionCode = baseDTO.versionCode;
            pkgBase.status = baseDTO.versionCode;
            pkgBase.versionName = baseDTO.versionName;
            pkgBase.size = pkgBase.dataSize = baseDTO.fileSize;//file和data未使用分开
            pkgBase.pkgType = 1;
            pkgBase.pkgLevel = 3;
        }
        return pkgBase;
    }

    /**
     * Never returns null: a null or empty input gives an empty list, and a null element becomes a
     * default PkgData rather than being skipped.
     */
    public static ArrayList<PkgData> toPkgDataList(List<PkgDataDTO> pkgDatas) {
        ArrayList<PkgData> dataList = new ArrayList<>();
        if (pkgDatas != null && !pkgDatas.isEmpty()) {
            for (PkgDataDTO dto : pkgDatas) {
                dataList.add(toPkgData(dto));
            }
        }
        return dataList;
    }

    /**
     * Has the same empty and null handling as toPkgDataList, for the older DTO type.
     */
    public static ArrayList<PkgData> toPkgDataListLegacy(List<com.zalbemex.ping.game.service.magarpc.dto.PkgDataDTO> pkgDatas) {
        ArrayList<PkgData> dataList = new ArrayList<>();
        if (pkgDatas != null && !pkgDatas.isEmpty()) {
            for (com.zalbemex.ping.game.service.magarpc.dto.PkgDataDTO dto : pkgDatas) {
                dataList.add(toPkgDataLegacy(dto));
            }
        }
        return dataList;
    }

    /**
     * A null DTO yields a PkgData with default fields, so the list built from it keeps one entry
     * per input element.
     */
    public static PkgData toPkgData(PkgDataDTO dto) {
        PkgData pkgData = new PkgData();
        if (dto != null) {
            pkgData.dataId = dto.pkgId;
            pkgData.md5 = dto.extractPath;
            pkgData.size = pkgData.offset = dto.fileSize;//file和data未使用分开
        }
        return pkgData;
    }

    public static PkgData toPkgDataLegacy(com.zalbemex.ping.game.service.magarpc.dto.PkgDataDTO dto) {
        PkgData pkgData = new PkgData();
        if (dto != null) {
            pkgData.dataId = dto.pkgId;
            pkgData.md5 = dto.extractPath;
            pkgData.size = pkgData.offset = dto.fileSize;//file和data未使用分开
        }
        return pkgData;
    }
    /**
     * responseList must not be null. Returns null when it has no tool; otherwise downloading is
     * always allowed and gameId is taken from the built package.
     */
    public static GameInfo toToolGameInfo(ListResponse.ResponseList responseList){
        if (responseList.tool == null){
            return null;
        }
        GamePkg pkg = toToolGamePkg(responseList);
        if (pkg == null){
            return null;
        }
        GameInfo gameInfo = new GameInfo();
        gameInfo.gameId = pkg.gameId;
        gameInfo.gamePkg = pkg;
        gameInfo.isDownloadAllowed = true;
        return gameInfo;
    }
    /**
     * The tool package gets an empty data package list, and its status and flags are fixed at 5
     * and 1 rather than taken from server package data.
     */
    public static GamePkg toToolGamePkg(ListResponse.ResponseList responseList){
        if (responseList.tool == null){
            return null;
        }
        GamePkg gamePkg = new GamePkg(
                responseList.tool.id,
                responseList.tool.name,
                responseList.tool.icon,
                toPkgBase(responseList.pkgBase),
                new ArrayList<PkgData>());
        gamePkg.status = 5;
        gamePkg.priority = responseList.tool.type;
        gamePkg.flags = 1;
        gamePkg.extra = responseList.tool.searchFrom;
        return  gamePkg;
    }
    /**
     * Passing null makes createGamePkg build a fresh log record instead of filling one from the
     * caller.
     */
    public static GameInfo toGameInfoNoLog(GameBaseInfoDTO info) {
        return toGameInfo(info, null);
    }

    public static GameInfo toGameDetailInfoNoLog(GameDetailInfoDTO info) {
        return toGameDetailInfo(info, null);
    }

    /**
     * info must not be null here: toGamePkgDetail reads info.gameInfo without a check, whereas
     * toGameDetailInfoNoLog returns null for a null info.
     */
    public static GamePkg toGamePkgDetailNoLog(GameDetailInfoDTO info) {
        return toGamePkgDetail(info, null);
    }
}
