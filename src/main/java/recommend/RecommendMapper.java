/*
 * Turns recommendation page modules into typed list entries. Each module's JSON content is parsed
 * by its style code into a recommendation info object. The embedded game details are converted by
 * toGameInfo into game records, each carrying a GamePkg with tracking data built by toGamePkg.
 * Modules that are empty, fail to parse or have an unhandled style produce no entry, and toEntries
 * and toPreviewEntries collect only the surviving entries in module order. Some styles first move
 * games already installed on the device to the end, which needs the application's PackageManager.
 */
package recommend;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.aclog.AcLogConstants;
import core.PingCore;
import service.ServiceLocator;
import stat.EventTracker;
import app.util.TimeFormatter;

import com.alibaba.fastjson.JSON;
import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendResponse;
import com.zalbemex.ping.gamelibrary.recommend.pojo.BaseRecommendInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameCardListInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameSideslipInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTagRecommendInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTimeLineInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTimeLineItemInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.GameTopicListInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.LargeRecommendInfo;
import com.zalbemex.ping.gamelibrary.recommend.pojo.ModuleItem;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.AreaJO;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.BiuSpaceJO;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.GameDetailInfoJO;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.PkgBaseJO;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.PkgDataJO;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.ReservationInfoJO;
import com.zalbemex.ping.gamelibrary.recommend.pojo.game.TagInfoJO;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper
 */
public class RecommendMapper {

    /**
     * Returns null for a module that yields nothing to show, and callers drop such results. Style
     * codes 1 to 6 each choose a content class; any other style leaves info null and returns null
     * without an empty-module report. Each non-null entry gets pageId, moduleId and moduleStyle
     * stamped on it and uses moduleStyle as its entry type.
     */
    @Nullable
    public static TypeEntry toTypeEntry(ModuleItem item, long pageId) {
        // TextUtils.isEmpty treats both null and the empty string as empty, so either is reported
        // and skipped before any parsing.
        if (TextUtils.isEmpty(item.moduleContent)) {
            reportEmptyModule(item.moduleStyle, item.moduleId);
            return null;
        }
        // This log info is only passed on for style 1. The list styles build a fresh one per game,
        // so each carries its own position.
        final AcLogInfo acLogInfo = new AcLogInfo();
        acLogInfo.putParam("type", String.valueOf(item.moduleStyle));
        acLogInfo.putParam("a5", String.valueOf(item.moduleId));
        BaseRecommendInfo info = null;
        switch (item.moduleStyle) {
            case 1:
                // A failed parse leaves info null here. That skips the game conversion and ends in
                // a null return with no empty-module report, unlike the list styles.
                info = parseJson(item.moduleContent, LargeRecommendInfo.class);
                if (info != null) {
                    // The from tag joins page id, style and module id with underscores, e.g.
                    // pageId 7, style 1, module m9 gives recommendlist_7_1_m9.
                    acLogInfo.putParam("from", "recommendlist_" + pageId + "_" + item.moduleStyle + "_" + item.moduleId);
                    ((LargeRecommendInfo) info).gameInfo = toGameInfo(((LargeRecommendInfo) info).gameDetailInfo, acLogInfo);
                }
                break;
            case 3:
                info = parseJson(item.moduleContent, GameCardListInfo.class);
                // A missing or empty game list counts as an empty module, so it is reported and
                // skipped.
                if (info == null || ((GameCardListInfo) info).list == null || ((GameCardListInfo) info).list.isEmpty()) {
                    reportEmptyModule(item.moduleStyle, item.moduleId);
                    return null;
                }
                // Sorting runs before the loop, so positions and from tags follow the reordered
                // list with installed games at the end.
                sortInstalledLast(((GameCardListInfo) info).list);
                ((GameCardListInfo) info).gameInfoList = new ArrayList<>();
                for (int i = 0; i < ((GameCardListInfo) info).list.size(); i++) {
                    final GameDetailInfoJO gameDetailInfoJO = ((GameCardListInfo) info).list.get(i);
                    AcLogInfo tmpAcLogInfo = new AcLogInfo();
                    tmpAcLogInfo.putParam("type", String.valueOf(item.moduleStyle));
                    tmpAcLogInfo.putParam("a5", String.valueOf(item.moduleId));
                    // Positions are 1-based: the game at index 0 is logged as position 1, and its
                    // from tag ends in _1, e.g. recommendlist_7_3_m9_1.
                    tmpAcLogInfo.putParam("position", String.valueOf(i + 1));
                    tmpAcLogInfo.putParam("from", "recommendlist_" + pageId + "_" + item.moduleStyle + "_" + item.moduleId + "_" + (i + 1));
                    ((GameCardListInfo) info).gameInfoList.add(toGameInfo(gameDetailInfoJO, tmpAcLogInfo));
                }
                break;
            case 4:
                // Unlike styles 2 and 3, this style keeps the server order, with no installed-last
                // sort.
                info = parseJson(item.moduleContent, GameTagRecommendInfo.class);
                if (info == null || ((GameTagRecommendInfo) info).list == null || ((GameTagRecommendInfo) info).list.isEmpty()) {
                    reportEmptyModule(item.moduleStyle, item.moduleId);
                    return null;
                }
                ((GameTagRecommendInfo) info).gameInfoList = new ArrayList<>();
                // The list was checked to be non-empty above, so the remove(0) after this loop
                // always has a game to take as the module's lead game.
                for (int i = 0; i < ((GameTagRecommendInfo) info).list.size(); i++) {
                    final GameDetailInfoJO gameDetailInfoJO = ((GameTagRecommendInfo) info).list.get(i);
                    AcLogInfo tmpAcLogInfo = new AcLogInfo();
                    tmpAcLogInfo.putParam("type", String.valueOf(item.moduleStyle));
                    tmpAcLogInfo.putParam("a5", String.valueOf(item.moduleId));
                    tmpAcLogInfo.putParam("position", String.valueOf(i + 1));
                    tmpAcLogInfo.putParam("from", "recommendlist_" + pageId + "_" + item.moduleStyle + "_" + item.moduleId + "_" + (i + 1));
                    ((GameTagRecommendInfo) info).gameInfoList.add(toGameInfo(gameDetailInfoJO, tmpAcLogInfo));
                }
                ((GameTagRecommendInfo) info).gameInfo = ((GameTagRecommendInfo) info).gameInfoList.remove(0);
                // The rest are trimmed only when there are more than five. For example, 8 games
                // leave 7 after the lead is taken, which is over 5, so the first 4 are kept; 6
                // games leave 5, and all of them stay. subList returns a view backed by the built
                // list.
                if (((GameTagRecommendInfo) info).gameInfoList.size() > 5) {
                    ((GameTagRecommendInfo) info).gameInfoList = ((GameTagRecommendInfo) info).gameInfoList.subList(0, 4);
                }
                break;
            case 2:
                info = parseJson(item.moduleContent, GameSideslipInfo.class);
                if (info == null || ((GameSideslipInfo) info).list == null || ((GameSideslipInfo) info).list.isEmpty()) {
                    reportEmptyModule(item.moduleStyle, item.moduleId);
                    return null;
                }
                // This style uses the same installed-last reordering and 1-based per-game logging
                // as style 3, but takes out no lead game.
                sortInstalledLast(((GameSideslipInfo) info).list);
                ((GameSideslipInfo) info).gameInfoList = new ArrayList<>();
                for (int i = 0; i < ((GameSideslipInfo) info).list.size(); i++) {
                    final GameDetailInfoJO gameDetailInfoJO = ((GameSideslipInfo) info).list.get(i);
                    AcLogInfo tmpAcLogInfo = new AcLogInfo();
                    tmpAcLogInfo.putParam("type", String.valueOf(item.moduleStyle));
                    tmpAcLogInfo.putParam("a5", String.valueOf(item.moduleId));
                    tmpAcLogInfo.putParam("position", String.valueOf(i + 1));
                    tmpAcLogInfo.putParam("from", "recommendlist_" + pageId + "_" + item.moduleStyle + "_" + item.moduleId + "_" + (i + 1));
                    ((GameSideslipInfo) info).gameInfoList.add(toGameInfo(gameDetailInfoJO, tmpAcLogInfo));
                }
                break;
            case 6:
                info = parseJson(item.moduleContent, GameTimeLineInfo.class);
                if (info == null || ((GameTimeLineInfo) info).list == null || ((GameTimeLineInfo) info).list.isEmpty()) {
                    reportEmptyModule(item.moduleStyle, item.moduleId);
                    return null;
                }
                // todayIndex stays -1 until a today event is found. nearlyIndex starts at 0, so if
                // no item has event info, or none is within timeDelta, the index falls back to the
                // first item.
                int todayIndex = -1;
                int nearlyIndex = 0;
                long currentTime = System.currentTimeMillis();
                // The starting bound is Integer.MAX_VALUE milliseconds, about 24.8 days, so an
                // event farther than that from now never becomes the nearest.
                long timeDelta = Integer.MAX_VALUE;
                for (int i = 0; i < ((GameTimeLineInfo) info).list.size(); i++) {
                    final GameTimeLineItemInfo lineItemInfo = ((GameTimeLineInfo) info).list.get(i);
                    AcLogInfo tmpAcLogInfo = new AcLogInfo();
                    tmpAcLogInfo.putParam("type", String.valueOf(item.moduleStyle));
                    tmpAcLogInfo.putParam("a5", String.valueOf(item.moduleId));
                    tmpAcLogInfo.putParam("position", String.valueOf(i + 1));
                    tmpAcLogInfo.putParam("from", "recommendlist_" + pageId + "_" + item.moduleStyle + "_" + item.moduleId + "_" + (i + 1));
                    // Each item's game is converted whether or not it has event info.
                    lineItemInfo.gameInfo = toGameInfo(lineItemInfo.gameDetailInfo, tmpAcLogInfo);

                    if(lineItemInfo.eventInfo != null){
                        long delta = Math.abs(currentTime - lineItemInfo.eventInfo.beginTime);
                        // Using <= means ties go to the later index. For example, now 1000 with
                        // begin times 400, 1300 and 1300 gives deltas 600, 300 and 300, and
                        // nearlyIndex 2.
                        if (delta <= timeDelta) {
                            timeDelta = delta;
                            nearlyIndex = i;
                        }
                        // The todayIndex < 0 check keeps the first today event in list order
                        // rather than a later one.
                        if (TimeFormatter.isToday(lineItemInfo.eventInfo.beginTime) && todayIndex < 0) {
                            todayIndex = i;
                        }
                    }

                }
                // first event of today, otherwise the event closest to now
                if (todayIndex >= 0) {
                    ((GameTimeLineInfo) info).todayIndex = todayIndex;
                } else {
                    ((GameTimeLineInfo) info).todayIndex = nearlyIndex;
                }
                break;
            case 5:
                info = parseJson(item.moduleContent, GameTopicListInfo.class);
                // Topic modules are only checked for a non-empty list; their games are not
                // converted here.
                if (info == null || ((GameTopicListInfo) info).list == null || ((GameTopicListInfo) info).list.isEmpty()) {
                    reportEmptyModule(item.moduleStyle, item.moduleId);
                    return null;
                }
                break;
            default:
        }

        // info is null at this point only for a style 1 parse failure or an unhandled style, since
        // the other branches return early.
        if (info != null) {
            info.pageId = pageId;
            info.moduleId = item.moduleId;
            info.moduleStyle = item.moduleStyle;
            return TypeEntry.toEntry(info, item.moduleStyle);
        }
        return null;
    }

    @Nullable
    public static <T> T parseJson(String json, Class<T> tClass) {
        try {
            return JSON.parseObject(json, tClass);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends one tracking event per skipped module, keyed by module id, with the style code as an
     * extra type field.
     */
    public static void reportEmptyModule(int type, String moduleId) {
        EventTracker
                .event("recommend_item_empty")
                .withKey("moduleId")
                .withValue(moduleId)
                .put("type", String.valueOf(type))
                .commit();
    }

    /**
     * Reorders the given list in place and returns the same list. Games whose package is installed
     * move to the end in their relative order, and the rest keep theirs, e.g. [A, B, C] with A and
     * C installed becomes [B, A, C]. A null list is returned unchanged.
     */
    public static List<GameDetailInfoJO> sortInstalledLast(List<GameDetailInfoJO> list) {
        if (list != null) {
            PackageManager pm = PingCore.getInstance().getApplication().getPackageManager();
            List<GameDetailInfoJO> installedListInfoJO = new ArrayList<>();
            // Walking backwards means a removal never shifts the indices still to visit.
            // Prepending each installed game restores its original order within the installed
            // group.
            for (int i = list.size() - 1; i >= 0; i--) {
                final GameDetailInfoJO gameDetailInfoJO = list.get(i);
                PackageInfo packageInfo = null;
                // getPackageInfo throws NameNotFoundException for an absent package. That, and any
                // failure reaching a missing pkgInfo or pkgBase, is swallowed, and the game is
                // treated as not installed.
                try {
                    packageInfo = pm.getPackageInfo(gameDetailInfoJO.pkgInfo.pkgBase.pkgName, 0);
                } catch (Exception e) {
                }
                if (packageInfo != null) {
                    // remove(Object) uses equals and drops the first matching element.
                    if (list.remove(gameDetailInfoJO)) {
                        installedListInfoJO.add(0, gameDetailInfoJO);
                    }
                }
            }
            // Installed games are appended only after the scan, so the loop never meets them
            // again.
            list.addAll(installedListInfoJO);
        }
        return list;
    }

    public static AreaDTO toAreaDTO(AreaJO jo) {
        if (jo == null) {
            return null;
        }
        final AreaDTO dto = new AreaDTO();
        dto.areaId = jo.areaId;
        dto.name = jo.name;
        return dto;
    }

    /**
     * A null list gives null, not an empty list. Null elements are skipped, so the result can be
     * shorter than the input.
     */
    public static List<AreaDTO> toAreaDTOList(List<AreaJO> list) {
        if (list == null) {
            return null;
        }
        final List<AreaDTO> dtoList = new ArrayList<>();
        for (AreaJO jo : list) {
            final AreaDTO dto = toAreaDTO(jo);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Null maps to null, so GameInfo.biuSpace stays null when the details lack it.
     */
    public static GameInfoBiuSpaceDTO toBiuSpaceDTO(BiuSpaceJO jo) {
        if (jo == null) {
            return null;
        }
        final GameInfoBiuSpaceDTO dto = new GameInfoBiuSpaceDTO();
        dto.romVersion = jo.romVersion;
        dto.sdkVersion = jo.sdkVersion;
        dto.support = jo.support;
        return dto;
    }

    /**
     * Never returns null: a null input yields a fresh PkgBase with default fields, so toGamePkg
     * can assign it without a check. fileSize is written to both size and dataSize.
     */
    public static PkgBase toIBasePkgInfo(PkgBaseJO jo) {
        final PkgBase pkgBase = new PkgBase();
        if (jo == null) {
            return pkgBase;
        }
        pkgBase.gameId = jo.pkgId;
        pkgBase.pkgName = jo.pkgName;
        pkgBase.status = jo.versionCode;
        pkgBase.savePath = jo.versionName;
        pkgBase.size = jo.fileSize;
        pkgBase.dataSize = jo.fileSize;
        pkgBase.pkgType = jo.bizPkgType;
        pkgBase.pkgLevel = jo.fileType;
        return pkgBase;
    }

    /**
     * Like toIBasePkgInfo, a null input yields a default PkgData rather than null. fileSize fills
     * both size and offset.
     */
    public static PkgData toGamePkgData(PkgDataJO jo) {
        final PkgData pkgData = new PkgData();
        if (jo == null) {
            return pkgData;
        }
        pkgData.dataId = jo.pkgId;
        pkgData.md5 = jo.extractPath;
        pkgData.size = jo.fileSize;
        pkgData.offset = jo.fileSize;
        return pkgData;
    }

    /**
     * Builds the download record for one game and attaches tracking. Precondition:
     * gameRecommend.gameInfo must be non-null, since its fields are read without a check even
     * though toGameInfo tolerates a null one. The given log info is changed in place, and a new
     * one is made when it is null.
     */
    public static GamePkg toGamePkg(GameDetailInfoJO gameRecommend, AcLogInfo acLogInfo) {
        final GamePkg mGamePkg = new GamePkg();
        if (gameRecommend.pkgInfo != null) {
            mGamePkg.apkPkg = toIBasePkgInfo(gameRecommend.pkgInfo.pkgBase);
            mGamePkg.dataPkgList = new ArrayList<>();
            // Only the first data package is carried over; with none, dataPkgList stays an empty
            // list. When pkgInfo is null, neither apkPkg nor dataPkgList is set.
            if (gameRecommend.pkgInfo.pkgDatas != null && !gameRecommend.pkgInfo.pkgDatas.isEmpty()) {
                mGamePkg.dataPkgList.add(toGamePkgData(gameRecommend.pkgInfo.pkgDatas.get(0)));
            }
        }

        mGamePkg.gameId = gameRecommend.gameInfo.gameId;
        mGamePkg.gameName = gameRecommend.gameInfo.gameName;
        mGamePkg.iconUrl = gameRecommend.gameInfo.iconUrl;
        mGamePkg.flags = gameRecommend.gameInfo.gameRegion;
        mGamePkg.extra = gameRecommend.gameInfo.gameSearchFrom;
        mGamePkg.isDownloading = gameRecommend.gameInfo.needGms;
        mGamePkg.isInstalled = gameRecommend.gameInfo.needPlatformAccount;
        mGamePkg.isWifiOnly = gameRecommend.gameInfo.hasInappPurchase;
        if (gameRecommend.biuSpace != null) {
            // lastError is 1 only when support equals 1, otherwise 0. With no biuSpace it keeps
            // its default.
            mGamePkg.lastError = (gameRecommend.biuSpace.support == 1) ? 1 : 0;
        }

        GameDownloadApi api = ServiceLocator.get(GameDownloadApi.class);
        // checkUpgrade runs before the log params are filled, so pkg_name and result read the
        // package as that call leaves it.
        api.checkUpgrade(mGamePkg);

        mGamePkg.setAcLogContext(AcLogConstants.CONTEXT);
        if (acLogInfo == null) {
            acLogInfo = new AcLogInfo();
        }
        acLogInfo.setCt("game");
        acLogInfo.setType("gameid");
        acLogInfo.setItem(mGamePkg.gameId);
        acLogInfo.putParam("pkg_name", mGamePkg.getPkgName());
        acLogInfo.putParam("result", mGamePkg.isAutoInstall ? "gx" : "xz");
        // trace_id joins game id and current milliseconds, e.g. game 42 at 1000 ms gives 42_1000.
        acLogInfo.putParam("trace_id", mGamePkg.gameId + "_" + System.currentTimeMillis());
        // The same AcLogInfo instance is registered under all four event names.
        mGamePkg.addAcLogInfo("game_show", acLogInfo);
        mGamePkg.addAcLogInfo("game_click", acLogInfo);
        mGamePkg.addAcLogInfo("game_down", acLogInfo);
        mGamePkg.addAcLogInfo("game_startdown", acLogInfo);
        return mGamePkg;
    }

    public static ReservationInfo toReservationInfo(ReservationInfoJO jo) {
        if (jo == null) {
            return null;
        }
        final ReservationInfo reservationInfo = new ReservationInfo();
        reservationInfo.count = jo.count;
        reservationInfo.status = jo.status;
        return reservationInfo;
    }

    public static TagInfoDTO toTagInfoDTO(TagInfoJO jo) {
        if (jo == null) {
            return null;
        }
        final TagInfoDTO dto = new TagInfoDTO();
        dto.tagId = jo.tagId;
        dto.tagName = jo.tagName;
        return dto;
    }

    /**
     * Same contract as toAreaDTOList: a null list gives null, and null entries are dropped.
     */
    public static List<TagInfoDTO> toTagInfoDTOList(List<TagInfoJO> list) {
        if (list == null) {
            return null;
        }
        final List<TagInfoDTO> dtoList = new ArrayList<>();
        for (TagInfoJO jo : list) {
            final TagInfoDTO dto = toTagInfoDTO(jo);
            if (dto != null) {
                dtoList.add(dto);
            }
        }
        return dtoList;
    }

    /**
     * Returns null only for null details. Basic fields are copied only when gameInfo is present,
     * but gamePkg is always built and reads gameInfo (see toGamePkg).
     */
    public static GameInfo toGameInfo(GameDetailInfoJO gameDetailInfoJO, AcLogInfo acLogInfo) {
        if (gameDetailInfoJO == null) {
            return null;
        }
        final GameInfo result = new GameInfo();
        if (gameDetailInfoJO.gameInfo != null) {
            result.gameId = gameDetailInfoJO.gameInfo.gameId;
            result.gameIcon = gameDetailInfoJO.gameInfo.iconUrl;
            result.gameName = gameDetailInfoJO.gameInfo.gameName;
            result.manufacture = gameDetailInfoJO.gameInfo.manufacture;
            result.aliasName = gameDetailInfoJO.gameInfo.aliasName;
            // A null or empty alias falls back to the game name.
            if (TextUtils.isEmpty(result.aliasName)) {
                result.aliasName = result.gameName;
            }
            result.shortName = gameDetailInfoJO.gameInfo.shortName;
            result.operationStatus = gameDetailInfoJO.gameInfo.operationStatus;
            result.bannerUrl = gameDetailInfoJO.gameInfo.bannerUrl;
            result.shortDesc = gameDetailInfoJO.gameInfo.shortDesc;
            result.isDownloadAllowed = gameDetailInfoJO.gameInfo.isDownloadAllowed;
            result.isSpeedUpAllowed = gameDetailInfoJO.gameInfo.isSpeedUpAllowed;
        }
        result.gamePkg = toGamePkg(gameDetailInfoJO, acLogInfo);
        result.areaList = toAreaDTOList(gameDetailInfoJO.areaList);
        result.gameTagList = toTagInfoDTOList(gameDetailInfoJO.tagList);

        result.reservationInfo = toReservationInfo(gameDetailInfoJO.reservationInfo);
        result.publishArea = toAreaDTO(gameDetailInfoJO.publishArea);
        result.biuSpace = toBiuSpaceDTO(gameDetailInfoJO.biuSpace);
        return result;
    }

    /**
     * moduleList must be non-null, since size() is called on it. Modules for which toTypeEntry
     * returns null are dropped, so the result keeps module order but can be shorter, e.g. 5
     * modules with one empty give 4 entries.
     */
    public static List<TypeEntry> toEntries(List<com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendResponse.ResponseGamestorepageModulelist> moduleList, long pageId, int type) {
        final int size = moduleList.size();
        final List<TypeEntry> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            final RecommendResponse.ResponseGamestorepageModulelist item = moduleList.get(i);

            final ModuleItem moduleItem = ModuleItem.fromRecommend(item);
            final TypeEntry entry = toTypeEntry(moduleItem, pageId);
            if (entry != null) {
                list.add(entry);
                int moduleStyle = item.moduleStyle;
            }
        }
        return list;
    }

    /**
     * Same as toEntries, but each module is read through ModuleItem.fromPreview, so preview
     * responses get the same per-style handling.
     */
    public static List<TypeEntry> toPreviewEntries(List<RecommendPreviewResponse.ResponseGamestorepageModulelist> moduleList, long pageId, int type) {
        final int size = moduleList.size();
        final List<TypeEntry> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            final RecommendPreviewResponse.ResponseGamestorepageModulelist item = moduleList.get(i);

            final ModuleItem moduleItem = ModuleItem.fromPreview(item);
            final TypeEntry entry = toTypeEntry(moduleItem, pageId);
            if (entry != null) {
                list.add(entry);
                int moduleStyle = item.moduleStyle;
            }
        }
        return list;
    }
}
