/*
 * Turns the game store's recommend modules from the server into typed list entries for the page
 * adapter. transform and transformPreview walk the response modules, turn each into a ModuleItem
 * and pass it to mapListEntry. mapListEntry parses the module's JSON content by its style number,
 * converts every game through mapToGameInfo, and drops modules that are empty or fail to parse.
 * mapToGameInfo rebuilds the download-side GameInfo and GamePkg, lets the download service check
 * the package, and attaches the stat parameters used for show, click and download events. Modules
 * with no content or an empty game list are logged through statEmptyItem.
 */
package com.zalbemex.ping.gamelibrary.recommend;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameInfoBiuSpaceDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.gameinfo.model.pojo.GameAcLogDef;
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
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

public class GameRecommendMapper {

    /**
     * Parses JSON into the given class and returns null instead of throwing when fastjson rejects
     * the text, so callers only need a null check; the failure is logged as a warning.
     */
    private static <T> T safeParseObject(String response, Class<T> tClass) {
        try {
            return JSON.parseObject(response, tClass);
        } catch (Exception e) {
            L.w(e);
        }
        return null;
    }

    /**
     * Array counterpart of safeParseObject with the same contract: the parsed list, or null after
     * a logged warning when parsing throws.
     */
    private static <T> List<T> safeParseArray(String response, Class<T> tClass) {
        try {
            return JSON.parseArray(response, tClass);
        } catch (Exception e) {
            L.w(e);
        }
        return null;
    }

    /**
     * Keeps the server's module order in the result and leaves out every module that mapListEntry
     * rejects, so the returned list can be shorter than the input and may be empty.
     */
    public static List<TypeEntry> transform(List<RecommendResponse.ResponseGamestorepageModulelist> list, long pageId, int lastType) {
        int size = list.size();
        List<TypeEntry> entryList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            RecommendResponse.ResponseGamestorepageModulelist dataItems = list.get(i);
            // ModuleItem.toModuleItem gives the full and preview responses one shape, so both
            // entry points share mapListEntry.
            TypeEntry typeEntry = mapListEntry(ModuleItem.toModuleItem(dataItems), pageId);
            if (typeEntry != null) {
                entryList.add(typeEntry);
            }
        }
        return entryList;
    }

    /**
     * Same mapping as transform, for the preview response type; a change to one loop should be
     * made in both.
     */
    public static List<TypeEntry> transformPreview(List<RecommendPreviewResponse.ResponseGamestorepageModulelist> list, long pageId, int lastType) {
        int size = list.size();
        List<TypeEntry> entryList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            RecommendPreviewResponse.ResponseGamestorepageModulelist dataItems = list.get(i);
            TypeEntry typeEntry = mapListEntry(ModuleItem.toModuleItem(dataItems), pageId);
            if (typeEntry != null) {
                entryList.add(typeEntry);
            }
        }
        return entryList;
    }

    /**
     * Returns one adapter entry for a module, or null when the content is empty, fails to parse,
     * has an empty game list, or has a style this switch does not handle. An unhandled style and a
     * style-1 parse failure return null without an empty-item stat.
     */
    private static TypeEntry mapListEntry(ModuleItem dataItems, long pageId) {
        Object data = null;
        // Blank content is caught here, before any parsing, and reported as an empty module.
        if (TextUtils.isEmpty(dataItems.moduleContent)) {
            statEmptyItem(dataItems.moduleStyle, dataItems.moduleId);
            return null;
        }
        // Module-level stat info; only style 1 uses it. The list styles build a fresh AcLogInfo
        // for each game, because toGamePkg writes per-game values into the object it is given.
        AcLogInfo acLogInfo = new AcLogInfo();
        acLogInfo.putParam("type", String.valueOf(dataItems.moduleStyle));
        acLogInfo.putParam("a5", String.valueOf(dataItems.moduleId));
        // The from tag is built as recommendlist_pageId_style_moduleId, plus _position for list
        // items; for example page 10, style 2, module m7, third game gives
        // recommendlist_10_2_m7_3.
        String from = "recommendlist";
        // Style numbers pick both the JSON class parsed here and the view type passed to
        // TypeEntry.toEntry below, so both must stay in step.
        switch (dataItems.moduleStyle) {
            case 1:
                LargeRecommendInfo largeRecommendInfo = safeParseObject(dataItems.moduleContent, LargeRecommendInfo.class);
                if (largeRecommendInfo != null) {
                    String from_t = from + "_" + pageId + "_" + dataItems.moduleStyle + "_" + dataItems.moduleId;
                    acLogInfo.putParam("from", from_t);
                    // The large card keeps its module even when gameDetailInfo is null;
                    // mapToGameInfo then returns null and gameInfo stays null.
                    largeRecommendInfo.gameInfo = mapToGameInfo(largeRecommendInfo.gameDetailInfo, acLogInfo);
                }
                data = largeRecommendInfo;
                break;
            case 6:
                GameTimeLineInfo gameTimeLineInfo = safeParseObject(dataItems.moduleContent, GameTimeLineInfo.class);
                // A timeline with no items is treated as empty and reported, not shown.
                if (gameTimeLineInfo != null && gameTimeLineInfo.list != null && !gameTimeLineInfo.list.isEmpty()) {
                    // timeIndex tracks the event whose beginTime is nearest to now, and todayIndex
                    // the first event that begins today. minDistance starts at Integer.MAX_VALUE,
                    // so if no event is within that many milliseconds, timeIndex stays 0.
                    int timeIndex = 0;
                    int todayIndex = -1;
                    long minDistance = Integer.MAX_VALUE;
                    long currentTime = System.currentTimeMillis();
                    for (int i = 0; i < gameTimeLineInfo.list.size(); i++) {
                        GameTimeLineItemInfo itemInfo = gameTimeLineInfo.list.get(i);
                        AcLogInfo acLogInfo1 = new AcLogInfo();
                        acLogInfo1.putParam("type", String.valueOf(dataItems.moduleStyle));
                        acLogInfo1.putParam("a5", String.valueOf(dataItems.moduleId));
                        acLogInfo1.putParam("position", String.valueOf(i + 1));
                        String from_t = from + "_" + pageId + "_" + dataItems.moduleStyle + "_" + dataItems.moduleId + "_" + (i + 1);
                        acLogInfo1.putParam("from", from_t);
                        // Items are converted in place, so each timeline item carries its own
                        // GameInfo next to its parsed details.
                        itemInfo.gameInfo = mapToGameInfo(itemInfo.gameDetailInfo, acLogInfo1);
                        if (itemInfo.eventInfo != null) {
                            // Example: now 1000, begin times 400, 1500 and 900 give distances 600,
                            // 500 and 100, so index 2 is chosen; because the test is <=, a tie
                            // goes to the later item.
                            long distance = Math.abs(currentTime - itemInfo.eventInfo.beginTime);
                            if (distance <= minDistance) {
                                minDistance = distance;
                                timeIndex = i;
                            }
                            // Only the first item that begins today is kept, since todayIndex is
                            // set only while it is still negative.
                            if (TimeUtil.isToday(itemInfo.eventInfo.beginTime) && todayIndex < 0) {
                                todayIndex = i;
                            }
                        }
                    }
                    // A today event wins over the nearest one; the field named todayIndex
                    // therefore holds whichever index was chosen.
                    if (todayIndex >= 0) timeIndex = todayIndex;
                    gameTimeLineInfo.todayIndex = timeIndex;
                } else {
                    statEmptyItem(dataItems.moduleStyle, dataItems.moduleId);
                    return null;
                }
                data = gameTimeLineInfo;
                break;
            case 2:
                GameSideslipInfo gameSideslipInfo = safeParseObject(dataItems.moduleContent, GameSideslipInfo.class);
                if (gameSideslipInfo != null && gameSideslipInfo.list != null && !gameSideslipInfo.list.isEmpty()) {
                    // Reorders the parsed list in place so installed games come last, before
                    // positions are numbered; the position stat then follows the displayed order.
                    sortGameList(gameSideslipInfo.list);
                    gameSideslipInfo.gameInfoList = new ArrayList<GameInfo>();
                    for (int i = 0; i < gameSideslipInfo.list.size(); i++) {
                        GameDetailInfoJO itemInfo = gameSideslipInfo.list.get(i);
                        AcLogInfo acLogInfo1 = new AcLogInfo();
                        acLogInfo1.putParam("type", String.valueOf(dataItems.moduleStyle));
                        acLogInfo1.putParam("a5", String.valueOf(dataItems.moduleId));
                        acLogInfo1.putParam("position", String.valueOf(i + 1));
                        String from_t = from + "_" + pageId + "_" + dataItems.moduleStyle + "_" + dataItems.moduleId + "_" + (i + 1);
                        acLogInfo1.putParam("from", from_t);
                        // Game entries map one to one onto list entries; a null detail adds a null
                        // GameInfo at that index.
                        gameSideslipInfo.gameInfoList.add(mapToGameInfo(itemInfo, acLogInfo1));
                    }
                } else {
                    statEmptyItem(dataItems.moduleStyle, dataItems.moduleId);
                    return null;
                }
                data = gameSideslipInfo;
                break;
            case 4:
                GameTagRecommendInfo gameTagRecommendInfo = safeParseObject(dataItems.moduleContent, GameTagRecommendInfo.class);
                if (gameTagRecommendInfo != null && gameTagRecommendInfo.list != null && !gameTagRecommendInfo.list.isEmpty()) {
                    // Every game is converted first, so positions in the stat start at 1 for the
                    // first game even though that game is then taken out of the list.
                    gameTagRecommendInfo.gameInfoList = new ArrayList<>();
                    for (int i = 0; i < gameTagRecommendInfo.list.size(); i++) {
                        GameDetailInfoJO itemInfo = gameTagRecommendInfo.list.get(i);
                        AcLogInfo acLogInfo1 = new AcLogInfo();
                        acLogInfo1.putParam("type", String.valueOf(dataItems.moduleStyle));
                        acLogInfo1.putParam("a5", String.valueOf(dataItems.moduleId));
                        acLogInfo1.putParam("position", String.valueOf(i + 1));
                        String from_t = from + "_" + pageId + "_" + dataItems.moduleStyle + "_" + dataItems.moduleId + "_" + (i + 1);
                        acLogInfo1.putParam("from", from_t);
                        gameTagRecommendInfo.gameInfoList.add(mapToGameInfo(itemInfo, acLogInfo1));
                    }
                    // The first game becomes the featured gameInfo and the remaining games stay in
                    // gameInfoList; the list is known to be non-empty here, so remove(0) cannot
                    // fail.
                    gameTagRecommendInfo.gameInfo = gameTagRecommendInfo.gameInfoList.remove(0);
                    if (gameTagRecommendInfo.gameInfoList.size() > 5) {
                        gameTagRecommendInfo.gameInfoList = gameTagRecommendInfo.gameInfoList.subList(0, 4);
                    }
                } else {
                    statEmptyItem(dataItems.moduleStyle, dataItems.moduleId);
                    return null;
                }
                data = gameTagRecommendInfo;
                break;
            case 5:
                GameTopicListInfo gameTopicListInfo = safeParseObject(dataItems.moduleContent, GameTopicListInfo.class);
                if (gameTopicListInfo != null && gameTopicListInfo.list != null && !gameTopicListInfo.list.isEmpty()) {
                    // Topic lists need no game conversion; they are passed on as parsed once the
                    // list is non-empty.
                    data = gameTopicListInfo;
                } else {
                    statEmptyItem(dataItems.moduleStyle, dataItems.moduleId);
                    return null;
                }
                break;
            case 3:
                GameCardListInfo gameCardListInfo = safeParseObject(dataItems.moduleContent, GameCardListInfo.class);
                if (gameCardListInfo != null && gameCardListInfo.list != null && !gameCardListInfo.list.isEmpty()) {
                    // Card lists are also sorted so installed games come last, before positions
                    // are assigned.
                    sortGameList(gameCardListInfo.list);
                    gameCardListInfo.gameInfoList = new ArrayList<>();
                    for (int i = 0; i < gameCardListInfo.list.size(); i++) {
                        GameDetailInfoJO itemInfo = gameCardListInfo.list.get(i);
                        AcLogInfo acLogInfo1 = new AcLogInfo();
                        acLogInfo1.putParam("type", String.valueOf(dataItems.moduleStyle));
                        acLogInfo1.putParam("a5", String.valueOf(dataItems.moduleId));
                        acLogInfo1.putParam("position", String.valueOf(i + 1));
                        String from_t = from + "_" + pageId + "_" + dataItems.moduleStyle + "_" + dataItems.moduleId + "_" + (i + 1);
                        acLogInfo1.putParam("from", from_t);
                        gameCardListInfo.gameInfoList.add(mapToGameInfo(itemInfo, acLogInfo1));
                    }
                } else {
                    statEmptyItem(dataItems.moduleStyle, dataItems.moduleId);
                    return null;
                }
                data = gameCardListInfo;
                break;
        }
        if (data != null) {
            // Only BaseRecommendInfo subclasses receive page and module identity; other parsed
            // types are wrapped as they are.
            if (data instanceof BaseRecommendInfo) {
                ((BaseRecommendInfo) data).pageId = pageId;
                ((BaseRecommendInfo) data).moduleId = dataItems.moduleId;
                ((BaseRecommendInfo) data).moduleStyle = dataItems.moduleStyle;
            }
            // The module style doubles as the adapter's entry type.
            return TypeEntry.toEntry(data, dataItems.moduleStyle);
        }
        // Reached for styles the switch does not handle and for a style-1 parse failure, which the
        // other styles return early for.
        return null;
    }

    /**
     * Returns null for a null detail; otherwise always returns a GameInfo with a package, even
     * when the nested gameInfo block is missing. The given acLogInfo is filled in and attached to
     * the package by toGamePkg.
     */
    public static GameInfo mapToGameInfo(GameDetailInfoJO gameDetailInfoJO, AcLogInfo acLogInfo) {
        if (gameDetailInfoJO == null) return null;
        GameInfo gameInfo = new GameInfo();
        if (gameDetailInfoJO.gameInfo != null) {
            gameInfo.gameId = gameDetailInfoJO.gameInfo.gameId;
            gameInfo.gameIcon = gameDetailInfoJO.gameInfo.iconUrl;
            gameInfo.gameName = gameDetailInfoJO.gameInfo.gameName;
            gameInfo.manufacture = gameDetailInfoJO.gameInfo.manufacture;
            gameInfo.aliasName = gameDetailInfoJO.gameInfo.aliasName;
            // An empty alias falls back to the game name, so views reading aliasName get text
            // whenever a name is present.
            if (TextUtils.isEmpty(gameInfo.aliasName)) {
                gameInfo.aliasName = gameInfo.gameName;
            }
            gameInfo.shortName = gameDetailInfoJO.gameInfo.shortName;
            gameInfo.operationStatus = gameDetailInfoJO.gameInfo.operationStatus;
            gameInfo.bannerUrl = gameDetailInfoJO.gameInfo.bannerUrl;
            gameInfo.shortDesc = gameDetailInfoJO.gameInfo.shortDesc;
            gameInfo.isDownloadAllowed = gameDetailInfoJO.gameInfo.isDownloadAllowed;
            gameInfo.isSpeedUpAllowed = gameDetailInfoJO.gameInfo.isSpeedUpAllowed;
        }
        // Nested collections below become null when absent in the JSON, while gamePkg is always
        // built.
        gameInfo.gamePkg = toGamePkg(gameDetailInfoJO, acLogInfo);
        gameInfo.areaList = toAreaDTOList(gameDetailInfoJO.areaList);
        gameInfo.gameTagList = toTagInfoDTOList(gameDetailInfoJO.tagList);
        gameInfo.reservationInfo = toReservationInfo(gameDetailInfoJO.reservationInfo);
        gameInfo.publishArea = toAreaDTO(gameDetailInfoJO.publishArea);
        gameInfo.biuSpace = toBiuSpace(gameDetailInfoJO.biuSpace);
        return gameInfo;
    }

    /**
     * Copies only count and status; a null input gives null.
     */
    private static ReservationInfo toReservationInfo(ReservationInfoJO reservationInfoJO) {
        if (reservationInfoJO == null) return null;
        ReservationInfo reservationInfo = new ReservationInfo();
        reservationInfo.count = reservationInfoJO.count;
        reservationInfo.status = reservationInfoJO.status;
        return reservationInfo;
    }

    /**
     * A null list gives null, an empty list gives an empty list, and null elements are left out,
     * so the result can be shorter than the input.
     */
    private static List<TagInfoDTO> toTagInfoDTOList(List<TagInfoJO> tagInfoJOList) {
        if (tagInfoJOList == null) return null;
        List<TagInfoDTO> tagInfoDTOList = new ArrayList<>();
        for (TagInfoJO tagInfoJO : tagInfoJOList) {
            TagInfoDTO tagInfoDTO = toTagInfoDTO(tagInfoJO);
            if (tagInfoDTO != null) {
                tagInfoDTOList.add(tagInfoDTO);
            }
        }
        return tagInfoDTOList;
    }

    /**
     * Copies id and name; a null tag gives null, which the list mapper then skips.
     */
    private static TagInfoDTO toTagInfoDTO(TagInfoJO tagInfoJO) {
        if (tagInfoJO == null) return null;
        TagInfoDTO tagInfoDTO = new TagInfoDTO();
        tagInfoDTO.tagId = tagInfoJO.tagId;
        tagInfoDTO.tagName = tagInfoJO.tagName;
        return tagInfoDTO;
    }

    /**
     * Same rules as the tag list: null stays null and null areas are dropped.
     */
    private static List<AreaDTO> toAreaDTOList(List<AreaJO> areaJOList) {
        if (areaJOList == null) return null;
        List<AreaDTO> areaDTOList = new ArrayList<>();
        for (AreaJO areaJO : areaJOList) {
            AreaDTO areaDTO = toAreaDTO(areaJO);
            if (areaDTO != null) {
                areaDTOList.add(areaDTO);
            }
        }
        return areaDTOList;
    }

    /**
     * Copies id and name; also used on its own for the single publish area.
     */
    private static AreaDTO toAreaDTO(AreaJO areaJO) {
        if (areaJO == null) return null;
        AreaDTO areaDTO = new AreaDTO();
        areaDTO.areaId = areaJO.areaId;
        areaDTO.name = areaJO.name;
        return areaDTO;
    }

    /**
     * Builds the download package, lets the download service check it, then fills and registers
     * the stat info. The order matters because the stat values read fields that checkUpgrade may
     * change.
     */
    private static GamePkg toGamePkg(GameDetailInfoJO gameDetailInfoJO, AcLogInfo acLogInfo) {
        GamePkg gamePkg = new GamePkg();
        if (gameDetailInfoJO.pkgInfo != null) {
            gamePkg.apkPkg = toPkgBase(gameDetailInfoJO.pkgInfo.pkgBase);
            // dataPkgList exists only when pkgInfo is present, and holds at most the first data
            // package even when the server sends several.
            gamePkg.dataPkgList = new ArrayList<PkgData>();
            if (gameDetailInfoJO.pkgInfo.pkgDatas != null && !gameDetailInfoJO.pkgInfo.pkgDatas.isEmpty()) {
                gamePkg.dataPkgList.add(toPkgData(gameDetailInfoJO.pkgInfo.pkgDatas.get(0)));
            }
        }
        // Game-level fields are copied onto package fields whose names differ from the source; a
        // change to either class must keep this mapping in step.
        gamePkg.gameId = gameDetailInfoJO.gameInfo.gameId;
        gamePkg.gameName = gameDetailInfoJO.gameInfo.gameName;
        gamePkg.iconUrl = gameDetailInfoJO.gameInfo.iconUrl;
        gamePkg.flags = gameDetailInfoJO.gameInfo.gameRegion;
        gamePkg.extra = gameDetailInfoJO.gameInfo.gameSearchFrom;
        gamePkg.isDownloading = gameDetailInfoJO.gameInfo.needGms;
        gamePkg.isInstalled = gameDetailInfoJO.gameInfo.needPlatformAccount;
        gamePkg.isWifiOnly = gameDetailInfoJO.gameInfo.hasInappPurchase;
        // lastError is set to 1 when biuSpace support equals 1 and to 0 for any other value; it is
        // left as is when biuSpace is absent.
        if (gameDetailInfoJO.biuSpace != null) {
            gamePkg.lastError = gameDetailInfoJO.biuSpace.support == 1 ? 1 : 0;
        }
        // This runs before the stat params are filled, so pkg_name and isAutoInstall are read after
        // checkUpgrade has handled the package.
        Axis.getService(GameDownloadApi.class).checkUpgrade(gamePkg);
        gamePkg.setAcLogContext(GameAcLogDef.AC_LOG_CONTEXT);
        // A null stat object is replaced here, so the package always carries stat params; a
        // non-null one is changed in place and stays shared with the caller.
        if (acLogInfo == null) {
            acLogInfo = new AcLogInfo();
        }
        acLogInfo.setCt("game");
        acLogInfo.setType("gameid");
        acLogInfo.setItem(gamePkg.gameId);
        acLogInfo.putParam("pkg_name", gamePkg.getPkgName());
        acLogInfo.putParam("result", gamePkg.isAutoInstall ? "gx" : "xz");
        // trace_id joins the game id with the current time, so each mapping produces a new id.
        acLogInfo.putParam("trace_id", gamePkg.gameId + "_" + System.currentTimeMillis());
        // One AcLogInfo instance is registered under all four event keys, so a later change to it
        // shows up in every event.
        gamePkg.addAcLogInfo("game_show", acLogInfo);
        gamePkg.addAcLogInfo("game_click", acLogInfo);
        gamePkg.addAcLogInfo("game_down", acLogInfo);
        gamePkg.addAcLogInfo("game_startdown", acLogInfo);
        return gamePkg;
    }


    /**
     * Always returns an object; a null input gives an empty PkgBase. fileSize is written into both
     * size and dataSize.
     */
    private static PkgBase toPkgBase(PkgBaseJO pkgBaseJO) {
        PkgBase pkgBase = new PkgBase();
        if (pkgBaseJO != null) {
            pkgBase.gameId = pkgBaseJO.pkgId;
            pkgBase.pkgName = pkgBaseJO.pkgName;
            pkgBase.versionCode = pkgBaseJO.versionCode;
            pkgBase.versionName = pkgBaseJO.versionName;
            pkgBase.size = pkgBaseJO.fileSize;
            pkgBase.dataSize = pkgBaseJO.fileSize;
            pkgBase.pkgType = pkgBaseJO.bizPkgType;
            pkgBase.pkgLevel = pkgBaseJO.fileType;
        }
        return pkgBase;
    }

    /**
     * Always returns an object, empty when the input is null; fileSize fills both size and offset
     * and extractPath fills md5.
     */
    private static PkgData toPkgData(PkgDataJO pkgBaseDTO) {
        PkgData pkgBase = new PkgData();
        if (pkgBaseDTO != null) {
            pkgBase.dataId = pkgBaseDTO.pkgId;
            pkgBase.md5 = pkgBaseDTO.extractPath;
            pkgBase.size = pkgBaseDTO.fileSize;
            pkgBase.offset = pkgBaseDTO.fileSize;
        }
        return pkgBase;
    }

    /**
     * Copies ROM version, SDK version and support flag; a null input gives null.
     */
    private static GameInfoBiuSpaceDTO toBiuSpace(BiuSpaceJO biuSpaceJO) {
        if (biuSpaceJO == null) return null;
        GameInfoBiuSpaceDTO gameInfoBiuSpaceDTO = new GameInfoBiuSpaceDTO();
        gameInfoBiuSpaceDTO.romVersion = biuSpaceJO.romVersion;
        gameInfoBiuSpaceDTO.sdkVersion = biuSpaceJO.sdkVersion;
        gameInfoBiuSpaceDTO.support = biuSpaceJO.support;
        return gameInfoBiuSpaceDTO;
    }

    /**
     * 将已经安装的游戏放到列表尾部
     */
    private static List<GameDetailInfoJO> sortGameList(List<GameDetailInfoJO> list) {
        // Works in place and returns the same list; null is returned unchanged.
        if (list != null) {
            PackageManager pm = PingContext.get().getApplication().getPackageManager();
            List<GameDetailInfoJO> installed = new ArrayList<>();
            // Walking backwards keeps removal from skipping the next element, and add(0, ...)
            // restores original order among installed games. Example: A, B, C with B installed
            // becomes A, C, B.
            for (int i = list.size() - 1; i >= 0; i--) {
                GameDetailInfoJO gameInfo = list.get(i);
                PackageInfo packageInfo = null;
                // A missing package or a null pkgInfo or pkgBase throws here; the catch leaves
                // packageInfo null, so that game is treated as not installed.
                try {
                    packageInfo = pm.getPackageInfo(gameInfo.pkgInfo.pkgBase.pkgName, 0);
                } catch (Exception e) {
                }
                // remove(Object) drops the first element that equals this game, which is this
                // entry unless an earlier entry compares equal.
                if (packageInfo != null && list.remove(gameInfo)) {
                    installed.add(0, gameInfo);
                }
            }
            // Installed games go after all others.
            list.addAll(installed);
        }
        return list;
    }

    /**
     * Logs the recommend_item_empty event with the module id as item and the style number as type.
     */
    private static void statEmptyItem(int moduleType, String moduleId) {
        AcLog.newAcLogBuilder("recommend_item_empty")
                .addType("moduleId")
                .addItem(moduleId)
                .add("type", String.valueOf(moduleType))
                .commit();
    }

}
