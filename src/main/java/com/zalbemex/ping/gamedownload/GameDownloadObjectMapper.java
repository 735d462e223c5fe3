/*
 * Converts server DTOs into the client's download models, GamePkg and GameInfo. Two package DTO
 * families (game and biugame), detail and base game DTOs, a detail response, and tool list entries
 * each have their own overload. The mapToGameInfo variants copy the game fields and then call
 * toGamePkg(dto, acLogInfo). That method calls toGamePkg(pkgInfo, acLogInfo, gameId), which builds
 * the APK and data packages, runs checkUpgrade against the installed app, and attaches stat
 * logging for four actions. Every method is static and no state is kept, apart from the lookups
 * done through Axis services and the PackageManager.
 */
package com.zalbemex.ping.gamedownload;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameBaseInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.zalbemex.ping.console.api.ConnectType;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.zalbemex.ping.game.service.magarpc.dto.PkgBaseDTO;
import com.zalbemex.ping.game.service.magarpc.dto.PkgDataDTO;
import com.zalbemex.ping.game.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.GameSpeedupModelInfo;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.gameinfo.model.pojo.GameAcLogDef;
import com.zalbemex.ping.space.api.SpaceApi;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GameDownloadObjectMapper {

    /**
     * Builds a package from the game-service DTO; a null DTO still yields a GamePkg, with whatever
     * apkPkg and dataPkgList its constructor gives. checkUpgrade runs only after the packages are
     * assigned, because it reads the name and version code through the GamePkg getters.
     */
    public static GamePkg toGamePkg(PkgInfoDTO pkgInfoDTO, AcLogInfo acLogInfo, int gameId) {
        GamePkg gamePkg = new GamePkg();
        if (pkgInfoDTO != null) {
            gamePkg.apkPkg = toPkgBase(pkgInfoDTO.pkgBase);
            gamePkg.dataPkgList = toPkgDataList(pkgInfoDTO.pkgDatas);
        }
        checkUpgrade(gamePkg);
        gamePkg.setAcLogContext(GameAcLogDef.AC_LOG_CONTEXT);
        // A non-null AcLogInfo from the caller is modified in place, so the caller sees the ct,
        // type, item and params set below.
        if (acLogInfo == null) {
            acLogInfo = new AcLogInfo();
        }

        // 遵循标记规则：ct+type+item+action+ctx
        acLogInfo.setCt("game");
        acLogInfo.setType("gameid");
        acLogInfo.setItem(gameId);
        // game_show的组合为：{"trace_id":"traceId","result":"xz/gx","pkg_name":"包名"}
        acLogInfo.putParam("pkg_name", gamePkg.getPkgName());
        // "gx" only when the app is installed at a lower version code; an absent app, or the same
        // or a newer version, gives "xz".
        acLogInfo.putParam("result", gamePkg.isUpgrade ? "gx" : "xz");
        // For gameId 1024 at 123456 ms the trace id is "1024_123456", so each mapping call
        // produces a new id.
        acLogInfo.putParam("trace_id", gameId + "_" + System.currentTimeMillis());
        gamePkg.addAcLogInfo("game_show", acLogInfo);
        // game_click的组合为：{"trace_id":"traceId","result":"xz/gx","pkg_name":"包名"}
        gamePkg.addAcLogInfo("game_click", acLogInfo);
        // game_down is registered with the same object and params as the other actions.
        gamePkg.addAcLogInfo("game_down", acLogInfo);
        // game_startdown的组合为：{"trace_id":"traceId","result":"xz/gx","pkg_name":"包名"}
        gamePkg.addAcLogInfo("game_startdown", acLogInfo);
        return gamePkg;
    }

    /**
     * Same steps as the game-service overload, but for biugame DTOs; its data list goes through
     * toPkgDataList2. Keep the two in step when editing.
     */
    public static GamePkg toGamePkg(com.zalbemex.ping.biugame.service.magarpc.dto.PkgInfoDTO pkgInfoDTO, AcLogInfo acLogInfo, int gameId) {
        GamePkg gamePkg = new GamePkg();
        if (pkgInfoDTO != null) {
            gamePkg.apkPkg = toPkgBase(pkgInfoDTO.pkgBase);
            gamePkg.dataPkgList = toPkgDataList2(pkgInfoDTO.pkgDatas);
        }
        checkUpgrade(gamePkg);
        gamePkg.setAcLogContext(GameAcLogDef.AC_LOG_CONTEXT);
        if (acLogInfo == null) {
            acLogInfo = new AcLogInfo();
        }

        // 遵循标记规则：ct+type+item+action+ctx
        acLogInfo.setCt("game");
        acLogInfo.setType("gameid");
        acLogInfo.setItem(gameId);
        // game_show的组合为：{"trace_id":"traceId","result":"xz/gx","pkg_name":"包名"}
        acLogInfo.putParam("pkg_name", gamePkg.getPkgName());
        acLogInfo.putParam("result", gamePkg.isUpgrade ? "gx" : "xz");
        acLogInfo.putParam("trace_id", gameId + "_" + System.currentTimeMillis());
        gamePkg.addAcLogInfo("game_show", acLogInfo);
        // game_click的组合为：{"trace_id":"traceId","result":"xz/gx","pkg_name":"包名"}
        gamePkg.addAcLogInfo("game_click", acLogInfo);
        gamePkg.addAcLogInfo("game_down", acLogInfo);
        // game_startdown的组合为：{"trace_id":"traceId","result":"xz/gx","pkg_name":"包名"}
        gamePkg.addAcLogInfo("game_startdown", acLogInfo);
        return gamePkg;
    }

    /**
     * Both bigFileSize and fileSize come from the single fileSize field. bizPkgType and fileType
     * are fixed here, whereas the biugame overload reads them from its DTO. A null DTO returns a
     * PkgBase with default fields.
     */
    public static PkgBase toPkgBase(PkgBaseDTO pkgBaseDTO) {
        PkgBase pkgBase = new PkgBase();
        if (pkgBaseDTO != null) {
            pkgBase.pkgId = pkgBaseDTO.pkgId;
            pkgBase.pkgName = pkgBaseDTO.pkgName;
            pkgBase.versionCode = pkgBaseDTO.versionCode;
            pkgBase.versionName = pkgBaseDTO.versionName;
            pkgBase.bigFileSize = pkgBaseDTO.fileSize;
            pkgBase.fileSize = pkgBaseDTO.fileSize;
            pkgBase.bizPkgType = 1;
            pkgBase.fileType = 3;
        }
        return pkgBase;
    }

    /**
     * Unlike the game-service overload, bizPkgType and fileType are taken from the DTO.
     */
    public static PkgBase toPkgBase(com.zalbemex.ping.biugame.service.magarpc.dto.PkgBaseDTO pkgBaseDTO) {
        PkgBase pkgBase = new PkgBase();
        if (pkgBaseDTO != null) {
            pkgBase.pkgId = pkgBaseDTO.pkgId;
            pkgBase.pkgName = pkgBaseDTO.pkgName;
            pkgBase.versionCode = pkgBaseDTO.versionCode;
            pkgBase.versionName = pkgBaseDTO.versionName;
            pkgBase.bigFileSize = pkgBaseDTO.fileSize;
            pkgBase.fileSize = pkgBaseDTO.fileSize;
            pkgBase.bizPkgType = pkgBaseDTO.bizPkgType;
            pkgBase.fileType = pkgBaseDTO.fileType;
        }
        return pkgBase;
    }

    /**
     * Never returns null: a null or empty input gives an empty list. Each element maps one to one,
     * and a null element becomes a default PkgData.
     */
    public static ArrayList<PkgData> toPkgDataList(List<PkgDataDTO> listDTO) {
        ArrayList<PkgData> list = new ArrayList<>();
        if (listDTO != null && !listDTO.isEmpty()) {
            for (PkgDataDTO dto : listDTO) {
                list.add(toPkgData(dto));
            }
        }
        return list;
    }

    /**
     * Needs its own name because a List of one DTO type and a List of the other erase to the same
     * signature, so the two cannot be overloads.
     */
    public static ArrayList<PkgData> toPkgDataList2(List<com.zalbemex.ping.biugame.service.magarpc.dto.PkgDataDTO> listDTO) {
        ArrayList<PkgData> list = new ArrayList<>();
        if (listDTO != null && !listDTO.isEmpty()) {
            for (com.zalbemex.ping.biugame.service.magarpc.dto.PkgDataDTO dto : listDTO) {
                list.add(toPkgData(dto));
            }
        }
        return list;
    }

    /**
     * A null DTO yields an empty PkgData, which keeps list indexes aligned with the input.
     */
    public static PkgData toPkgData(PkgDataDTO pkgBaseDTO) {
        PkgData pkgBase = new PkgData();
        if (pkgBaseDTO != null) {
            pkgBase.pkgId = pkgBaseDTO.pkgId;
            pkgBase.extractPath = pkgBaseDTO.extractPath;
            pkgBase.bigFileSize = pkgBaseDTO.fileSize;
            pkgBase.fileSize = pkgBaseDTO.fileSize;
        }
        return pkgBase;
    }

    public static PkgData toPkgData(com.zalbemex.ping.biugame.service.magarpc.dto.PkgDataDTO pkgBaseDTO) {
        PkgData pkgBase = new PkgData();
        if (pkgBaseDTO != null) {
            pkgBase.pkgId = pkgBaseDTO.pkgId;
            pkgBase.extractPath = pkgBaseDTO.extractPath;
            pkgBase.bigFileSize = pkgBaseDTO.fileSize;
            pkgBase.fileSize = pkgBaseDTO.fileSize;
        }
        return pkgBase;
    }

    /**
     * Same as the two-argument form with no stat logging supplied.
     */
    public static GameInfo mapToGameInfo(GameDetailInfoDTO dto) {
        return mapToGameInfo(dto, null);
    }

    /**
     * Returns null only for a null dto. When dto.gameInfo is null, gameId keeps its default and
     * gamePkg is null, because toGamePkg returns null in that case.
     */
    public static GameInfo mapToGameInfo(GameDetailInfoDTO dto, AcLogInfo acLogInfo) {
        if (dto == null) {
            return null;
        }

        GameInfo gameInfo = new GameInfo();
        if (dto.gameInfo != null) {
            gameInfo.gameId = dto.gameInfo.gameId;
            gameInfo.gameIcon = dto.gameInfo.iconUrl;
            gameInfo.gameName = dto.gameInfo.gameName;
            gameInfo.manufacture = dto.gameInfo.manufacture;
            gameInfo.aliasName = dto.gameInfo.aliasName;
            // For an empty alias and the game name "Foo", aliasName becomes "Foo".
            if (TextUtils.isEmpty(gameInfo.aliasName)) {
                gameInfo.aliasName = gameInfo.gameName;
            }
            gameInfo.shortName = dto.gameInfo.shortName;
            gameInfo.operationStatus = dto.gameInfo.operationStatus;
            gameInfo.bannerUrl = dto.gameInfo.bannerUrl;
            gameInfo.shortDesc = dto.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = dto.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = dto.gameInfo.isSpeedUpAllowed;
            gameInfo.backgroundUrl = dto.gameInfo.backgroundUrl;
        }
        gameInfo.gamePkg = toGamePkg(dto, acLogInfo);
        gameInfo.areaList = dto.areaList;
        gameInfo.gameTagList = dto.tagList;
        gameInfo.reservationInfo = dto.reservationInfo;
        gameInfo.publishArea = dto.publishArea;
        gameInfo.slotId = dto.slotid;
        gameInfo.biuSpace = dto.biuSpace;

        // Only games with support 1 look up the last chosen VM type and whether the package is
        // present in the space. This relies on gameId already being filled above; without a
        // gamePkg, isInstallVM stays false.
        if (gameInfo.biuSpace != null && gameInfo.biuSpace.support == 1) {
            gameInfo.lastVMType = Axis.getService(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId);
            gameInfo.isInstallVM = gameInfo.gamePkg != null && Axis.getService(SpaceApi.class).getVMAppInfo(gameInfo.gamePkg.getPkgName()) != null;
        }

        // When biuSpace is present, vmType is 1 for support 1 and 0 for any other value. Without
        // biuSpace, vmType keeps the GamePkg default.
        if (gameInfo.gamePkg != null && gameInfo.biuSpace != null) {
            gameInfo.gamePkg.vmType = gameInfo.biuSpace.support == 1 ? 1 : 0;
        }

        return gameInfo;
    }

    /**
     * Same as the two-argument form with no stat logging supplied.
     */
    public static GameInfo mapToGameInfo(GameBaseInfoDTO dto) {
        return mapToGameInfo(dto, null);
    }

    /**
     * The dto is dereferenced without a null check, so callers must pass a non-null value. Only
     * the game fields and the package are mapped; area, tags, reservation, slot and space are not
     * copied.
     */
    public static GameInfo mapToGameInfo(GameBaseInfoDTO dto, AcLogInfo acLogInfo) {
        GameInfo gameInfo = new GameInfo();
        if (dto.gameInfo != null) {
            gameInfo.gameId = dto.gameInfo.gameId;
            gameInfo.gameIcon = dto.gameInfo.iconUrl;
            gameInfo.gameName = dto.gameInfo.gameName;
            gameInfo.manufacture = dto.gameInfo.manufacture;
            gameInfo.aliasName = dto.gameInfo.aliasName;
            if (TextUtils.isEmpty(gameInfo.aliasName)) {
                gameInfo.aliasName = gameInfo.gameName;
            }
            gameInfo.shortName = dto.gameInfo.shortName;
            gameInfo.operationStatus = dto.gameInfo.operationStatus;
            gameInfo.bannerUrl = dto.gameInfo.bannerUrl;
            gameInfo.shortDesc = dto.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = dto.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = dto.gameInfo.isSpeedUpAllowed;
            gameInfo.backgroundUrl = dto.gameInfo.backgroundUrl;
        }
        gameInfo.gamePkg = toGamePkg(dto, acLogInfo);
        return gameInfo;
    }

    /**
     * Mirrors the GameDetailInfoDTO overload and also maps the speedup model list.
     */
    public static GameInfo mapToGameInfo(GameDetailResponse.GameDetailInfoDTO dto, AcLogInfo acLogInfo) {
        if (dto == null) {
            return null;
        }

        GameInfo gameInfo = new GameInfo();
        if (dto.gameInfo != null) {
            gameInfo.gameId = dto.gameInfo.gameId;
            gameInfo.gameIcon = dto.gameInfo.iconUrl;
            gameInfo.gameName = dto.gameInfo.gameName;
            gameInfo.manufacture = dto.gameInfo.manufacture;
            gameInfo.aliasName = dto.gameInfo.aliasName;
            if (TextUtils.isEmpty(gameInfo.aliasName)) {
                gameInfo.aliasName = gameInfo.gameName;
            }
            gameInfo.shortName = dto.gameInfo.shortName;
            gameInfo.operationStatus = dto.gameInfo.operationStatus;
            gameInfo.bannerUrl = dto.gameInfo.bannerUrl;
            gameInfo.shortDesc = dto.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = dto.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = dto.gameInfo.isSpeedUpAllowed;
            gameInfo.backgroundUrl = dto.gameInfo.backgroundUrl;
        }
        gameInfo.gamePkg = toGamePkg(dto, acLogInfo);
        gameInfo.areaList = dto.areaList;
        gameInfo.gameTagList = dto.tagList;
        gameInfo.reservationInfo = dto.reservationInfo;
        gameInfo.publishArea = dto.publishArea;
        gameInfo.slotId = dto.slotid;
        gameInfo.biuSpace = dto.biuSpace;

        // Same lookups as the detail overload: last VM type by gameId, and whether the package is
        // found in the space.
        if (gameInfo.biuSpace != null && gameInfo.biuSpace.support == 1) {
            gameInfo.lastVMType = Axis.getService(AcceleratorApi.class).getLastSelectVMType(gameInfo.gameId);
            gameInfo.isInstallVM = gameInfo.gamePkg != null && Axis.getService(SpaceApi.class).getVMAppInfo(gameInfo.gamePkg.getPkgName()) != null;
        }

        if (gameInfo.gamePkg != null && gameInfo.biuSpace != null) {
            gameInfo.gamePkg.vmType = gameInfo.biuSpace.support == 1 ? 1 : 0;
        }

        // With exactly one model, its server id is translated directly; for example, a list
        // holding only id 3 gives translateFromServer(3). With two or more models, the last host
        // speedup type the user chose for this game is used. A null or empty list leaves both
        // fields at their defaults.
        if (dto.speedupModelList != null && !dto.speedupModelList.isEmpty()) {
            gameInfo.gameSpeedupModelList = new ArrayList<>();
            for (GameDetailResponse.GameSpeedupModelDTO gsm : dto.speedupModelList) {
                GameSpeedupModelInfo gameSpeedupModelInfo = new GameSpeedupModelInfo();
                gameSpeedupModelInfo.speedupModelId = gsm.speedupModelId;
                gameSpeedupModelInfo.speedupModelName = gsm.speedupModelName;
                gameInfo.gameSpeedupModelList.add(gameSpeedupModelInfo);
            }
            if (gameInfo.gameSpeedupModelList.size() == 1) {
                gameInfo.lastHostSpeedUpType = ConnectType.Companion.translateFromServer(gameInfo.gameSpeedupModelList.get(0).speedupModelId);
            } else {
                gameInfo.lastHostSpeedUpType = Axis.getService(AcceleratorApi.class).getLastSelectHostSpeedUpType(gameInfo.gameId);
            }
        }

        return gameInfo;
    }

    /**
     * Returns null when gameInfo is absent, so callers can end up with a null gamePkg. The id,
     * name, icon, region, search source and requirement flags are copied from gameInfo onto the
     * built package.
     */
    public static GamePkg toGamePkg(GameDetailInfoDTO dto, AcLogInfo acLogInfo) {
        if (dto.gameInfo == null) {
            return null;
        }
        GamePkg gamePkg = toGamePkg(dto.pkgInfo, acLogInfo, dto.gameInfo.gameId);
        gamePkg.gameId = dto.gameInfo.gameId;
        gamePkg.gameName = dto.gameInfo.gameName;
        gamePkg.iconUrl = dto.gameInfo.iconUrl;
        gamePkg.gameRegion = dto.gameInfo.gameRegion;
        gamePkg.gameSearchFrom = dto.gameInfo.gameSearchFrom;
        gamePkg.needGms = dto.gameInfo.needGms;
        gamePkg.needPlatformAccount = dto.gameInfo.needPlatformAccount;
        gamePkg.hasInappPurchase = dto.gameInfo.hasInappPurchase;
        return gamePkg;
    }

    /**
     * Differs from the detail-DTO overload only by also copying platformId and switchGameType.
     */
    public static GamePkg toGamePkg(GameDetailResponse.GameDetailInfoDTO dto, AcLogInfo acLogInfo) {
        if (dto.gameInfo == null) {
            return null;
        }
        GamePkg gamePkg = toGamePkg(dto.pkgInfo, acLogInfo, dto.gameInfo.gameId);
        gamePkg.gameId = dto.gameInfo.gameId;
        gamePkg.gameName = dto.gameInfo.gameName;
        gamePkg.iconUrl = dto.gameInfo.iconUrl;
        gamePkg.gameRegion = dto.gameInfo.gameRegion;
        gamePkg.gameSearchFrom = dto.gameInfo.gameSearchFrom;
        gamePkg.needGms = dto.gameInfo.needGms;
        gamePkg.needPlatformAccount = dto.gameInfo.needPlatformAccount;
        gamePkg.hasInappPurchase = dto.gameInfo.hasInappPurchase;
        gamePkg.platformId = dto.gameInfo.platformId;
        gamePkg.switchGameType = dto.gameInfo.switchGameType;
        return gamePkg;
    }

    /**
     * Same as toGamePkg(dto, null): a fresh AcLogInfo is created for the package's stat actions.
     */
    public static GamePkg toGamePkg(GameDetailInfoDTO dto) {
        return toGamePkg(dto, null);
    }

    /**
     * Copies fewer fields than the detail overloads: needGms, needPlatformAccount and
     * hasInappPurchase are left at their defaults.
     */
    public static GamePkg toGamePkg(GameBaseInfoDTO dto, AcLogInfo acLogInfo) {
        if (dto.gameInfo == null) {
            return null;
        }
        GamePkg gamePkg = toGamePkg(dto.pkgInfo, acLogInfo, dto.gameInfo.gameId);
        gamePkg.gameId = dto.gameInfo.gameId;
        gamePkg.gameName = dto.gameInfo.gameName;
        gamePkg.iconUrl = dto.gameInfo.iconUrl;
        gamePkg.gameRegion = dto.gameInfo.gameRegion;
        gamePkg.gameSearchFrom = dto.gameInfo.gameSearchFrom;
        return gamePkg;
    }

    /**
     * Tool entries get a GamePkg built through the constructor, with no data packages. Neither
     * checkUpgrade nor any AcLogInfo is applied here. downloadType and gameRegion are fixed
     * values. The bean itself must be non-null.
     */
    public static GamePkg toToolGamePkg(ListResponse.ResponseList bean) {
        if (bean.tool == null) {
            return null;
        }

        GamePkg gamePkg = new GamePkg(
                bean.tool.id,
                bean.tool.name,
                bean.tool.icon,
                toPkgBase(bean.pkgBase),
                new ArrayList<PkgData>()
        );

        gamePkg.downloadType = 5;
        gamePkg.packageType = bean.tool.type;
        gamePkg.gameRegion = 1;
        gamePkg.gameSearchFrom = bean.tool.searchFrom;

        return gamePkg;
    }

    /**
     * Fills only gameId, gamePkg and isDownloadAllowed; the other display fields stay at their
     * defaults. Download is always allowed for tool entries.
     */
    public static GameInfo toToolGameInfo(ListResponse.ResponseList bean) {
        if (bean.tool == null) {
            return null;
        }

        GamePkg gamePkg = toToolGamePkg(bean);

        if (gamePkg == null) {
            return null;
        }

        GameInfo gameInfo = new GameInfo();
        gameInfo.gameId = gamePkg.gameId;
        gameInfo.gamePkg = gamePkg;
        gameInfo.isDownloadAllowed = true;
        return gameInfo;
    }

    /**
     * Requires PingContext to hold the application. A NameNotFoundException is swallowed and
     * treated as not installed, in which case isUpgrade is not assigned and keeps its prior value.
     */
    public static void checkUpgrade(GamePkg gamePkg) {
        if (gamePkg == null) {
            return;
        }
        String packageName = gamePkg.getPkgName();
        final PackageManager pm = PingContext.get().getApplication().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        boolean atInstall = packageInfo != null;
        // For installed version code 10 and server version code 12, isUpgrade becomes true; for 12
        // against 12 it becomes false.
        if (atInstall) {
            // an older installed version means an upgrade
            gamePkg.isUpgrade = packageInfo.versionCode < gamePkg.getVersionCode();
        }
    }

    /**
     * Returns null for a null or empty string, and for text that is not a valid JSON object. Keys
     * missing from valid JSON become empty strings through optString; for example, {"rec_id":"a"}
     * gives rec_id "a" and trace_id "".
     */
    public static Bundle getGameStatMap(String extParams) {
        if (TextUtils.isEmpty(extParams)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(extParams);
            String slotId = jsonObject.optString("rec_id");
            String traceId = jsonObject.optString("trace_id");
            Bundle bundle = new Bundle();
            bundle.putString("rec_id", slotId);
            bundle.putString("trace_id", traceId);
            return bundle;
        } catch (Exception e) {

        }
        return null;
    }
}
