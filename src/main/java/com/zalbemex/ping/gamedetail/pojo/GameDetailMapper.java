/*
 * Converts server DTOs for the game detail page into view models: one method builds the header
 * from the detail DTO, and transform turns feed items into typed list entries with section titles.
 * Each feed item's flowType picks both the class its flowContent JSON is parsed into and the type
 * of its entry. Items that are empty, unparseable or of an unhandled type are dropped. The parse
 * helpers log and return null on failure instead of throwing, which is what lets transform skip
 * bad items.
 */
package com.zalbemex.ping.gamedetail.pojo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameWallpaperDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ResponseDataItems;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedetail.viewholder.ItemType;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

public class GameDetailMapper {
    /**
     * A null DTO yields a header holding only default field values, so callers always receive a
     * non-null object.
     */
    public static GameHeaderInfo toGameHeaderInfo(final GameDetailInfoDTO gameDetailInfoDTO) {
        GameHeaderInfo gameHeaderInfo = new GameHeaderInfo();

        if (gameDetailInfoDTO != null) {
            gameHeaderInfo.gameBackground = gameDetailInfoDTO.gameInfo.backgroundUrl;
            gameHeaderInfo.manufacture = gameDetailInfoDTO.gameInfo.manufacture;
            gameHeaderInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(gameDetailInfoDTO);
            gameHeaderInfo.gameInfo.from = "game";
            int areaId = Axis.getService(AcceleratorApi.class).getLastPingWayIdSync(gameHeaderInfo.gameInfo.gameId, false);
            gameHeaderInfo.gameInfo.lastAreaId = areaId;
            gameHeaderInfo.iconColor = gameDetailInfoDTO.iconColor;

            gameHeaderInfo.hasGameComment = gameDetailInfoDTO.hasGameComment;
            gameHeaderInfo.hasGameInformation = gameDetailInfoDTO.hasGameInformation;

            if (gameDetailInfoDTO.wallpaperList != null) {
                for (GameWallpaperDTO wallpaperDTO : gameDetailInfoDTO.wallpaperList) {
                    // Wallpapers without a positive width and height are skipped, e.g. a 1080x0
                    // entry is never added.
                    if (wallpaperDTO.width > 0 && wallpaperDTO.height > 0) {
                        GameImageInfo photoInfo = new GameImageInfo();
                        photoInfo.url = wallpaperDTO.url;
                        photoInfo.width = wallpaperDTO.width;
                        photoInfo.height = wallpaperDTO.height;
                        gameHeaderInfo.gameImageInfoList.add(photoInfo);
                    }
                }
            }
        }
        return gameHeaderInfo;
    }

    /**
     * Returns the parsed object, or null after logging a warning if parsing throws.
     */
    public static <T> T safeParseObject(String text, Class<T> clz) {
        T t = null;
        try {
            t = JSON.parseObject(text, clz);
            return t;
        } catch (Exception e) {
            L.w(e);
        }
        return t;
    }

    /**
     * Same contract as safeParseObject for JSON arrays: the parsed list, or null after a logged
     * warning.
     */
    public static <T> List<T> safeParseArray(String text, Class<T> clz) {
        List<T> t = null;
        try {
            t = JSON.parseArray(text, clz);
            return t;
        } catch (Exception e) {
            L.w(e);
        }
        return t;
    }

    /**
     * Walks the items in order, keeping lastType as the flow type of the last item that produced
     * an entry, seeded with the previous page's last type. Types 4, 7 and 8 always get a title row
     * before their entry; type 2 gets one only when the preceding kept item was not a comment.
     * Example: lastFlowType 2 with items of types 2, 2, 4 gives comment, comment, introduction
     * title, introduction.
     */
    public static List<TypeEntry> transform(List<ResponseDataItems> dataItems, int gameId, int lastFlowType) {
        int size = dataItems.size();
        List<TypeEntry> list = new ArrayList<>(size);
        int lastType = lastFlowType;
        for (int i = 0; i < size; i++) {
            ResponseDataItems dataItem = dataItems.get(i);
            TypeEntry entry = mapListEntry(dataItem, gameId);
            // A dropped item adds no rows and leaves lastType alone, so comments separated only by
            // dropped items still share one title.
            if (entry != null) {
                switch (dataItem.flowType) {
                    case 2:
                        if (lastType != 2) { // 上一条不是评论时才加标题
                            GameGeneralTitle topTitle = new GameGeneralTitle();
                            topTitle.setType(1);
                            topTitle.setTitle(PingContext.get().getApplication().getString(R.string.top_comments));
                            list.add(TypeEntry.toEntry(topTitle, ItemType.GENERAL_TITLE));
                        }
                        list.add(entry);
                        break;
                    case 4:
                        GameGeneralTitle title = new GameGeneralTitle();
                        title.setType(4);
                        title.setTitle(PingContext.get().getApplication().getString(R.string.game_introduction));
                        list.add(TypeEntry.toEntry(title, ItemType.GENERAL_TITLE));
                        list.add(entry);
                        break;
                    case 7:
                        GameImageListInfo imageList = (GameImageListInfo) entry.getEntry();
                        GameGeneralTitle imageTitle = new GameGeneralTitle();
                        imageTitle.setType(5);
                        // More than five images turns on the title's show-more flag and hands it
                        // the whole image list, e.g. six images show more, five do not.
                        if (imageList.imageList != null && imageList.imageList.size() > 5) {
                            imageTitle.setShowMore(true);
                            imageTitle.setExtData(imageList);
                        }
                        imageTitle.setTitle(PingContext.get().getApplication().getString(R.string.game_image_list));
                        list.add(TypeEntry.toEntry(imageTitle, ItemType.GENERAL_TITLE));
                        list.add(entry);
                        break;
                    case 8:
                        GameGeneralTitle pkgTitle = new GameGeneralTitle();
                        pkgTitle.setType(6);
                        pkgTitle.setTitle(PingContext.get().getApplication().getString(R.string.game_pkg_info));
                        list.add(TypeEntry.toEntry(pkgTitle, ItemType.GENERAL_TITLE));
                        list.add(entry);
                        break;
                    // Other kept types, such as scores (1) and adverts (6), are added with no
                    // title.
                    default:
                        list.add(entry);
                }
                lastType = dataItem.flowType; // 记录新的来源
            }
        }
        return list;
    }

    /**
     * Returns null for empty content, a failed parse, an unhandled flow type, or an image list
     * whose calculateDirection returns false; otherwise wraps the parsed object with the flow type
     * as its entry type.
     */
    private static TypeEntry mapListEntry(ResponseDataItems dataItems, int gameId) {
        Object entry = null;
        if (TextUtils.isEmpty(dataItems.flowContent)) {
            return null;
        }

        switch (dataItems.flowType) {
            case 2:
                entry = safeParseObject(dataItems.flowContent, GameCommentInfo.class);
                if (entry != null) {
                    ((GameCommentInfo) entry).setGameId(gameId);
                }
                break;
            case 4:
                entry = safeParseObject(dataItems.flowContent, GameAdditionalInformation.class);
                if (entry != null) {
                    ((GameAdditionalInformation) entry).setGameId(gameId);
                }
                break;
            case 7:
                entry = safeParseObject(dataItems.flowContent, GameImageListInfo.class);
                if (entry != null) {
                    ((GameImageListInfo) entry).setGameId(gameId);
                    boolean couldShow = ((GameImageListInfo) entry).calculateDirection();
                    if (!couldShow) {
                        entry = null;
                    }
                }
                break;
            case 8:
                entry = safeParseObject(dataItems.flowContent, FlowPkgInfo.class);
                if (entry != null) {
                    ((FlowPkgInfo) entry).setGameId(gameId);
                }
                break;
            // Unlike the other cases this always creates an entry: a failed array parse leaves
            // gameScoreInfoList null, but the score wrapper is still returned.
            case 1: // 评分
                GameScoreListInfo scoreInfo = new GameScoreListInfo();
                scoreInfo.gameScoreInfoList = safeParseArray(dataItems.flowContent, GameScoreInfo.class);
                scoreInfo.gameId = gameId;
                entry = scoreInfo;
                break;
            case 6:
                entry = safeParseObject(dataItems.flowContent, GameAdvertInfo.class);
                if (entry != null) {
                    ((GameAdvertInfo) entry).setGameId(gameId);
                }
                break;
            default:
        }
        if (entry != null) {
            // The raw flow type becomes the entry's type.
            return TypeEntry.toEntry(entry, dataItems.flowType);
        } else {
            return null;
        }
    }
}
