/*
 * Turns game detail server data into display models. buildHeaderInfo maps the detail record into a
 * header with download info and sized wallpapers. buildEntries converts each flow item through
 * toTypeEntry into a typed entry and inserts section title entries before certain types.
 * toTypeEntry picks the model class by flowType and parses the item's JSON content with
 * parseObject or parseArray. Those two return null on any parse exception, so a bad item is
 * dropped rather than failing the whole list.
 */
package gamedetail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameWallpaperDTO;
import com.zalbemex.ping.biugame.service.magarpc.dto.ResponseDataItems;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedetail.pojo.FlowPkgInfo;
import com.zalbemex.ping.gamedetail.pojo.GameAdditionalInformation;
import com.zalbemex.ping.gamedetail.pojo.GameAdvertInfo;
import com.zalbemex.ping.gamedetail.pojo.GameCommentInfo;
import com.zalbemex.ping.gamedetail.pojo.GameGeneralTitle;
import com.zalbemex.ping.gamedetail.pojo.GameHeaderInfo;
import com.zalbemex.ping.gamedetail.pojo.GameImageInfo;
import com.zalbemex.ping.gamedetail.pojo.GameImageListInfo;
import com.zalbemex.ping.gamedetail.pojo.GameScoreInfo;
import com.zalbemex.ping.gamedetail.pojo.GameScoreListInfo;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.speedup.api.AcceleratorApi;

import core.PingCore;

import java.util.ArrayList;
import java.util.List;

import service.ServiceLocator;

public class GameDetailParser {
    /**
     * Returns an empty header when dto is null. Otherwise it copies the fields, maps game info
     * through the download service and marks its source as "game". It fills lastAreaId from the
     * accelerator service's synchronous lookup for this game id.
     */
    public static GameHeaderInfo buildHeaderInfo(GameDetailInfoDTO dto) {
        GameHeaderInfo result = new GameHeaderInfo();
        if (dto != null) {
            result.gameBackground = dto.gameInfo.backgroundUrl;
            result.manufacture = dto.gameInfo.manufacture;
            result.gameInfo = ServiceLocator.get(GameDownloadApi.class).mapToGameInfo(dto);
            result.gameInfo.from = "game";
            result.gameInfo.lastAreaId = ServiceLocator.get(AcceleratorApi.class).getLastPingWayIdSync(result.gameInfo.gameId, false);
            result.iconColor = dto.iconColor;
            result.hasGameComment = dto.hasGameComment;
            result.hasGameInformation = dto.hasGameInformation;
            if (dto.wallpaperList != null) {
                for (GameWallpaperDTO gameWallpaper : dto.wallpaperList) {
                    // Wallpapers with a zero or negative width or height are skipped, so every
                    // image added has positive dimensions.
                    if (gameWallpaper.width > 0 && gameWallpaper.height > 0) {
                        GameImageInfo image = new GameImageInfo();
                        image.url = gameWallpaper.url;
                        image.width = gameWallpaper.width;
                        image.height = gameWallpaper.height;
                        result.gameImageInfoList.add(image);
                    }
                }
            }
        }
        return result;
    }

    /**
     * lastDataType is the flow type of the entry before these items, so a comment run that
     * continues from earlier entries keeps a single title. It is updated only for items that
     * produce an entry, so a dropped item does not end a comment run. Example: flow types 2, 2, 4
     * with lastDataType 0 give comment title, comment, comment, introduction title, introduction.
     */
    public static List<TypeEntry> buildEntries(List<ResponseDataItems> items, int gameId, int lastDataType) {
        List<TypeEntry> entryList = new ArrayList<>(items.size());
        for (int i = 0, size = items.size(); i < size; i++) {
            ResponseDataItems resDataItem = items.get(i);
            TypeEntry dataEntry = GameDetailParser.toTypeEntry(resDataItem, gameId);
            if (dataEntry != null) {
                switch (resDataItem.flowType) {
                    case 2: // 连续的评论只在第一条前添加标题
                        if (lastDataType != 2) {
                            GameGeneralTitle commentTitle = new GameGeneralTitle();
                            commentTitle.setType(1);
                            commentTitle.setTitle(PingCore.getInstance().getApplication().getString(R.string.top_comments));
                            // Every section title is wrapped with entry type 11, while data
                            // entries keep their flow type as entry type.
                            entryList.add(TypeEntry.toEntry(commentTitle, 11));
                        }
                        entryList.add(dataEntry);
                        break;
                    case 4: // 详情 增加 title
                        GameGeneralTitle gameIntroTitle = new GameGeneralTitle();
                        gameIntroTitle.setType(4);
                        gameIntroTitle.setTitle(PingCore.getInstance().getApplication().getString(R.string.game_introduction));
                        entryList.add(TypeEntry.toEntry(gameIntroTitle, 11));
                        entryList.add(dataEntry);

                        break;
                    case 7: // 添加游戏图片
                        // The cast holds because toTypeEntry builds a GameImageListInfo for flow
                        // type 7.
                        GameImageListInfo imageListInfo = (GameImageListInfo) dataEntry.getEntry();
                        GameGeneralTitle imageInfoTitle = new GameGeneralTitle();
                        imageInfoTitle.setType(5);
                        // More than five images, for example six, turn on the title's show-more
                        // flag and attach the full image list as its extra data. Five or fewer
                        // leave the flag off.
                        if (imageListInfo.imageList != null && imageListInfo.imageList.size() > 5) {
                            imageInfoTitle.setShowMore(true);
                            imageInfoTitle.setExtData(imageListInfo);
                        }
                        imageInfoTitle.setTitle(PingCore.getInstance().getApplication().getString(R.string.game_image_list));
                        entryList.add(TypeEntry.toEntry(imageInfoTitle, 11));
                        entryList.add(dataEntry);
                        break;
                    case 8: // 添加游戏包信息
                        GameGeneralTitle pkgInfoTitle = new GameGeneralTitle();
                        pkgInfoTitle.setType(6);
                        pkgInfoTitle.setTitle(PingCore.getInstance().getApplication().getString(R.string.game_pkg_info));
                        entryList.add(TypeEntry.toEntry(pkgInfoTitle, 11));
                        entryList.add(dataEntry);
                        break;
                    default:
                        entryList.add(dataEntry);
                        break;
                }
                lastDataType = resDataItem.flowType;
            }
        }
        return entryList;
    }

    @Nullable
    public static TypeEntry toTypeEntry(ResponseDataItems items, int gameId) {
        if (TextUtils.isEmpty(items.flowContent)) {
            return null;
        } else {
            Object dataObj = null;
            switch (items.flowType) {
                case 1:
                    GameScoreListInfo info = new GameScoreListInfo();
                    // A failed array parse leaves gameScoreInfoList null, but the score entry is still
                    // produced.
                    info.gameScoreInfoList = GameDetailParser.parseArray(items.flowContent, GameScoreInfo.class);
                    info.gameId = gameId;
                    dataObj = info;
                    break;
                case 2:
                    dataObj = GameDetailParser.parseObject(items.flowContent, GameCommentInfo.class);
                    if (dataObj != null) {
                        ((GameCommentInfo) dataObj).setGameId(gameId);
                    }
                    break;
                // Types 3 and 5 leave dataObj null, so such items are always dropped.
                case 3:
                    break;
                case 4:
                    dataObj = GameDetailParser.parseObject(items.flowContent, GameAdditionalInformation.class);
                    if (dataObj != null) {
                        ((GameAdditionalInformation) dataObj).setGameId(gameId);
                    }
                    break;
                case 5:
                    break;
                case 6:
                    dataObj = GameDetailParser.parseObject(items.flowContent, GameAdvertInfo.class);
                    if (dataObj != null) {
                        ((GameAdvertInfo) dataObj).setGameId(gameId);
                    }
                    break;
                case 7:
                    dataObj = GameDetailParser.parseObject(items.flowContent, GameImageListInfo.class);
                    if (dataObj != null) {
                        ((GameImageListInfo) dataObj).setGameId(gameId);
                        // An image list that fails calculateDirection is discarded rather than
                        // shown.
                        if (!((GameImageListInfo) dataObj).calculateDirection()) {
                            dataObj = null;
                        }
                    }
                    break;
                case 8:
                    dataObj = GameDetailParser.parseObject(items.flowContent, FlowPkgInfo.class);
                    if (dataObj != null) {
                        ((FlowPkgInfo) dataObj).setGameId(gameId);
                    }
                    break;
            }
            if (dataObj != null) {
                return TypeEntry.toEntry(dataObj, items.flowType);
            } else {
                return null;
            }
        }
    }

    @Nullable
    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
